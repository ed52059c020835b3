package com.jalvinor.bangfu.start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: boots the app under Robolectric as a phone would (MyApp, with the local stand-in
 * servers, then the launcher activity) and runs a script of user actions, one per line:
 * {@code tap <id or text>}, {@code type <id> <text>}, {@code swipe <id> left|right},
 * {@code drag <id> up|down|left|right|all}, {@code back},
 * {@code wait <seconds>}, {@code wechat <code>}, {@code sms <id> <phone>} (types the last SMS code
 * sent to that phone), {@code allow} / {@code deny} (the permission dialog), {@code walk <steps>};
 * # starts a comment. After each step it prints the
 * screen's texts and writes a screenshot. Run by start.sh; not a surefire test (by its name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    public static void main(String[] args) {
        // Going through JUnitCore applies the Robolectric runner named on this class; the process
        // exits 0 only if the run succeeded.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String script = System.getProperty("start.script", "");
        File out = new File(System.getProperty("start.out", "target/start"));
        List<String> steps = new ArrayList<>();
        // A value starting with $ counts as no script, so only the start screen is shown.
        if (!script.isEmpty() && !script.startsWith("$")) {
            steps.addAll(Files.readAllLines(new File(script).toPath()));
        }
        Host host = new Host();
        host.launch();
        int n = 0;
        show(host, out, n++, "start");
        for (String line : steps) {
            // Everything from # on is dropped, so typed text cannot contain a #.
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            // At most three words, so the text given to type keeps its inner spaces.
            String[] w = line.split("\\s+", 3);
            // A missing word or a bad number throws a RuntimeException, which is reported, and the
            // screen is still shown.
            try {
                switch (w[0]) {
                    case "tap": host.tap(w[1]); break;
                    case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "swipe": host.swipe(w[1], w.length > 2 ? w[2] : "left"); break;
                    case "drag": host.drag(w[1], w.length > 2 ? w[2] : "up"); break;
                    case "back": host.back(); break;
                    case "wait": host.waitFor(Double.parseDouble(w[1])); break;
                    case "wechat": host.wechat(w[1]); break;
                    case "sms": host.type(w[1], host.sms(w[2])); break;
                    case "allow": host.permit(true); break;
                    case "deny": host.permit(false); break;
                    case "walk": host.walk(Integer.parseInt(w[1])); break;
                    // Unknown steps take no step number and no screenshot.
                    default: System.out.println("  unknown step: " + line); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("  step failed: " + e);
            }
            show(host, out, n++, line);
        }
    }

    private static void show(Host host, File out, int n, String step) {
        Activity top = host.top();
        System.out.println("== " + n + ". " + step + "  ->  " + (top == null ? "(no screen)" : top.getClass().getSimpleName()));
        if (top == null) {
            return;
        }
        for (String text : host.texts()) {
            System.out.println("   " + text);
        }
        // For example, step 3 "tap Log in" becomes 03-tap_Log_in.png.
        File png = new File(out, String.format("%02d-%s.png", n, step.replaceAll("[^A-Za-z0-9_]+", "_")));
        try {
            host.screenshot(png);
            System.out.println("   screenshot: " + png);
        } catch (Throwable e) {
            System.out.println("   (no screenshot: " + e + ")");
        }
    }
}
