/*
 * Stand-in for the app's back end (the hosts named in api/LiveApi and the base URL in
 * api/YouChatApi), which can't be had. One small HTTP server on 127.0.0.1 with an in-memory
 * store (LiveStore) that serves each endpoint the app calls and computes every answer from the
 * requests. The app is pointed at it with -Dyouchat.server=http://127.0.0.1:PORT.
 *
 * Routing: app/uc/pay/img endpoints by their c and m query parameters (c=page gives a plain web
 * page), the user-centre endpoints by path (/member/..., /pay/...), the IP lookup by
 * /service/getIpInfo2.php, and uploaded files are served back under /files/.
 */
package youchatserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class YouChatServer {

    static final Logger LOG = Logger.getLogger("youchatserver");

    /** Same placeholder key as components.security.NativeSigner.CIPHER_KEY. */
    static final String CIPHER_KEY = "YOUR_UC_CIPHER_KEY";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final LiveStore store;
    private ExecutorService executor;

    private YouChatServer(HttpServer http) {
        this.http = http;
        this.store = new LiveStore(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static YouChatServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final YouChatServer server = new YouChatServer(http);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.handle(exchange);
            }
        });
        server.executor = Executors.newCachedThreadPool();
        http.setExecutor(server.executor);
        http.start();
        LOG.info("YouChat server on " + server.url());
        return server;
    }

    /** Starts the server on the port given as the first argument (default 8080) and keeps it running. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        YouChatServer server = start(port);
        System.out.println("YouChat server listening on " + server.url()
                + " (run the app with -Dyouchat.server=" + server.url() + ")");
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to put in the youchat.server property. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The store, for a test's own calls (mark an order paid, read an SMS code, make an admin). */
    public LiveStore store() {
        return store;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One parsed request. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        /** Multipart parts: form name -> file (original file name and bytes). */
        final List<Part> parts = new ArrayList<>();
        byte[] body = new byte[0];
        String remote;

        String p(String name) {
            String v = form.get(name);
            if (v == null) {
                v = query.get(name);
            }
            return v == null ? "" : v;
        }
    }

    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req req = parse(ex);
            if (req.path.startsWith("/files/")) {
                LiveStore.StoredFile file = store.file(req.path.substring("/files/".length()));
                if (file == null) {
                    code = 404;
                    out = "not found".getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                } else {
                    out = file.data;
                    type = file.contentType;
                }
            } else {
                Object answer = route(req);
                if (answer == null) {
                    code = 404;
                    answer = LiveStore.obj("status", 0, "msg", "no such endpoint: " + req.path + " " + req.query);
                } else if (answer instanceof String) {
                    type = "text/html; charset=utf-8";
                }
                out = (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            }
            LOG.fine(req.method + " " + ex.getRequestURI() + " -> " + code);
        } catch (Exception e) {
            LOG.warning("request failed: " + ex.getRequestURI() + ": " + e);
            code = 500;
            out = GSON.toJson(LiveStore.obj("status", 0, "code", 500, "msg", String.valueOf(e.getMessage())))
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(Req r) throws Exception {
        String path = r.path;
        if (path.startsWith("/member/") || path.startsWith("/pay/")) {
            return routeUc(path, r);
        }
        if (path.endsWith("/service/getIpInfo2.php")) {
            return store.ipLocation(r.remote);
        }
        String key = r.query.get("c") + "/" + r.query.get("m");
        switch (key) {
            // uc.live: session login
            case "userzc/login": return store.loginUser(r);
            case "login/user_token": return store.userToken(r);
            // start-up
            case "liveinit/check_version": return store.checkVersion(r);
            case "liveinit/check_mask_version": return store.checkMaskVersion(r);
            // members
            case "member/get_member_info": return store.memberInfo(r);
            case "member/reg_info": return store.registerInfo(r);
            case "member/update_info": return store.updateInfo(r);
            case "member/get_player_info": return store.playerInfo(r);
            case "member/search": return store.search(r);
            case "member/report": return store.report(r);
            case "member/get_top_list": return store.topList(r);
            case "member/sync_member_info": return store.syncMemberInfo(r);
            case "member/share_gain_diamond": return store.shareGainDiamond(r);
            case "member/get_member_info_rand": return store.randomMembers(r);
            case "friend/care": return store.care(r);
            case "friend/get_friend_list": return store.friendList(r);
            case "friend/get_blacklist": return store.blacklist(r);
            // live rooms
            case "live/start_live": return store.startLive(r);
            case "live/get_live_list": return store.liveList(r);
            case "live/get_friend_live": return store.friendLives(r);
            case "live/look": return store.enterLive(r);
            case "live/get_look_member": return store.watchers(r);
            case "live/out_live": return store.leaveLive(r);
            case "live/end_live": return store.endLive(r);
            case "live/live_check": return store.liveCheck(r);
            case "live/is_pay_live": return store.isPayLive(r);
            case "live/live_error_collect": return store.liveError(r);
            case "chat/get_admin_member": return store.adminMembers(r);
            case "chat/set_member_role": return store.setMemberRole(r);
            case "chat/send_horn": return store.sendHorn(r);
            case "gift/send_gift": return store.sendGift(r);
            // admin actions
            case "alive/update_room_status": return store.updateRoomStatus(r);
            case "alive/live_top": return store.liveTop(r);
            case "alive/live_recommended": return store.liveRecommended(r);
            case "alive/live_close": return store.adminCloseLive(r);
            case "user/update_player_info": return store.updatePlayerInfo(r);
            case "user/send_msg_to_user": return store.sendMsgToUser(r);
            // diamonds and cash
            case "recharge/change_diamond": return store.changeDiamond(r);
            case "recharge/get_change_log": return store.changeLog(r);
            case "recharge/change_alipay": return store.changeAlipay(r);
            case "recharge/get_order_status": return store.orderStatus(r);
            case "payzc/create_prepay_order": return store.createPrepayOrder(r);
            // guards
            case "watchmen/buy_watch": return store.buyWatch(r);
            case "watchmen/has_watch": return store.hasWatch(r);
            case "watchmen/get_fuid_watchmen": return store.guards(r);
            // moments and uploads
            case "circle/add_circle": return store.addCircle(r);
            case "circle/group_index": return store.groupIndex(r);
            case "circle/comment": return store.comment(r);
            case "circle/all_comment": return store.allComments(r);
            case "circle/feed_support": return store.feedSupport(r);
            case "circle/del_circle": return store.deleteCircle(r);
            case "liveimg/upload": return store.uploadImage(r);
            case "liveimg/circle_img_upload": return store.uploadCircleImages(r);
            // music
            case "music/search": return store.searchMusic(r);
            case "music/music_hot_rank": return store.hotMusic(r);
            case "music/music_down_log": return store.musicDownLog(r);
            // error log
            case "clienterror/add_client_error_log": return store.clientErrorLog(r);
            // web pages the app opens (help, certification)
            case "page/question":
            case "page/auth": return store.page(r);
            default: return null;
        }
    }

    /** User-centre endpoints: the body is the encrypted, signed parameter object. */
    private Object routeUc(String path, Req r) throws Exception {
        Map<String, String> params;
        try {
            params = decryptParams(r.body);
        } catch (Exception e) {
            return LiveStore.obj("code", 400, "msg", "bad request body", "data", null);
        }
        switch (path) {
            case "/member/mobileseccodesend":
                return checkSign(params, "") ? store.sendSmsCode(params) : badSign();
            case "/member/mobilelogin":
                return checkSign(params, "") ? store.mobileLogin(params) : badSign();
            case "/member/qqlogin":
            case "/member/wclogin":
            case "/member/mblogin":
                return LiveStore.obj("code", 501, "msg", "third-party login is not available", "data", null);
            case "/pay/iapppayinitiate":
            case "/pay/pinginitiate": {
                String authkey = store.authkeyOfSession(params.get("session"));
                if (authkey == null) {
                    return LiveStore.obj("code", 401, "msg", "session invalid", "data", null);
                }
                return checkSign(params, authkey) ? store.initiatePay(path.equals("/pay/pinginitiate"), params) : badSign();
            }
            default:
                return null;
        }
    }

    private static Object badSign() {
        return LiveStore.obj("code", 402, "msg", "sign mismatch", "data", null);
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        r.body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(r.body, StandardCharsets.UTF_8), r.form);
        } else if (ct != null && ct.startsWith("multipart/")) {
            parseMultipart(ct, r);
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void parseMultipart(String contentType, Req r) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] body = r.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            Part part = new Part();
            part.contentType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            if (part.fileName == null) {
                r.form.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            } else {
                r.parts.add(part);
            }
            pos = next;
        }
    }

    private static String attr(String header, String name) {
        String key = name + "=\"";
        int i = header.indexOf("; " + key);
        if (i < 0) {
            return null;
        }
        i += 2 + key.length();
        int j = header.indexOf('"', i);
        return j < 0 ? null : header.substring(i, j);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- the user-centre request scheme

    /**
     * The body is a JSON string (Retrofit's Gson converter writes the @Body String as one) that
     * holds Base64 of AES/ECB/PKCS5Padding, keyed by MD5(CIPHER_KEY), of the signed JSON object.
     */
    static Map<String, String> decryptParams(byte[] body) throws Exception {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("\"")) {
            text = new JsonParser().parse(text).getAsString();
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5(CIPHER_KEY), "AES"));
        String json = new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        return GSON.fromJson(json, new TypeToken<TreeMap<String, String>>() { }.getType());
    }

    /** sign = upper-case MD5 hex of "k1=v1&k2=v2...&key=KEY" over the other parameters, sorted. */
    static boolean checkSign(Map<String, String> params, String key) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        String sign = sorted.remove("sign");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue()).append('&');
        }
        sb.append("key=").append(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : md5(sb.toString())) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString().equals(sign);
    }

    private static byte[] md5(String s) throws Exception {
        return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
    }
}
