// Stand-in for the CPA task module's server (com.drabevia.sdk.mduisdk): app init, the task lists and event posts, on loopback.
package server;

import com.drabevia.sdk.mduisdk.CryptoConfig;
import com.drabevia.sdk.mduisdk.net.AesCipher;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Each request carries sign = AES(k=v&...) with the key of CryptoConfig. A sign without a cid and
 * a cuid is refused (code 0). appinit answers the data of "init" in mdserver.json, getsignlist and
 * applist the "signlist" array, anything else code 1. Point the module here with
 * AdManager.isTest = true and CryptoConfig.testHost = the host:port of start().
 */
public class MdServer {
    public static String url;

    public static synchronized String start() {
        if (url != null) {
            return url;
        }
        try {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(
                    MdServer.class.getResourceAsStream("mdserver.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/api/", exchange -> {
                String query = exchange.getRequestURI().getRawQuery() + "&"
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> sign = pairs(AesCipher.decrypt(CryptoConfig.defaultKey, pairs(query).getOrDefault("sign", "")));
                String path = exchange.getRequestURI().getPath();
                JsonObject reply = new JsonObject();
                if (sign.getOrDefault("cid", "").isEmpty() || sign.getOrDefault("cuid", "").isEmpty()) {
                    reply.addProperty("code", 0);
                    reply.addProperty("msg", "sign invalid");
                } else {
                    reply.addProperty("code", 1);
                    if (path.endsWith("/appinit")) {
                        reply.add("data", data.get("init"));
                    } else if (path.endsWith("/getsignlist") || path.endsWith("/applist")) {
                        reply.add("data", data.get("signlist"));
                    }
                }
                byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return url;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // "a=1&b=2" -> {a=1, b=2}, values URL-decoded
    public static Map<String, String> pairs(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                map.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
