package com.jalvinor.bangfu.activity;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The phone's SMS inbox for the tests: the app server prints each code it sends
 * ("[app-server] SMS to phone: code"); this keeps what is printed and reads the last code back.
 * A test holds one as a field.
 */
class Sms {

    private static final StringBuffer printed = new StringBuffer();

    static {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                printed.append((char) b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                printed.append(new String(b, off, len, StandardCharsets.ISO_8859_1));
            }
        }, true));
    }

    /** The last code sent to this phone; the inbox keeps what is printed from its creation on. */
    String code(String phone) {
        Matcher m = Pattern.compile("SMS to " + phone + ": (\\d+)").matcher(printed);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }
}
