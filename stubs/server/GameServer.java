// Stand-in for the mini-game centre's server (com.qq.e.o.minigame, request codes 101005-101030): one user, state in memory for a run.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.DESUtil;
import com.qq.e.o.utils.EncryptUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Speaks the module's protocol: the POST body is DES(JSON envelope {head, body, retryCount}) with
 * the game key of EncryptUtils; head is {"mcd": code}, body the request as JSON. The answer is the
 * same envelope with the response JSON as body. Errors answer errorCode 1 with a message.
 * Games, goods, tasks and prizes come from gameserver.json. The state kept: the user (id, bound
 * phone, gold), sign days, today's play time and videos, each game's best levels and score,
 * claimed task rules, coin records, exchanges, draws and fragments.
 * Besides the protocol path "/game" it serves "/icon/<colour>.png" (solid icons) and
 * "/play/<id>.html" (a small game page calling the HXADH5 bridge).
 * Point the module here with HttpUtils.gameUrl = GameServer.start() + "game".
 */
public class GameServer {
    public static String url;
    public static JsonObject data;
    public static Map<Integer, JsonObject> games = new HashMap<>();

    // the run's state
    public static String userId = "";
    public static String phone;
    public static double gold;
    public static int signDays;
    public static boolean signedToday;
    public static int todayDuration;
    public static int todayVideos;
    public static Map<Integer, int[]> gameStats = new HashMap<>(); // gameId -> {duration, passNumber, score}
    public static List<Integer> recentGames = new ArrayList<>();
    public static Set<Integer> claimedRules = new HashSet<>();
    public static JsonArray coinRecords = new JsonArray();
    public static JsonArray exchangeRecords = new JsonArray();
    public static JsonArray luckyRecords = new JsonArray();
    public static Map<Integer, Set<Integer>> ownFragments = new HashMap<>();
    public static int drawsToday;
    public static int drawIndex;

    public static synchronized String start() {
        if (url != null) {
            return url;
        }
        try {
            data = JsonParser.parseReader(new InputStreamReader(
                    GameServer.class.getResourceAsStream("gameserver.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement game : data.getAsJsonArray("games")) {
                games.put(game.getAsJsonObject().get("gd").getAsInt(), game.getAsJsonObject());
            }
            gold = data.get("startGold").getAsDouble();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/game", exchange -> {
                try {
                    byte[] key = EncryptUtils.getHXGameEncryptKey(HXADConfig.DEBUG).getBytes();
                    JsonObject envelope = JsonParser.parseString(new String(DESUtil.decrypt(
                            exchange.getRequestBody().readAllBytes(), key), StandardCharsets.UTF_8)).getAsJsonObject();
                    int code = JsonParser.parseString(envelope.get("head").getAsString()).getAsJsonObject().get("mcd").getAsInt();
                    JsonObject reply;
                    synchronized (GameServer.class) {
                        reply = answer(code, JsonParser.parseString(envelope.get("body").getAsString()).getAsJsonObject());
                    }
                    envelope.addProperty("body", reply.toString());
                    send(exchange, "application/octet-stream", DESUtil.encrypt(envelope.toString().getBytes(StandardCharsets.UTF_8), key));
                } catch (Exception e) {
                    e.printStackTrace();
                    exchange.sendResponseHeaders(500, -1);
                    exchange.close();
                }
            });
            server.createContext("/icon/", exchange -> {
                String name = exchange.getRequestURI().getPath().replaceAll(".*/|\\.png", "");
                BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.decode("#" + name).getRGB();
                for (int i = 0; i < 96 * 96; i++) {
                    image.setRGB(i % 96, i / 96, rgb);
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(exchange, "image/png", png.toByteArray());
            });
            server.createContext("/play/", exchange -> {
                String id = exchange.getRequestURI().getPath().replaceAll(".*/|\\.html", "");
                String page = "<html><meta name=viewport content='width=device-width'><body style='text-align:center'>"
                        + "<h2>" + games.get(Integer.parseInt(id)).get("gn").getAsString() + "</h2><p id=s></p>"
                        + "<script>function cb(s){document.getElementById('s').innerText='state '+s}"
                        + "HXADH5.h5GameInit('cb')</script>"
                        + "<button onclick=\"HXADH5.showRewardVideoAD('cb')\">看视频得奖励</button> "
                        + "<button onclick=\"HXADH5.reportGameData(3,600)\">过3关，600分</button></body></html>";
                send(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            });
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return url;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void send(HttpExchange exchange, String type, byte[] body) throws java.io.IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static JsonObject answer(int code, JsonObject req) {
        JsonObject resp = new JsonObject();
        resp.addProperty("errorCode", 0);
        JsonObject lucky = data.getAsJsonObject("lucky");
        switch (code) {
            case 101005: // home
                resp.add("glas", data.get("glas"));
                JsonArray sections = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("sections")) {
                    JsonObject section = element.getAsJsonObject().deepCopy();
                    section.add("gs", gameList(section.remove("games").getAsJsonArray()));
                    sections.add(section);
                }
                resp.add("hxms", sections);
                JsonArray recent = new JsonArray();
                recentGames.forEach(recent::add);
                resp.add("recentGameList", gameList(recent));
                break;
            case 101010: // init: the one user of this run
                if (userId.isEmpty()) {
                    userId = "u" + (100000 + (int) (Math.random() * 900000));
                }
                resp.addProperty("userId", userId);
                resp.addProperty("phone", phone); // left out while no phone is bound
                resp.addProperty("goldNumber", gold);
                resp.addProperty("status", 1);
                resp.addProperty("todayState", signedToday ? 1 : 0);
                break;
            case 101011: // search by keyword in name or type
                JsonArray found = new JsonArray();
                String keywords = string(req, "keywords");
                for (JsonObject game : games.values()) {
                    if (!keywords.isEmpty() && (game.get("gn").getAsString().contains(keywords) || game.get("gt").getAsString().contains(keywords))) {
                        found.add(game.get("gd"));
                    }
                }
                resp.add("gameList", gameList(found));
                break;
            case 101012: // verification code: "sent" when the number looks like a phone number
                if (!string(req, "mobile").matches("1\\d{10}")) {
                    return error("手机号格式不正确");
                }
                System.out.println("[game-server] code for " + string(req, "mobile") + ": " + data.get("verifyCode").getAsString());
                break;
            case 101013: // bind
                if (!string(req, "mobile").matches("1\\d{10}") || !string(req, "code").equals(data.get("verifyCode").getAsString())) {
                    return error("手机号或验证码不正确");
                }
                phone = string(req, "mobile");
                resp.addProperty("userId", userId);
                resp.addProperty("goldNumber", gold);
                break;
            case 101014: // sign config: 8 days, the first signDays signed
                resp.addProperty("todayState", signedToday ? 1 : 0);
                resp.addProperty("continuousDays", signDays);
                JsonArray signList = new JsonArray();
                JsonArray rewards = data.getAsJsonArray("signRewards");
                for (int day = 1; day <= rewards.size(); day++) {
                    JsonObject sign = new JsonObject();
                    sign.addProperty("days", day);
                    sign.addProperty("signReward", rewards.get(day - 1).getAsDouble());
                    sign.addProperty("state", day <= signDays ? 1 : 0);
                    signList.add(sign);
                }
                resp.add("signList", signList);
                break;
            case 101015: // sign
                if (signedToday) {
                    return error("今天已经签到过了");
                }
                JsonArray signRewards = data.getAsJsonArray("signRewards");
                double reward = signRewards.get(signDays % signRewards.size()).getAsDouble();
                signDays++;
                signedToday = true;
                addGold(reward, "签到", "第" + signDays + "天签到");
                resp.addProperty("rewardGold", reward);
                resp.addProperty("goldNumber", gold);
                break;
            case 101016: // daily tasks
                resp.addProperty("todayDuration", todayDuration);
                resp.addProperty("todayWatchVideoNumber", todayVideos);
                JsonArray taskList = new JsonArray();
                for (JsonElement task : data.getAsJsonArray("dailyTasks")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", task.getAsJsonObject().get("type").getAsInt());
                    item.add("taskGame", taskGame(task.getAsJsonObject()));
                    taskList.add(item);
                }
                resp.add("taskList", taskList);
                break;
            case 101017: // claim a daily task rule
            case 101019: // claim a challenge rule
                JsonObject rule = findRule(req.get("ruleId").getAsInt());
                if (rule == null || rule.get("state").getAsInt() != 1) {
                    return error(rule != null && rule.get("state").getAsInt() == 2 ? "奖励已领取" : "任务还没完成");
                }
                claimedRules.add(rule.get("ruleId").getAsInt());
                addGold(rule.get("ruleReward").getAsDouble(), code == 101017 ? "每日任务" : "游戏挑战", "完成任务奖励");
                resp.addProperty("goldNumber", gold);
                break;
            case 101018: // challenges
                JsonArray taskGames = new JsonArray();
                for (JsonElement challenge : data.getAsJsonArray("challenges")) {
                    taskGames.add(taskGame(challenge.getAsJsonObject()));
                }
                resp.add("taskGameList", taskGames);
                break;
            case 101020:
                resp.add("recordList", coinRecords);
                break;
            case 101021:
                resp.add("goodsList", data.get("goods"));
                break;
            case 101022: // exchange goods for gold
                JsonObject goods = null;
                for (JsonElement element : data.getAsJsonArray("goods")) {
                    if (element.getAsJsonObject().get("goodsId").getAsInt() == req.get("goodsId").getAsInt()) {
                        goods = element.getAsJsonObject();
                    }
                }
                if (goods == null || gold < goods.get("exchangeGold").getAsDouble()) {
                    return error(goods == null ? "商品不存在" : "金币不足");
                }
                addGold(-goods.get("exchangeGold").getAsDouble(), "兑换", goods.get("goodsName").getAsString());
                JsonObject exchangeRecord = new JsonObject();
                exchangeRecord.add("goodsName", goods.get("goodsName"));
                exchangeRecord.add("goodsType", goods.get("goodsType"));
                exchangeRecord.add("exchangeGold", goods.get("exchangeGold"));
                for (String contact : new String[]{"contactPhone", "contactAddress", "contactRemark"}) {
                    exchangeRecord.add(contact, req.get(contact));
                }
                exchangeRecord.addProperty("state", 0);
                exchangeRecord.addProperty("stateName", "处理中");
                exchangeRecord.addProperty("remark", "已收到兑换申请");
                exchangeRecord.addProperty("createTime", now());
                exchangeRecords.add(exchangeRecord);
                resp.addProperty("goldNumber", gold);
                break;
            case 101023:
                resp.add("recordList", exchangeRecords);
                break;
            case 101024: // game data: play time, levels, score; gameId -1 is a watched video
                int gameId = req.get("gameId").getAsInt();
                if (gameId == -1) {
                    todayVideos += req.get("watchVideoNumber").getAsInt();
                } else {
                    int[] stats = gameStats.computeIfAbsent(gameId, id -> new int[3]);
                    stats[0] += req.get("duration").getAsInt();
                    stats[1] = Math.max(stats[1], req.get("passNumber").getAsInt());
                    stats[2] = Math.max(stats[2], (int) req.get("score").getAsDouble());
                    todayDuration += req.get("duration").getAsInt();
                    recentGames.remove((Integer) gameId);
                    recentGames.add(0, gameId);
                }
                break;
            case 101025: // one challenge's rules
                for (JsonElement challenge : data.getAsJsonArray("challenges")) {
                    if (challenge.getAsJsonObject().get("taskId").getAsInt() == req.get("taskId").getAsInt()) {
                        resp.add("ruleList", taskGame(challenge.getAsJsonObject()).get("ruleList"));
                    }
                }
                break;
            case 101026: // lucky draw config
                resp.add("singleConsumeGold", lucky.get("singleConsumeGold"));
                resp.add("dailyJoinNumber", lucky.get("dailyJoinNumber"));
                resp.addProperty("dailyJoinRemainNumber", lucky.get("dailyJoinNumber").getAsInt() - drawsToday);
                resp.add("prizeRule", lucky.get("prizeRule"));
                JsonArray prizeList = new JsonArray();
                JsonArray fragmentList = new JsonArray();
                for (JsonElement element : lucky.getAsJsonArray("prizes")) {
                    JsonObject prize = prize(element.getAsJsonObject());
                    prizeList.add(prize);
                    if (element.getAsJsonObject().has("fragments")) {
                        Set<Integer> own = ownFragments.getOrDefault(prize.get("prizeId").getAsInt(), new HashSet<>());
                        prize.add("countFragmentNumber", element.getAsJsonObject().get("fragments"));
                        prize.addProperty("ownFragmentNumber", own.size());
                        JsonArray numbers = new JsonArray();
                        own.forEach(numbers::add);
                        prize.add("fragmentNoList", numbers);
                        fragmentList.add(prize);
                    }
                }
                resp.add("prizeList", prizeList);
                resp.add("fragmentList", fragmentList);
                resp.add("winningList", winners());
                break;
            case 101027: // draw: the prizes come in the order of "draws"
                if (drawsToday >= lucky.get("dailyJoinNumber").getAsInt() || gold < lucky.get("singleConsumeGold").getAsDouble()) {
                    return error(gold < lucky.get("singleConsumeGold").getAsDouble() ? "金币不足" : "今天的抽奖次数已用完");
                }
                drawsToday++;
                addGold(-lucky.get("singleConsumeGold").getAsDouble(), "抽奖", "幸运抽奖");
                JsonArray draws = lucky.getAsJsonArray("draws");
                int prizeId = draws.get(drawIndex++ % draws.size()).getAsInt();
                JsonObject won = null;
                for (JsonElement element : lucky.getAsJsonArray("prizes")) {
                    if (element.getAsJsonObject().get("prizeId").getAsInt() == prizeId) {
                        won = element.getAsJsonObject();
                    }
                }
                int prizeType = won.get("prizeType").getAsInt();
                resp.addProperty("prizeId", prizeId);
                resp.addProperty("prizeType", prizeType);
                resp.add("prizeIcon", prize(won).get("prizeIcon"));
                if (won.has("fragments")) {
                    Set<Integer> own = ownFragments.computeIfAbsent(prizeId, id -> new HashSet<>());
                    int number = 1;
                    while (own.contains(number) && number < won.get("fragments").getAsInt()) {
                        number++;
                    }
                    own.add(number);
                    resp.addProperty("fragmentNo", number);
                    resp.add("countFragmentNumber", won.get("fragments"));
                } else if (won.has("gold")) {
                    addGold(won.get("gold").getAsDouble(), "抽奖", "抽中" + won.get("prizeName").getAsString());
                }
                if (!won.has("fragments") && prizeType != 4) {
                    resp.addProperty("recordId", luckyRecord(won.get("prizeName").getAsString(), prizeType, prizeType == 3 ? 1 : 0, 0));
                }
                resp.addProperty("goldNumber", gold);
                break;
            case 101028: // claim a won record (recordId) or a prize with all its fragments (prizeId)
                int recordId = req.has("recordId") ? req.get("recordId").getAsInt() : 0;
                if (recordId > 0 && recordId <= luckyRecords.size()) {
                    JsonObject record = luckyRecords.get(recordId - 1).getAsJsonObject();
                    record.addProperty("state", 2);
                    record.addProperty("stateName", "待发货");
                    record.addProperty("remark", "领奖信息已提交");
                    record.addProperty("modifyTime", now());
                    break;
                }
                for (JsonElement element : lucky.getAsJsonArray("prizes")) {
                    JsonObject prize = element.getAsJsonObject();
                    if (prize.get("prizeId").getAsInt() == (req.has("prizeId") ? req.get("prizeId").getAsInt() : 0) && prize.has("fragments")
                            && ownFragments.getOrDefault(prize.get("prizeId").getAsInt(), new HashSet<>()).size() >= prize.get("fragments").getAsInt()) {
                        ownFragments.remove(prize.get("prizeId").getAsInt());
                        luckyRecord(prize.get("prizeName").getAsString().replace("碎片", ""), prize.get("prizeType").getAsInt(), 2, prize.get("fragments").getAsInt());
                        return resp;
                    }
                }
                return error("没有可领取的奖品");
            case 101029:
                resp.add("recordList", luckyRecords);
                break;
            case 101030:
                resp.add("winningList", winners());
                break;
            default: // 101006-101009: reports, nothing to answer
                break;
        }
        return resp;
    }

    public static JsonObject error(String message) {
        JsonObject resp = new JsonObject();
        resp.addProperty("errorCode", 1);
        resp.addProperty("errorMessage", message);
        return resp;
    }

    public static String string(JsonObject req, String name) {
        return req.has(name) && !req.get(name).isJsonNull() ? req.get(name).getAsString() : "";
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    public static String icon(String color) {
        return url + "icon/" + color.substring(1) + ".png";
    }

    public static void addGold(double amount, String typeName, String description) {
        gold += amount;
        JsonObject record = new JsonObject();
        record.addProperty("typeName", typeName);
        record.addProperty("description", description);
        record.addProperty("gold", amount);
        record.addProperty("createTime", now());
        coinRecords.add(record);
    }

    // the Gs items of the given game ids
    public static JsonArray gameList(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject game = games.get(id.getAsInt()).deepCopy();
            String icon = icon(game.remove("color").getAsString());
            for (String field : new String[]{"smallIcon", "middleIcon", "bigIcon", "gifIcon", "gbu"}) {
                game.addProperty(field, icon);
            }
            game.addProperty("gu", url + "play/" + id.getAsInt() + ".html");
            game.addProperty("gjs", "");
            list.add(game);
        }
        return list;
    }

    // a TaskGame of a daily task or challenge, each rule with its state: 0 open, 1 done, 2 claimed
    public static JsonObject taskGame(JsonObject task) {
        int gameId = task.get("gameId").getAsInt();
        int[] stats = gameId == 0 ? new int[]{todayDuration, 0, 0} : gameStats.getOrDefault(gameId, new int[3]);
        JsonObject taskGame = new JsonObject();
        taskGame.add("taskId", task.get("taskId"));
        taskGame.addProperty("gameId", gameId);
        taskGame.addProperty("passNumber", stats[1]);
        taskGame.addProperty("score", stats[2]);
        taskGame.addProperty("duration", stats[0]);
        double rewardCount = 0;
        JsonArray rules = new JsonArray();
        for (JsonElement element : task.getAsJsonArray("rules")) {
            JsonObject rule = element.getAsJsonObject().deepCopy();
            int target = rule.get("ruleConditionNumber").getAsInt();
            int type = rule.get("ruleConditionType").getAsInt();
            int value = type == 1 ? stats[0] : type == 3 ? stats[0] / 60 : type == 2 ? stats[1] : type == 5 ? todayVideos : stats[2];
            rule.addProperty("state", claimedRules.contains(rule.get("ruleId").getAsInt()) ? 2 : value >= target ? 1 : 0);
            rewardCount += rule.get("ruleReward").getAsDouble();
            rules.add(rule);
        }
        taskGame.add("ruleList", rules);
        taskGame.addProperty("taskRewardCount", rewardCount);
        if (gameId != 0) {
            JsonObject game = games.get(gameId);
            JsonObject gs = gameList(single(gameId)).get(0).getAsJsonObject();
            taskGame.add("gameName", game.get("gn"));
            taskGame.add("gameUrl", gs.get("gu"));
            taskGame.add("playNumber", game.get("gun"));
            taskGame.add("description", game.get("description"));
            for (String size : new String[]{"Small", "Middle", "Big", "Gif"}) {
                taskGame.add("game" + size + "Icon", gs.get(size.toLowerCase() + "Icon"));
            }
        }
        return taskGame;
    }

    public static JsonArray single(int id) {
        JsonArray array = new JsonArray();
        array.add(id);
        return array;
    }

    public static JsonObject findRule(int ruleId) {
        List<JsonObject> tasks = new ArrayList<>();
        data.getAsJsonArray("dailyTasks").forEach(task -> tasks.add(task.getAsJsonObject()));
        data.getAsJsonArray("challenges").forEach(task -> tasks.add(task.getAsJsonObject()));
        for (JsonObject task : tasks) {
            for (JsonElement rule : taskGame(task).getAsJsonArray("ruleList")) {
                if (rule.getAsJsonObject().get("ruleId").getAsInt() == ruleId) {
                    return rule.getAsJsonObject();
                }
            }
        }
        return null;
    }

    public static JsonObject prize(JsonObject prize) {
        JsonObject item = new JsonObject();
        item.add("prizeId", prize.get("prizeId"));
        item.add("prizeName", prize.get("prizeName"));
        item.add("prizeType", prize.get("prizeType"));
        item.addProperty("prizeIcon", icon(new String[]{"#FFB300", "#8E24AA", "#43A047"}[prize.get("prizeId").getAsInt() % 3]));
        return item;
    }

    // adds a record of a won prize and gives its id (its place in the list, from 1)
    public static int luckyRecord(String prizeName, int prizeType, int state, int fragments) {
        JsonObject record = new JsonObject();
        record.addProperty("recordId", luckyRecords.size() + 1);
        record.addProperty("prizeName", prizeName);
        record.addProperty("prizeType", prizeType);
        record.addProperty("state", state);
        record.addProperty("stateName", state == 0 ? "待领取" : state == 1 ? "已发放" : "待发货");
        record.addProperty("consumeFragmentNumber", fragments);
        record.addProperty("remark", state == 1 ? "已发放到账户" : "");
        record.addProperty("createTime", now());
        record.addProperty("modifyTime", now());
        luckyRecords.add(record);
        return luckyRecords.size();
    }

    public static JsonArray winners() {
        JsonArray winners = data.getAsJsonObject("lucky").getAsJsonArray("winners").deepCopy();
        for (JsonElement element : luckyRecords) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("prizeType").getAsInt() != 3) {
                JsonObject winner = new JsonObject();
                winner.add("prizeName", record.get("prizeName"));
                winner.addProperty("userInfo", phone == null ? userId : phone.substring(0, 3) + "****" + phone.substring(7));
                winner.add("createTime", record.get("createTime"));
                winners.add(winner);
            }
        }
        return winners;
    }
}
