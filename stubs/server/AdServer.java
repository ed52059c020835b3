// Stand-in for the HX ad server (com.qq.e.o: HttpUtils.adUrl, adLogUrl, adH5Url, adZTUrl): config, ad-request, log and ping answers, the H5 ad page and a reward video.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Speaks the SDK's envelope: the POST body is JSON {head, body} with head {"mcd": code} and body the
 * request as JSON; the answer is the same envelope with the response as body.
 * Paths: "ad" (101001 config from adserver.json, 101003 ad request, anything else "ok"), "log"
 * (101002 ad log, 101004 crash and the old game reports: "ok"), "105002" (H5 config pointing at
 * "h5/ad.html"), "105001" (one reward video at "video/reward.mp4"), "ping/" (tracking pings), the
 * H5 ad page, its landing page and the video. Every request path is kept in {@link #hits}.
 * The start code sets HttpUtils.adUrl = start() + "ad", adLogUrl = start() + "log",
 * adH5Url = start() + "105002" and adZTUrl = start() + "105001".
 */
public class AdServer {
    public static String url;
    /** adserver.json; a test may change its "config" before the SDK asks for it. */
    public static JsonObject data;
    /** "path" or "path mcd" of every request, in order. */
    public static final List<String> hits = new CopyOnWriteArrayList<>();

    // the page speaks the bridge of com.qq.e.o.web.BridgeWebView
    private static final String AD_PAGE = "<html><meta name=viewport content='width=device-width'>"
            + "<body style='margin:0'><div id=ad style='display:none;background:#FFE0B2;color:#333;padding:12px'"
            + " onclick='clickAd()'><b>本地示例广告</b><br>广告服务的替身</div><script>"
            + "var hxBridge={h:{},c:{},n:0,"
            + "handle:function(name,data,id){var f=this.h[name];HXBridge.response(id,f?f(data):'')},"
            + "call:function(name,data,cb){var id='';if(cb){id='js_'+(++this.n);this.c[id]=cb}HXBridge.send(name,data,id)},"
            + "reply:function(id,data){var f=this.c[id];delete this.c[id];if(f)f(data)}};"
            + "hxBridge.h.loadAd=function(){return '{\"success\":true}'};"
            + "hxBridge.h.showAd=function(){document.getElementById('ad').style.display='block';return '{\"success\":true}'};"
            + "function clickAd(){hxBridge.call('noticeClicked','');"
            + "hxBridge.call('open_browser',JSON.stringify({clickUrl:location.href.replace('ad.html','landing.html')}))}"
            + "hxBridge.call('noriceBridgeSuccess','{\"success\":true}');</script></body></html>";
    private static final String LANDING_PAGE = "<html><meta name=viewport content='width=device-width'>"
            + "<body><h3>本地示例广告</h3><p>这是广告服务替身的落地页。</p></body></html>";

    public static synchronized String start() {
        if (url != null) {
            return url;
        }
        try {
            data = JsonParser.parseReader(new InputStreamReader(
                    AdServer.class.getResourceAsStream("adserver.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject config = data.getAsJsonObject("config");
            // the mini-games (component 2) read the same positions
            config.add("gads", config.get("aics"));
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AdServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return url;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                JsonObject envelope = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                int code = JsonParser.parseString(envelope.get("head").getAsString()).getAsJsonObject().get("mcd").getAsInt();
                hits.add(path + " " + code);
                envelope.addProperty("body", answer(path, code));
                send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            hits.add(path);
            if (path.startsWith("ping/")) {
                send(exchange, 200, "text/plain", new byte[0]);
            } else if (path.equals("h5/ad.html")) {
                send(exchange, 200, "text/html; charset=utf-8", AD_PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("h5/landing.html")) {
                send(exchange, 200, "text/html; charset=utf-8", LANDING_PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("video/reward.mp4")) {
                try (InputStream video = AdServer.class.getResourceAsStream("reward.mp4")) {
                    send(exchange, 200, "video/mp4", video.readAllBytes());
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private static String answer(String path, int code) {
        if (path.equals("ad") && code == 101001) {
            return data.get("config").toString();
        }
        if (path.equals("105002") && code == 105002) {
            return data.get("h5").toString().replace("{base}", url);
        }
        if (path.equals("105001") && code == 105001) {
            return data.get("reward").toString().replace("{base}", url);
        }
        return "{\"res\":0,\"mes\":\"成功\"}";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
