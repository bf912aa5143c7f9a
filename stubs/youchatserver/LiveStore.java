/*
 * In-memory store and endpoint logic of the stand-in back end (see YouChatServer). Every answer
 * is computed from the requests received so far: a login makes or finds the user, an update
 * changes it, a list returns what was stored. Pay orders stay unpaid: only a test's own call to
 * markPaid may mark one paid. Third-party logins are refused as not available.
 *
 * Conventions of the answers: app endpoints answer {"status":1,...} on success and
 * {"status":0,"msg":...} when refused; user-centre endpoints answer {"code":200,"msg":..,"data":..}
 * on success and another code with "data":null when refused.
 */
package youchatserver;

import com.google.gson.Gson;
import com.netease.nimlib.im.ImMessages;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LiveStore {

    private static final int PAGE = 20;
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Gifts: id, name, price in diamonds, show type, exp added per gift. As the app reads them, the
     * id also names the full animation (6 car, 7 yacht, 8 island, 14, 15, 16 plane) and the show type
     * is "1" for gifts sent in a row (small strip) or "2" for one full animation per send.
     */
    private static final Object[][] GIFTS = {
            {"1", "玫瑰", 1, "1", 1},
            {"14", "烟花", 99, "1", 10},
            {"6", "跑车", 288, "2", 30},
            {"7", "游艇", 520, "2", 50},
            {"16", "飞机", 1314, "2", 130},
            {"8", "海岛", 3344, "2", 330},
    };
    /** Recharge products: id, name, price in yuan, diamonds (the recharge screen's six tiers, ids from 1). */
    private static final Object[][] PRODUCTS = {
            {1, "60钻石", 6, 60},
            {2, "300钻石", 30, 300},
            {3, "980钻石", 98, 980},
            {4, "1980钻石", 198, 1980},
            {5, "3280钻石", 328, 3280},
            {6, "6480钻石", 648, 6480},
    };
    /** Bill to diamond exchanges: id, bills spent, diamonds got. */
    private static final Object[][] EXCHANGES = {
            {"1", 10, 7},
            {"2", 100, 70},
            {"3", 1000, 700},
    };
    /** Alipay withdrawals: id, bills spent, yuan paid out. */
    private static final Object[][] CASH = {
            {"1", 1000, 100},
            {"2", 5000, 500},
            {"3", 10000, 1000},
    };
    /** Guard prices in diamonds per month, by guard type (0 gold, 1 silver). */
    private static final int[] GUARD_PRICE = {5000, 2000};
    private static final int SHARE_DIAMOND = 10;
    private static final int SHARES_PER_DAY = 3;

    private final YouChatServer server;
    private final SecureRandom random = new SecureRandom();

    private int nextUid = 10001;
    private int nextId = 1;
    private String latestVersion = "";   // none published until a test's own call sets one
    private boolean forcedUpdate;
    /** check_version's isreview as the app reads it: 0 in review, 2 pending, any other value not in review. */
    private int review = 1;
    /** check_version's private_live: "1" lets the home screen show its hidden and special tabs. */
    private String privateLive = "1";
    private int maskVersion = 1;
    private final List<String> maskWords = new ArrayList<>();

    // user centre
    private final Map<String, String> smsCodes = new HashMap<>();      // mobile -> code
    private final Map<String, String> ucByMobile = new HashMap<>();     // mobile -> uc uid
    private final Map<String, String[]> ucSessions = new HashMap<>();   // session -> {ucUid, authkey}
    private final Map<String, String> ucTokens = new HashMap<>();       // uctoken -> uc uid
    private final Map<String, String> liveByUc = new HashMap<>();       // uc uid -> live uid
    private final Map<String, String> liveTokens = new HashMap<>();     // live token -> live uid
    private final Set<String> admins = new LinkedHashSet<>();

    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();      // live id -> room
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> moments = new ArrayList<>();
    private final Map<String, Map<String, Object>> music = new LinkedHashMap<>();
    private final Map<String, Integer> musicDownloads = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final List<Map<String, Object>> errorLogs = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();

    static final class StoredFile {
        final String contentType;
        final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Member {
        String uid, nickname = "", sex = "1", birth = "", job = "", marriage = "", from = "", causerie = "", icon = "";
        long exp, diamond, allDiamond, bill, allBill, joined = System.currentTimeMillis();
        int auth;
        final Set<String> follows = new LinkedHashSet<>();
        final Map<String, Long> followedAt = new HashMap<>();      // followed uid -> when (ms)
        final Set<String> blacklist = new LinkedHashSet<>();
        final Map<String, Long> contributors = new HashMap<>();   // uid -> diamonds sent to this member
        final Map<String, Long> guards = new LinkedHashMap<>();   // guard uid -> expiry (ms)
        final Map<String, Integer> guardTypes = new HashMap<>();
        final List<Map<String, Object>> changeLog = new ArrayList<>();
        final List<Map<String, Object>> adminMsgs = new ArrayList<>();
        final Set<String> paidRooms = new LinkedHashSet<>();
        String shareDay = "";
        int sharesToday;
        String watching;       // live id being watched
        long watchingSince;
    }

    static final class Room {
        String id, roomid, uid, name, pushurl, rtmpurl;
        int liveType, liveCost, roomStatus, isTop, isRec, isPass;
        long start = System.currentTimeMillis(), billAtStart, looks;
        boolean live = true;
        final Set<String> watchers = new LinkedHashSet<>();
        final Set<String> managers = new LinkedHashSet<>();
        final Map<String, Map<String, String>> memberRoles = new HashMap<>();   // uid -> opt -> value
    }

    static final class Order {
        String id, uid, channel;
        int productId;
        boolean paid;
        boolean first;
    }

    LiveStore(YouChatServer server) {
        this.server = server;
    }

    // ---------------------------------------------------------------- a test's own calls

    /** Marks a pay order paid and credits its diamonds: only a test calls this. */
    public synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) {
            return false;
        }
        Member m = members.get(o.uid);
        boolean first = true;
        for (Order other : orders.values()) {
            if (other.paid && other.uid.equals(o.uid)) {
                first = false;
            }
        }
        o.paid = true;
        o.first = first;
        Object[] p = product(o.productId);
        m.diamond += (Integer) p[3];
        m.allDiamond += (Integer) p[3];
        return true;
    }

    /** The last SMS code sent to a number (it is also written to the server's log). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Puts a song (and its .lrc lyric) in the music catalogue, served under /files/. */
    public synchronized void addSong(String name, String singer, byte[] song, byte[] lyric) {
        String songFile = newId() + ".mp3";
        String lyricFile = newId() + ".lrc";
        files.put(songFile, new StoredFile("audio/mpeg", song));
        files.put(lyricFile, new StoredFile("text/plain", lyric));
        String id = newId();
        music.put(id, obj("id", id, "name", name, "singer", singer, "filepath", fileUrl(songFile),
                "lyric", fileUrl(lyricFile), "size", String.valueOf(song.length), "type", "mp3"));
        musicDownloads.put(id, 0);
    }

    public synchronized void addAdmin(String uid) {
        admins.add(uid);
    }

    /** Publishes a newer app version (forced or not) whose apk check_version offers under /files/. */
    public synchronized void setLatestVersion(String version, boolean forced, byte[] apk) {
        latestVersion = version;
        forcedUpdate = forced;
        files.put(version + ".apk", new StoredFile("application/vnd.android.package-archive", apk));
    }

    /** Sets the isreview value check_version answers (see the field review). */
    public synchronized void setReview(int isreview) {
        review = isreview;
    }

    /** Sets the private_live value check_version answers (see the field privateLive). */
    public synchronized void setPrivateLive(String value) {
        privateLive = value;
    }

    /** Adds masked words; check_mask_version then answers a new mask version. */
    public synchronized void addMaskWords(String... words) {
        Collections.addAll(maskWords, words);
        maskVersion++;
    }

    /** The reports received (from, uid, dateline), for a test's own check. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<Map<String, Object>> errorLogs() {
        return new ArrayList<>(errorLogs);
    }

    synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = obj("status", 1, "msg", "ok");
        m.putAll(obj(kv));
        return m;
    }

    private static Map<String, Object> refused(String msg) {
        return obj("status", 0, "msg", msg);
    }

    private static Map<String, Object> uc(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    private String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    private static <T> List<T> page(List<T> all, String p) {
        int page = Math.max(1, num(p, 1));
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private static int level(long exp) {
        int level = 1;
        while (exp >= levelUp(level)) {
            level++;
        }
        return level;
    }

    private static long levelUp(int level) {
        return 100L * level * level;
    }

    private Member me(YouChatServer.Req r) {
        String uid = liveTokens.get(r.p("token"));
        return uid == null ? null : members.get(uid);
    }

    private Object[] product(int id) {
        for (Object[] p : PRODUCTS) {
            if ((Integer) p[0] == id) {
                return p;
            }
        }
        return null;
    }

    private Room roomOf(String uid) {
        for (Room room : rooms.values()) {
            if (room.live && room.uid.equals(uid)) {
                return room;
            }
        }
        return null;
    }

    private String fileUrl(String name) {
        return server.url() + "/files/" + name;
    }

    /** A member as the beans' OtherInfo/UserInfo read it, seen by viewer (may be null). */
    private Map<String, Object> info(Member m, Member viewer) {
        int level = level(m.exp);
        Room room = roomOf(m.uid);
        Map<String, Object> o = obj(
                "uid", m.uid, "nickname", m.nickname, "level", String.valueOf(level), "exp", String.valueOf(m.exp),
                "levelup_exp", String.valueOf(levelUp(level)), "sex", m.sex, "birth", m.birth, "job", m.job,
                "marriage", m.marriage, "from", m.from, "bill", String.valueOf(m.bill),
                "all_bill", String.valueOf(m.allBill), "diamond", String.valueOf(m.diamond),
                "all_diamond", String.valueOf(m.allDiamond), "icon", m.icon, "icon_small", m.icon,
                "icon_middle", m.icon, "causerie", m.causerie, "status", admins.contains(m.uid) ? "10" : room != null ? "1" : "0",
                "statustime", room != null ? String.valueOf(room.start / 1000) : "",
                "look", String.valueOf(countFans(m.uid)), "jointime", String.valueOf(m.joined / 1000),
                "dateline", String.valueOf(m.joined / 1000), "my_care", String.valueOf(m.follows.size()),
                "care_me", String.valueOf(countFans(m.uid)), "live", room != null ? room.id : "",
                "auth", m.auth, "auth_name", m.auth == 1 ? "认证主播" : "",
                "share_url", server.url() + "/share?uid=" + m.uid);
        if (viewer != null) {
            o.put("friend", viewer.follows.contains(m.uid) ? 1 : 0);
            o.put("blacklist", viewer.blacklist.contains(m.uid) ? 1 : 0);
            Long until = m.guards.get(viewer.uid);
            long left = until == null ? 0 : Math.max(0, (until - System.currentTimeMillis() + DAY - 1) / DAY);
            o.put("watch_left", String.valueOf(left));
            o.put("watch_type", left > 0 ? String.valueOf(m.guardTypes.get(viewer.uid)) : "0");
            o.put("left", left > 0 ? String.valueOf(left) : "-1");   // the guard screen: -1 none, type 0 gold, 1 silver
            o.put("type", left > 0 ? String.valueOf(m.guardTypes.get(viewer.uid)) : "");
        }
        return o;
    }

    private int countFans(String uid) {
        int n = 0;
        for (Member other : members.values()) {
            if (other.follows.contains(uid)) {
                n++;
            }
        }
        return n;
    }

    private List<Map<String, Object>> infos(List<Member> list, Member viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Member m : list) {
            out.add(info(m, viewer));
        }
        return out;
    }

    private Map<String, Object> roomJson(Room room) {
        Member m = members.get(room.uid);
        Map<String, Object> o = info(m, null);
        o.putAll(obj("id", room.id, "roomid", room.roomid, "room_id", room.roomid, "name", room.name,
                "rtmpurl", room.rtmpurl, "online", String.valueOf(room.watchers.size()),
                "preview_image", m.icon, "is_portrait", true,
                "ext", obj("live_type", room.liveType, "live_cost", String.valueOf(room.liveCost)),
                "user_id", obj("user_id", room.uid)));
        return o;
    }

    private Map<String, Object> diamonds(Member m) {
        return obj("member", obj("diamond", String.valueOf(m.diamond), "all_diamond", String.valueOf(m.allDiamond),
                "bill", String.valueOf(m.bill)));
    }

    private void log(Member m, String type, String got, String status) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());   // as the history shows it
        m.changeLog.add(0, obj("id", newId(), "type", type, "get", got, "status", status, "dateline", date));
    }

    // ---------------------------------------------------------------- user centre

    synchronized Object sendSmsCode(Map<String, String> p) {
        String mobile = p.get("mobileNumber");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return uc(400, "手机号码格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        YouChatServer.LOG.info("SMS code for " + mobile + ": " + code);
        return uc(200, "验证码已发送", null);
    }

    synchronized Object mobileLogin(Map<String, String> p) {
        String mobile = p.get("mobileNumber");
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(p.get("seccode"))) {
            return uc(401, "验证码错误", null);
        }
        smsCodes.remove(mobile);
        String ucUid = ucByMobile.get(mobile);
        if (ucUid == null) {
            ucUid = String.valueOf(900000 + ucByMobile.size() + 1);
            ucByMobile.put(mobile, ucUid);
        }
        String session = token();
        String authkey = token();
        ucSessions.put(session, new String[]{ucUid, authkey});
        return uc(200, "登录成功", obj("authkey", authkey, "uId", ucUid, "session", session));
    }

    synchronized String authkeyOfSession(String session) {
        String[] s = session == null ? null : ucSessions.get(session);
        return s == null ? null : s[1];
    }

    synchronized Object initiatePay(boolean ping, Map<String, String> p) {
        Order o = orders.get(p.get("appOrderId"));
        if (o == null) {
            return uc(404, "订单不存在", null);
        }
        if (o.paid) {
            return uc(409, "订单已支付", null);
        }
        o.channel = ping ? p.get("channel") : "iapppay";
        String transid = "T" + o.id + "-" + token().substring(0, 8);
        if (ping) {
            String charge = new Gson().toJson(obj("id", "ch_" + transid, "object", "charge", "order_no", o.id,
                    "amount", (Integer) product(o.productId)[2] * 100, "channel", o.channel, "paid", false,
                    "subject", p.get("appGoodsName")));
            return uc(200, "ok", obj("requestParam", charge));
        }
        return uc(200, "ok", obj("requestParam", obj("transid", transid)));
    }

    // ---------------------------------------------------------------- sessions

    synchronized Object loginUser(YouChatServer.Req r) {
        String[] s = ucSessions.get(r.p("session"));
        if (s == null || !s[0].equals(r.p("uId")) || !s[1].equals(r.p("authkey"))) {
            return refused("会话已失效，请重新登录");
        }
        String uctoken = token();
        ucTokens.put(uctoken, s[0]);
        String liveUid = liveByUc.get(s[0]);
        return ok("uctoken", uctoken, "uid", s[0], "is_reg", liveUid == null ? 0 : 1);
    }

    synchronized Object userToken(YouChatServer.Req r) {
        String ucUid = ucTokens.get(r.p("uctoken"));
        if (ucUid == null) {
            return refused("uctoken invalid");
        }
        String uid = liveByUc.get(ucUid);
        Member m;
        if (uid == null) {
            m = new Member();
            m.uid = uid = String.valueOf(nextUid++);
            m.nickname = r.p("nickname").isEmpty() ? "用户" + uid : r.p("nickname");
            m.sex = r.p("sex").isEmpty() ? "1" : r.p("sex");
            m.icon = r.p("icon");
            members.put(uid, m);
            liveByUc.put(ucUid, uid);
        } else {
            m = members.get(uid);
        }
        // The app signs in to IM with the live uid and token, so an account keeps its first token.
        String liveToken = null;
        for (Map.Entry<String, String> e : liveTokens.entrySet()) {
            if (e.getValue().equals(uid)) {
                liveToken = e.getKey();
            }
        }
        if (liveToken == null) {
            liveToken = token();
            liveTokens.put(liveToken, uid);
        }
        return ok("data", obj("liveUid", uid, "liveToken", liveToken, "bills", String.valueOf(m.bill),
                "accid", "yc" + uid, "nimToken", token()));
    }

    // ---------------------------------------------------------------- start-up

    synchronized Object checkVersion(YouChatServer.Req r) {
        int ver = num(r.p("ver"), 0);
        int latest = num(latestVersion, 0);
        List<Map<String, Object>> cash = new ArrayList<>();
        for (Object[] c : CASH) {
            cash.add(obj("id", c[0], "cost_bill", String.valueOf(c[1]), "amount", String.valueOf(c[2]), "status", "1"));
        }
        Map<String, Object> client = obj("status", latest > ver ? 1 : 0, "ver", String.valueOf(Math.max(latest, ver)),
                "desc", latest > ver ? "新版本 " + latest : "", "update", latest > ver && forcedUpdate ? "1" : "0",
                "url", latest > ver ? fileUrl(latestVersion + ".apk") : "");
        List<String> openimg = new ArrayList<>();
        for (String name : files.keySet()) {
            openimg.add(fileUrl(name));
        }
        return ok("private_live", privateLive, "app_url", server.url(), "alipay", "1", "wechat_pay", "1", "zc_pay", 1,
                "send_msg_level", "1", "mask_word", String.valueOf(maskVersion), "isreview", review, "new_client", client,
                "alipay_list", cash, "login_msg", new ArrayList<String>(), "openimg", openimg);
    }

    synchronized Object checkMaskVersion(YouChatServer.Req r) {
        boolean changed = num(r.p("mask_version"), 0) != maskVersion;
        return ok("new_version", String.valueOf(maskVersion),
                "new_mask_word", changed ? new ArrayList<>(maskWords) : new ArrayList<String>());
    }

    synchronized Object ipLocation(String remote) {
        boolean local = remote.startsWith("127.") || remote.equals("0:0:0:0:0:0:0:1");
        return obj("code", 0, "data", obj("ip", remote, "country", local ? "本机地址" : "XX", "area", "", "region", "",
                "city", local ? "本机地址" : "", "county", "", "isp", "", "country_id", local ? "local" : "xx",
                "area_id", "", "region_id", "", "city_id", "", "county_id", "", "isp_id", ""));
    }

    // ---------------------------------------------------------------- members

    synchronized Object memberInfo(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null || !m.uid.equals(r.p("token_uid"))) {
            return obj("status", 0, "errMsg", "token invalid");
        }
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (Object[] g : GIFTS) {
            gifts.add(obj("id", g[0], "name", g[1], "price", String.valueOf(g[2]), "type", g[3],
                    "addexp", String.valueOf(g[4]), "value", String.valueOf(g[2]), "res", "gift_" + g[0], "status", "1"));
        }
        List<Map<String, Object>> products = new ArrayList<>();   // the tickets-to-diamonds table
        for (Object[] e : EXCHANGES) {
            products.add(obj("id", e[0], "bill", String.valueOf(e[1]), "diamond", String.valueOf(e[2])));
        }
        return ok("info", info(m, null), "gift", gifts, "product", products, "admin_msg", new ArrayList<>(m.adminMsgs));
    }

    synchronized Object registerInfo(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        if (r.p("nickname").trim().isEmpty()) {
            return refused("昵称不能为空");
        }
        m.nickname = r.p("nickname");
        m.sex = r.p("sex").isEmpty() ? m.sex : r.p("sex");
        m.causerie = r.p("causerie");
        m.birth = r.p("birth");
        m.from = r.p("from");
        m.job = r.p("job");
        m.marriage = r.p("marriage");
        return ok("id", m.uid, "nickname", m.nickname, "gender", num(m.sex, 1), "addr", m.from, "type", 1,
                "name", m.nickname, "message", "ok");
    }

    synchronized Object updateInfo(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        switch (r.p("type")) {
            case "1":
                if (r.p("nickname").trim().isEmpty()) {
                    return refused("昵称不能为空");
                }
                m.nickname = r.p("nickname");
                break;
            case "2": m.sex = r.p("sex"); break;
            case "3": m.causerie = r.p("causerie"); break;
            case "4": m.birth = r.p("birth"); break;
            case "5": m.from = r.p("from"); break;
            case "6": m.job = r.p("job"); break;
            case "7": m.marriage = r.p("marriage"); break;
            case "8": m.icon = r.p("icon"); break;
            default: return refused("unknown type");
        }
        return ok("info", info(m, null));
    }

    synchronized Object playerInfo(YouChatServer.Req r) {
        Member viewer = me(r);
        Member m = members.get(r.p("uid"));
        if (viewer == null || m == null) {
            return refused(viewer == null ? "token invalid" : "用户不存在");
        }
        Room room = roomOf(m.uid);
        Map<String, Object> live = room == null ? obj("status", 0)
                : obj("id", room.id, "roomid", room.roomid, "rtmpurl", room.rtmpurl, "live_type", room.liveType,
                "live_cost", String.valueOf(room.liveCost), "status", 1);
        Map<String, Object> info = info(m, viewer);
        // the card's boxes: the member's role in the room the viewer is in (or hosts)
        info.put("role", role(viewer.watching != null ? rooms.get(viewer.watching) : roomOf(viewer.uid), m.uid));
        return ok("follow_flag", viewer.follows.contains(m.uid) ? 1 : 0, "info", info, "live", live,
                "list", contributors(m, viewer, "1"));
    }

    synchronized Object search(YouChatServer.Req r) {
        Member viewer = me(r);
        if (viewer == null) {
            return refused("token invalid");
        }
        String q = r.p("str").trim();
        List<Member> found = new ArrayList<>();
        for (Member m : members.values()) {
            if (!q.isEmpty() && (m.uid.equals(q) || m.nickname.contains(q))) {
                found.add(m);
            }
        }
        return ok("list", infos(page(found, r.p("p")), viewer));
    }

    synchronized Object report(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null || !members.containsKey(r.p("uid"))) {
            return refused(m == null ? "token invalid" : "用户不存在");
        }
        reports.add(obj("from", m.uid, "uid", r.p("uid"), "dateline", now()));
        return ok();
    }

    private List<Map<String, Object>> contributors(Member m, Member viewer, String p) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(m.contributors.entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, Long>>() {
            @Override
            public int compare(Map.Entry<String, Long> a, Map.Entry<String, Long> b) {
                return Long.compare(b.getValue(), a.getValue());
            }
        });
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : page(entries, p)) {
            Map<String, Object> o = info(members.get(e.getKey()), viewer);
            o.put("send", String.valueOf(e.getValue()));
            out.add(o);
        }
        return out;
    }

    synchronized Object topList(YouChatServer.Req r) {
        Member viewer = me(r);
        Member m = members.get(r.p("uid"));
        if (viewer == null || m == null) {
            return refused(viewer == null ? "token invalid" : "用户不存在");
        }
        return ok("list", contributors(m, viewer, r.p("p")), "all_bill", String.valueOf(m.allBill));
    }

    synchronized Object syncMemberInfo(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        return ok("member", obj("all_diamond", String.valueOf(m.allDiamond), "diamond", String.valueOf(m.diamond),
                "change_money", String.valueOf(m.bill / 10), "bill", String.valueOf(m.bill)));
    }

    synchronized Object shareGainDiamond(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (!today.equals(m.shareDay)) {
            m.shareDay = today;
            m.sharesToday = 0;
        }
        if (m.sharesToday >= SHARES_PER_DAY) {
            return obj("status", 0, "msg", "今日分享奖励已领完", "diamond", 0, "times", 0);
        }
        m.sharesToday++;
        m.diamond += SHARE_DIAMOND;
        m.allDiamond += SHARE_DIAMOND;
        return ok("diamond", SHARE_DIAMOND, "times", SHARES_PER_DAY - m.sharesToday);
    }

    synchronized Object randomMembers(YouChatServer.Req r) {
        List<Member> all = new ArrayList<>(members.values());
        Member viewer = me(r);
        all.remove(viewer);
        Collections.shuffle(all, random);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Member m : all.subList(0, Math.min(all.size(), PAGE))) {
            data.add(obj("id", m.uid, "uid", m.uid, "name", m.nickname, "nickname", m.nickname, "image", m.icon,
                    "sex", m.sex, "causerie", m.causerie, "status", 1, "arge", m.from, "love", m.causerie,
                    "emotion", m.marriage));
        }
        return ok("data", data);
    }

    // ---------------------------------------------------------------- follow, fans, blacklist

    synchronized Object care(YouChatServer.Req r) {
        Member m = me(r);
        Member other = members.get(r.p("uid"));
        if (m == null || other == null || other == m) {
            return refused(m == null ? "token invalid" : "用户不存在");
        }
        String t = r.p("t");
        boolean wasBlocked = m.blacklist.contains(other.uid);
        switch (t) {
            case "1":                                                                     // follow
                if (m.follows.add(other.uid)) {
                    m.followedAt.put(other.uid, System.currentTimeMillis());
                }
                m.blacklist.remove(other.uid);
                break;
            case "2": m.blacklist.add(other.uid); m.follows.remove(other.uid); break;    // block
            default: m.follows.remove(other.uid); m.blacklist.remove(other.uid); break;  // unfollow, unblock
        }
        int follow = m.follows.contains(other.uid) ? 1 : 0;
        String message = follow == 1 ? "关注成功" : "2".equals(t) ? "已拉黑" : wasBlocked ? "已解除拉黑" : "已取消关注";
        return ok("follow", follow, "uid", other.uid, "count", countFans(other.uid), "time", now(),
                "message", message);
    }

    synchronized Object friendList(YouChatServer.Req r) {
        Member viewer = me(r);
        if (viewer == null) {
            return refused("token invalid");
        }
        Member m = r.p("uid").isEmpty() ? viewer : members.get(r.p("uid"));
        if (m == null) {
            return refused("用户不存在");
        }
        List<Member> list = new ArrayList<>();
        if ("2".equals(r.p("t"))) {
            for (Member other : members.values()) {
                if (other.follows.contains(m.uid)) {
                    list.add(other);
                }
            }
        } else {
            for (String uid : m.follows) {
                list.add(members.get(uid));
            }
        }
        return ok("list", infos(page(list, r.p("p")), viewer));
    }

    synchronized Object blacklist(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        List<Member> list = new ArrayList<>();
        for (String uid : m.blacklist) {
            list.add(members.get(uid));
        }
        return ok("list", infos(page(list, r.p("p")), m));
    }

    // ---------------------------------------------------------------- live rooms

    synchronized Object startLive(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        int type = num(r.p("live_type"), 0);
        int cost = num(r.p("live_cost"), 0);
        if (type == 1 && cost <= 0) {
            return refused("付费直播需要设置价格");
        }
        Room old = roomOf(m.uid);
        if (old != null) {
            old.live = false;
        }
        Room room = new Room();
        room.id = newId();
        room.roomid = String.valueOf(100000 + Integer.parseInt(room.id));
        room.uid = m.uid;
        room.name = r.p("name");
        room.liveType = type;
        room.liveCost = type == 1 ? cost : 0;
        room.pushurl = "rtmp://127.0.0.1/live/" + room.id;
        room.rtmpurl = "rtmp://127.0.0.1/live/" + room.id;
        room.billAtStart = m.allBill;
        for (Room earlier : rooms.values()) {
            if (earlier.uid.equals(m.uid)) {
                room.managers.addAll(earlier.managers);   // managers set with own=1 hold for each live
            }
        }
        rooms.put(room.id, room);
        // Each fan hears through the IM server that the anchor is live: the notice the app shows.
        Map<String, Object> payload = info(m, null);
        payload.putAll(obj("id", room.id, "roomid", room.roomid, "rtmpurl", room.rtmpurl,
                "live_type", String.valueOf(room.liveType), "live_cost", String.valueOf(room.liveCost)));
        for (Member fan : members.values()) {
            if (fan.follows.contains(m.uid)) {
                CustomNotification notice = new CustomNotification();
                notice.setSessionType(SessionTypeEnum.P2P);
                notice.setContent("{\"notice\":\"1\"}");
                notice.setApnsText(m.nickname + "开播了");
                notice.setPushPayload(payload);
                ImMessages.sendNotice(m.uid, fan.uid, notice);
            }
        }
        return ok("info", obj("id", room.id, "uid", m.uid, "roomid", room.roomid, "pushurl", room.pushurl,
                "rtmpurl", room.rtmpurl, "name", room.name, "live_type", room.liveType,
                "live_cost", String.valueOf(room.liveCost)));
    }

    synchronized Object liveList(YouChatServer.Req r) {
        if (me(r) == null) {
            return obj("status", 0, "code", 401, "msg", "token invalid");
        }
        // t=3 lists the rooms an admin hid (status 7, the watch screen's hide button), t=4 those set
        // special (status 8); the other lists leave the hidden rooms out.
        String t = r.p("t");
        List<Room> list = new ArrayList<>();
        for (Room room : rooms.values()) {
            boolean listed = "3".equals(t) ? room.roomStatus == 7
                    : "4".equals(t) ? room.roomStatus == 8 : room.roomStatus != 7;
            if (room.live && listed) {
                list.add(room);
            }
        }
        final boolean newest = "2".equals(r.p("t"));
        Collections.sort(list, new Comparator<Room>() {
            @Override
            public int compare(Room a, Room b) {
                if (a.isTop != b.isTop) {
                    return b.isTop - a.isTop;
                }
                if (a.isRec != b.isRec) {
                    return b.isRec - a.isRec;
                }
                return newest ? Long.compare(b.start, a.start) : b.watchers.size() - a.watchers.size();
            }
        });
        List<Map<String, Object>> out = new ArrayList<>();
        for (Room room : page(list, r.p("p"))) {
            out.add(roomJson(room));
        }
        return ok("code", 0, "list", out, "notice", new ArrayList<>(), "room_msg", new ArrayList<>());
    }

    synchronized Object friendLives(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.live && m.follows.contains(room.uid)) {
                out.add(roomJson(room));
            }
        }
        return ok("list", page(out, r.p("p")));
    }

    synchronized Object isPayLive(YouChatServer.Req r) {
        Member m = me(r);
        Room room = rooms.get(r.p("id"));
        if (room == null) {
            room = roomOf(r.p("id"));
        }
        if (m == null || room == null || !room.live) {
            return refused(m == null ? "token invalid" : "直播已结束");
        }
        boolean mustPay = room.liveType == 1 && !room.uid.equals(m.uid) && !m.paidRooms.contains(room.id);
        return ok("is_pay", mustPay ? 0 : 1, "live_cost", String.valueOf(room.liveCost));
    }

    synchronized Object enterLive(YouChatServer.Req r) {
        Member m = me(r);
        Room room = rooms.get(r.p("id"));
        if (m == null || room == null || !room.live) {
            return refused(m == null ? "token invalid" : "直播已结束");
        }
        if (room.liveType == 1 && !room.uid.equals(m.uid) && !m.paidRooms.contains(room.id)) {
            if (m.diamond < room.liveCost) {
                return obj("status", 2, "msg", "钻石不足");
            }
            m.diamond -= room.liveCost;
            Member anchor = members.get(room.uid);
            anchor.bill += room.liveCost;
            anchor.allBill += room.liveCost;
            m.paidRooms.add(room.id);
        }
        leaveCurrent(m);
        if (!room.uid.equals(m.uid)) {
            room.watchers.add(m.uid);
            room.looks++;
            m.watching = room.id;
            m.watchingSince = System.currentTimeMillis();
        }
        Member anchor = members.get(room.uid);
        Map<String, String> roles = room.memberRoles.get(m.uid);
        List<Member> look = new ArrayList<>();
        for (String uid : room.watchers) {
            look.add(members.get(uid));
        }
        return ok("auth", anchor.auth, "all_bill", String.valueOf(anchor.allBill),
                "role", role(room, m.uid), "op", room.managers.contains(m.uid) ? 1 : 0,
                "blacklist", anchor.blacklist.contains(m.uid) ? 1 : 0, "friend", m.follows.contains(anchor.uid) ? 1 : 0,
                "send_msg", obj("online", String.valueOf(room.watchers.size())),
                "online", String.valueOf(room.watchers.size()), "bill", String.valueOf(anchor.bill),
                "share_url", server.url() + "/share?id=" + room.id, "is_top", room.isTop, "is_pass", room.isPass,
                "is_rec", room.isRec, "hide_bill", 0, "hide_online", 0, "room_status", room.roomStatus,
                "gag", roles != null && "1".equals(roles.get("-2")) ? 1 : 0, "look", infos(look, m));
    }

    /** A member's role in a room: 1 manager, -2 muted, 0 neither. */
    private int role(Room room, String uid) {
        Map<String, String> roles = room == null ? null : room.memberRoles.get(uid);
        return room == null ? 0 : room.managers.contains(uid) ? 1 : roles != null && "1".equals(roles.get("-2")) ? -2 : 0;
    }

    private long leaveCurrent(Member m) {
        Room room = m.watching == null ? null : rooms.get(m.watching);
        long gained = 0;
        if (room != null) {
            room.watchers.remove(m.uid);
            gained = Math.max(1, (System.currentTimeMillis() - m.watchingSince) / 60000);
            m.exp += gained;
        }
        m.watching = null;
        return gained;
    }

    synchronized Object watchers(YouChatServer.Req r) {
        Member m = me(r);
        Room room = rooms.get(r.p("id"));
        if (m == null || room == null) {
            return refused(m == null ? "token invalid" : "直播不存在");
        }
        List<Member> look = new ArrayList<>();
        for (String uid : room.watchers) {
            look.add(members.get(uid));
        }
        return ok("count", look.size(), "list", infos(page(look, r.p("p")), m));
    }

    synchronized Object leaveLive(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        Room room = m.watching == null ? null : rooms.get(m.watching);
        if (room == null) {
            return refused("不在直播间中");
        }
        leaveCurrent(m);
        int level = level(m.exp);
        return ok("change", obj("member", obj("exp", String.valueOf(m.exp), "level", level,
                "levelup_exp", String.valueOf(levelUp(level)))), "send_msg", obj("online", String.valueOf(room.watchers.size())));
    }

    private Map<String, Object> finish(Room room) {
        room.live = false;
        for (String uid : new ArrayList<>(room.watchers)) {
            leaveCurrent(members.get(uid));
        }
        Member anchor = members.get(room.uid);
        int newFans = 0;   // follows of the anchor made since this live started
        for (Member other : members.values()) {
            Long since = other.followedAt.get(anchor.uid);
            if (other.follows.contains(anchor.uid) && since != null && since >= room.start) {
                newFans++;
            }
        }
        return ok("bill", String.valueOf(anchor.allBill - room.billAtStart), "care_me", String.valueOf(newFans),
                "look", String.valueOf(room.looks), "time", String.valueOf((System.currentTimeMillis() - room.start) / 1000));
    }

    synchronized Object endLive(YouChatServer.Req r) {
        Member m = me(r);
        Room room = m == null ? null : roomOf(m.uid);
        if (room == null) {
            return refused(m == null ? "token invalid" : "没有正在进行的直播");
        }
        return finish(room);
    }

    synchronized Object liveCheck(YouChatServer.Req r) {
        Member m = me(r);
        Room room = rooms.get(r.p("id"));
        if (room == null) {
            room = roomOf(r.p("id"));
        }
        if (m == null) {
            return refused("token invalid");
        }
        return room != null && room.live ? ok("live_status", room.roomStatus) : refused("直播已结束");
    }

    synchronized Object liveError(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        errorLogs.add(obj("uid", m.uid, "kind", "live", "params", new LinkedHashMap<>(r.form), "dateline", now()));
        return ok();
    }

    synchronized Object adminMembers(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        Set<String> managers = new LinkedHashSet<>();
        for (Room room : rooms.values()) {
            if (room.uid.equals(m.uid)) {
                managers.addAll(room.managers);
            }
        }
        List<Member> list = new ArrayList<>();
        for (String uid : managers) {
            list.add(members.get(uid));
        }
        return ok("list", infos(list, m));
    }

    /** opt "1" is the manager role; other opts (e.g. "-2", mute) are kept per member of the room. */
    synchronized Object setMemberRole(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        boolean own = "1".equals(r.p("own"));
        List<Room> targets = new ArrayList<>();
        if (own) {
            for (Room room : rooms.values()) {
                if (room.uid.equals(m.uid)) {
                    targets.add(room);
                }
            }
            if (targets.isEmpty()) {
                Room room = new Room();   // managers are kept for the owner's next live too
                room.id = newId();
                room.uid = m.uid;
                room.live = false;
                rooms.put(room.id, room);
                targets.add(room);
            }
        } else {
            Room room = rooms.get(r.p("id"));
            if (room == null) {
                for (Room each : rooms.values()) {
                    if (r.p("id").equals(each.roomid)) {
                        room = each;
                    }
                }
            }
            if (room == null) {
                return refused("直播不存在");
            }
            if (!room.uid.equals(m.uid) && !room.managers.contains(m.uid) && !admins.contains(m.uid)) {
                return refused("没有权限");
            }
            targets.add(room);
        }
        String uid = r.p("uid");
        if (!members.containsKey(uid)) {
            return refused("用户不存在");
        }
        for (Room room : targets) {
            if ("1".equals(r.p("opt"))) {
                if ("1".equals(r.p("optvalue"))) {
                    room.managers.add(uid);
                } else {
                    room.managers.remove(uid);
                }
            } else {
                Map<String, String> roles = room.memberRoles.get(uid);
                if (roles == null) {
                    room.memberRoles.put(uid, roles = new HashMap<>());
                }
                roles.put(r.p("opt"), r.p("optvalue"));
            }
        }
        return ok();
    }

    synchronized Object sendHorn(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        if (m.diamond < 1) {
            return refused("钻石不足");
        }
        m.diamond -= 1;
        return ok("change", diamonds(m));
    }

    synchronized Object sendGift(YouChatServer.Req r) {
        Member m = me(r);
        // Type "1" is a gift in a private chat: "id" then names the member, not a live room.
        boolean direct = "1".equals(r.p("type"));
        Room room = direct ? null : rooms.get(r.p("id"));
        Member anchor = direct ? members.get(r.p("id")) : room == null ? null : members.get(room.uid);
        if (m == null || anchor == null || (room != null && !room.live)) {
            return refused(m == null ? "token invalid" : direct ? "用户不存在" : "直播已结束");
        }
        Object[] gift = null;
        for (Object[] g : GIFTS) {
            if (g[0].equals(r.p("giftid"))) {
                gift = g;
            }
        }
        int count = num(r.p("num"), 1);
        if (gift == null || count < 1) {
            return refused("礼物不存在");
        }
        long cost = (long) (Integer) gift[2] * count;
        if (m.diamond < cost) {
            return obj("status", 0, "msg", "钻石不足", "remainDiamond", m.diamond);
        }
        m.diamond -= cost;
        m.exp += (long) (Integer) gift[4] * count;
        anchor.bill += cost;
        anchor.allBill += cost;
        Long sent = anchor.contributors.get(m.uid);
        anchor.contributors.put(m.uid, (sent == null ? 0 : sent) + cost);
        return ok("remainDiamond", m.diamond, "change", diamonds(m),
                "send_msg", obj("bill", String.valueOf(anchor.bill), "all_bill", String.valueOf(anchor.allBill),
                        "giftid", gift[0], "num", count, "uid", m.uid));
    }

    // ---------------------------------------------------------------- admin actions

    private Object admin(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        return admins.contains(m.uid) ? null : refused("没有权限");
    }

    private Room adminRoom(YouChatServer.Req r, String key) {
        Room room = rooms.get(r.p(key));
        return room != null ? room : roomOf(r.p(key));
    }

    synchronized Object updateRoomStatus(YouChatServer.Req r) {
        Object denied = admin(r);
        if (denied != null) {
            return denied;
        }
        Room room = adminRoom(r, "uid");
        if (room == null) {
            return refused("直播不存在");
        }
        room.roomStatus = num(r.p("status"), 0);
        return ok("room_status", room.roomStatus);
    }

    synchronized Object liveTop(YouChatServer.Req r) {
        Object denied = admin(r);
        Room room = adminRoom(r, "id");
        if (denied != null || room == null) {
            return denied != null ? denied : refused("直播不存在");
        }
        room.isTop = "1".equals(r.p("t")) ? 1 : 0;
        return ok("is_top", room.isTop);
    }

    synchronized Object liveRecommended(YouChatServer.Req r) {
        Object denied = admin(r);
        Room room = adminRoom(r, "id");
        if (denied != null || room == null) {
            return denied != null ? denied : refused("直播不存在");
        }
        room.isRec = "1".equals(r.p("t")) ? 1 : 0;
        return ok("is_rec", room.isRec);
    }

    synchronized Object adminCloseLive(YouChatServer.Req r) {
        Object denied = admin(r);
        Room room = adminRoom(r, "id");
        if (denied != null || room == null || !room.live) {
            return denied != null ? denied : refused("直播不存在");
        }
        return finish(room);
    }

    synchronized Object updatePlayerInfo(YouChatServer.Req r) {
        Object denied = admin(r);
        Room room = adminRoom(r, "id");
        if (denied != null || room == null) {
            return denied != null ? denied : refused("直播不存在");
        }
        room.isPass = 1;
        return ok("is_pass", room.isPass);
    }

    synchronized Object sendMsgToUser(YouChatServer.Req r) {
        Object denied = admin(r);
        Member to = members.get(r.p("uid"));
        if (denied != null || to == null) {
            return denied != null ? denied : refused("用户不存在");
        }
        to.adminMsgs.add(obj("op", me(r).uid, "msg", r.p("str")));
        return ok();
    }

    // ---------------------------------------------------------------- diamonds, cash, pay orders

    synchronized Object changeDiamond(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        for (Object[] e : EXCHANGES) {
            if (e[0].equals(r.p("id"))) {
                int bill = (Integer) e[1];
                int got = (Integer) e[2];
                if (m.bill < bill) {
                    return obj("status", 0, "msg", "余额不足", "change", diamonds(m));
                }
                m.bill -= bill;
                m.diamond += got;
                m.allDiamond += got;
                log(m, "1", "+" + got + "钻石", "1");
                return ok("change", diamonds(m));
            }
        }
        return refused("兑换项不存在");
    }

    synchronized Object changeLog(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        // total: the tickets exchanged and withdrawn so far (all received minus those left)
        return ok("list", page(m.changeLog, r.p("p")), "total", String.valueOf(m.allBill - m.bill));
    }

    synchronized Object changeAlipay(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        if (r.p("Alipay_account").trim().isEmpty() || r.p("Alipay_name").trim().isEmpty()) {
            return obj("status", 0, "msg", "请填写支付宝账号和姓名", "own_bill", m.bill);
        }
        for (Object[] c : CASH) {
            if (c[0].equals(r.p("id"))) {
                int bill = (Integer) c[1];
                if (m.bill < bill) {
                    return obj("status", 0, "msg", "余额不足", "own_bill", m.bill);
                }
                m.bill -= bill;
                log(m, "3", String.valueOf(c[2]), "0");   // the app: type 3 Alipay (2 is the WeChat red packet), get in yuan
                return ok("own_bill", m.bill, "bills", String.valueOf(bill));   // bills: the tickets this withdrawal took
            }
        }
        return obj("status", 0, "msg", "提现项不存在", "own_bill", m.bill);
    }

    synchronized Object createPrepayOrder(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        Object[] p = product(num(r.p("id"), -1));
        if (p == null) {
            return refused("商品不存在");
        }
        Order o = new Order();
        o.id = "YC" + System.currentTimeMillis() + newId();
        o.uid = m.uid;
        o.productId = (Integer) p[0];
        o.channel = r.p("type");
        orders.put(o.id, o);
        return ok("product_id", p[0], "amount", String.valueOf(p[2]), "app_order_id", o.id, "product_name", p[1]);
    }

    synchronized Object orderStatus(YouChatServer.Req r) {
        Member m = me(r);
        Order o = orders.get(r.p("order_id"));
        if (m == null || o == null || !o.uid.equals(m.uid)) {
            return refused(m == null ? "token invalid" : "订单不存在");
        }
        Object[] p = product(o.productId);
        return obj("status", o.paid ? 2 : 1, "msg", o.paid ? "已支付" : "未支付", "first", o.first ? "1" : "0",
                "amount", String.valueOf(p[2]), "diamond", String.valueOf(m.diamond), "retry_interval", 3,
                "change", obj("member", obj("diamond", String.valueOf(m.diamond), "all_diamond", String.valueOf(m.allDiamond))));
    }

    // ---------------------------------------------------------------- guards

    synchronized Object buyWatch(YouChatServer.Req r) {
        Member m = me(r);
        Member anchor = members.get(r.p("fuid"));
        if (m == null || anchor == null || anchor == m) {
            return refused(m == null ? "token invalid" : "用户不存在");
        }
        int type = num(r.p("type"), 1);
        int months = num(r.p("length"), 1);
        if (type < 0 || type >= GUARD_PRICE.length || months < 1) {
            return refused("守护类型不存在");
        }
        long cost = (long) GUARD_PRICE[type] * months;
        if (m.diamond < cost) {
            return refused("钻石不足");
        }
        m.diamond -= cost;
        anchor.bill += cost;
        anchor.allBill += cost;
        Long until = anchor.guards.get(m.uid);
        Integer had = anchor.guardTypes.get(m.uid);   // a guard of another type is replaced, not extended
        long base = until == null || had == null || had != type ? System.currentTimeMillis() : Math.max(until, System.currentTimeMillis());
        anchor.guards.put(m.uid, base + months * 30L * DAY);
        anchor.guardTypes.put(m.uid, type);
        return ok("change", diamonds(m));
    }

    /** Answers the OtherInfo of uid as the caller sees it, with the caller's guard days left. */
    synchronized Object hasWatch(YouChatServer.Req r) {
        Member m = me(r);
        Member anchor = members.get(r.p("uid"));
        if (m == null || anchor == null) {
            return refused(m == null ? "token invalid" : "用户不存在");
        }
        Map<String, Object> o = info(anchor, m);
        Long until = anchor.guards.get(m.uid);
        o.put("watch_year", until == null ? "" : String.valueOf(until / 1000));
        o.put("diamond", String.valueOf(m.diamond));   // the guard screen compares the buyer's balance with the price
        return o;
    }

    synchronized Object guards(YouChatServer.Req r) {
        Member m = me(r);
        Member anchor = members.get(r.p("fuid"));
        if (m == null || anchor == null) {
            return refused(m == null ? "token invalid" : "用户不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Long> e : anchor.guards.entrySet()) {
            if (e.getValue() > now) {
                Map<String, Object> o = info(members.get(e.getKey()), m);
                long left = (e.getValue() - now + DAY - 1) / DAY;
                o.put("type", String.valueOf(anchor.guardTypes.get(e.getKey())));
                o.put("left", String.valueOf(left));
                o.put("watch_type", o.get("type"));
                o.put("watch_left", o.get("left"));
                o.put("watch_year", left >= 360 ? "1" : "0");
                list.add(o);
            }
        }
        return ok("list", list);
    }

    // ---------------------------------------------------------------- moments and uploads

    private Map<String, Object> moment(String cid) {
        for (Map<String, Object> mo : moments) {
            if (mo.get("cid").equals(cid)) {
                return mo;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> feed(Map<String, Object> mo, Member viewer) {
        Member author = members.get(mo.get("uid"));
        Set<String> likes = (Set<String>) mo.get("likes");
        List<String> names = new ArrayList<>();
        for (String uid : likes) {
            names.add(members.get(uid).nickname);
        }
        List<Map<String, Object>> comments = (List<Map<String, Object>>) mo.get("comments");
        Map<String, Object> o = obj("cid", mo.get("cid"), "id", mo.get("cid"), "uid", author.uid, "nickname", author.nickname,
                "icon", author.icon, "level", String.valueOf(level(author.exp)), "msg", mo.get("msg"),
                // The app reads the first image, an empty one meaning none.
                "img_list", ((List<?>) mo.get("img_list")).isEmpty() ? Collections.singletonList("") : mo.get("img_list"),
                "dateline", mo.get("dateline"), "day", mo.get("day"),
                "from", author.from, "is_support", likes.contains(viewer.uid) ? 1 : 0, "support_name", names,
                "support_count", likes.size(), "comment_count", comments.size(),
                "new_comment", new ArrayList<>(comments.subList(Math.max(0, comments.size() - 3), comments.size())));
        return o;
    }

    synchronized Object addCircle(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        List<String> imgs = new ArrayList<>();
        String img = r.p("img").trim();   // the app sends the uploaded URLs as a JSON array
        for (String s : img.startsWith("[") ? new Gson().fromJson(img, String[].class) : img.split(",")) {
            if (!s.trim().isEmpty()) {
                imgs.add(s.trim());
            }
        }
        if (r.p("msg").trim().isEmpty() && imgs.isEmpty()) {
            return refused("内容不能为空");
        }
        Map<String, Object> mo = obj("cid", newId(), "uid", m.uid, "msg", r.p("msg"), "img_list", imgs,
                "dateline", now(), "day", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()),
                "likes", new LinkedHashSet<String>(), "comments", new ArrayList<Map<String, Object>>());
        moments.add(0, mo);
        return ok("list", obj("uid", m.uid, "cid", mo.get("cid"), "msg", mo.get("msg"), "dateline", mo.get("dateline"),
                "day", mo.get("day"), "from", m.from, "img_list", imgs));
    }

    synchronized Object groupIndex(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        String uid = r.p("uid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> mo : moments) {
            boolean mine = uid.isEmpty() || "0".equals(uid) ? mo.get("uid").equals(m.uid) || m.follows.contains(mo.get("uid"))
                    : mo.get("uid").equals(uid);
            if (mine && !m.blacklist.contains(mo.get("uid"))) {
                list.add(feed(mo, m));
            }
        }
        Member owner = uid.isEmpty() || "0".equals(uid) ? m : members.get(uid);
        return ok("list", page(list, r.p("page")), "info", owner == null ? null : info(owner, m));
    }

    @SuppressWarnings("unchecked")
    synchronized Object comment(YouChatServer.Req r) {
        Member m = me(r);
        Map<String, Object> mo = moment(r.p("cid"));
        if (m == null || mo == null) {
            return refused(m == null ? "token invalid" : "动态不存在");
        }
        if (r.p("content").trim().isEmpty()) {
            return refused("评论不能为空");
        }
        Member to = members.get(r.p("uid"));
        Map<String, Object> c = obj("id", newId(), "cid", mo.get("cid"), "uid", m.uid, "nickname", m.nickname,
                "icon", m.icon, "msg", r.p("content"), "rid", to == null ? "" : to.uid,
                "r_nickname", to == null ? "" : to.nickname, "dateline", now());
        ((List<Map<String, Object>>) mo.get("comments")).add(c);
        return ok("list", c, "new_comment", feed(mo, m).get("new_comment"));
    }

    @SuppressWarnings("unchecked")
    synchronized Object allComments(YouChatServer.Req r) {
        Member m = me(r);
        Map<String, Object> mo = moment(r.p("cid"));
        if (m == null || mo == null) {
            return refused(m == null ? "token invalid" : "动态不存在");
        }
        return ok("list", page((List<Map<String, Object>>) mo.get("comments"), r.p("page")));
    }

    @SuppressWarnings("unchecked")
    synchronized Object feedSupport(YouChatServer.Req r) {
        Member m = me(r);
        Map<String, Object> mo = moment(r.p("cid"));
        if (m == null || mo == null) {
            return refused(m == null ? "token invalid" : "动态不存在");
        }
        Set<String> likes = (Set<String>) mo.get("likes");
        if (!likes.remove(m.uid)) {
            likes.add(m.uid);
        }
        Map<String, Object> f = feed(mo, m);
        return ok("is_support", f.get("is_support"), "support_name", f.get("support_name"), "count", likes.size());
    }

    synchronized Object deleteCircle(YouChatServer.Req r) {
        Member m = me(r);
        Map<String, Object> mo = moment(r.p("cid"));
        if (m == null || mo == null) {
            return refused(m == null ? "token invalid" : "动态不存在");
        }
        if (!mo.get("uid").equals(m.uid)) {
            return refused("只能删除自己的动态");
        }
        moments.remove(mo);
        return ok();
    }

    private String store(YouChatServer.Part part) {
        String name = part.fileName == null ? "" : part.fileName;
        int dot = name.lastIndexOf('.');
        String stored = newId() + (dot >= 0 ? name.substring(dot).replaceAll("[^.\\w]", "") : "");
        files.put(stored, new StoredFile(part.contentType, part.data));
        return stored;
    }

    synchronized Object uploadImage(YouChatServer.Req r) {
        Member m = me(r);
        if (m == null) {
            return refused("token invalid");
        }
        if (r.parts.isEmpty()) {
            return refused("没有文件");
        }
        String url = fileUrl(store(r.parts.get(0)));
        m.icon = url;   // the avatar upload: the app sends no other call to set the icon
        return ok("url", url, "img", url);
    }

    synchronized Object uploadCircleImages(YouChatServer.Req r) {
        if (r.parts.isEmpty()) {
            return refused("没有文件");
        }
        Map<String, String> byPart = new LinkedHashMap<>();
        List<String> urls = new ArrayList<>();
        for (YouChatServer.Part part : r.parts) {
            String url = fileUrl(store(part));
            byPart.put(part.name, url);
            urls.add(url);
        }
        return ok("url", urls, "data", byPart);
    }

    // ---------------------------------------------------------------- music

    private List<Map<String, Object>> rankedMusic() {
        List<Map<String, Object>> list = new ArrayList<>(music.values());
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return musicDownloads.get(b.get("id")) - musicDownloads.get(a.get("id"));
            }
        });
        return list;
    }

    synchronized Object searchMusic(YouChatServer.Req r) {
        if (me(r) == null) {
            return refused("token invalid");
        }
        String q = r.p("str").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> song : rankedMusic()) {
            if (!q.isEmpty() && (((String) song.get("name")).contains(q) || ((String) song.get("singer")).contains(q)
                    || song.get("id").equals(q))) {
                list.add(song);
            }
        }
        return ok("list", list);
    }

    synchronized Object hotMusic(YouChatServer.Req r) {
        if (me(r) == null) {
            return refused("token invalid");
        }
        List<Map<String, Object>> list = rankedMusic();
        int n = Math.max(0, Math.min(list.size(), num(r.p("num"), PAGE)));
        return ok("list", new ArrayList<>(list.subList(0, n)));
    }

    synchronized Object musicDownLog(YouChatServer.Req r) {
        if (me(r) == null) {
            return refused("token invalid");
        }
        String id = r.p("id").isEmpty() ? r.p("name") + "-" + r.p("singer") : r.p("id");
        // The app sends no id: a song of the catalogue is known by its file address.
        for (Map<String, Object> known : music.values()) {
            if (r.p("id").isEmpty() && known.get("filepath").equals(r.p("filepath"))) {
                id = (String) known.get("id");
            }
        }
        Map<String, Object> song = obj("id", id, "name", r.p("name"), "singer", r.p("singer"), "filepath", r.p("filepath"),
                "lyric", r.p("lyrics"), "size", r.p("size"), "type", r.p("type"));
        music.put(id, song);
        Integer n = musicDownloads.get(id);
        musicDownloads.put(id, n == null ? 1 : n + 1);
        song.put("down_num", String.valueOf(musicDownloads.get(id)));
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(song);
        return ok("list", list);
    }

    // ---------------------------------------------------------------- error log

    synchronized Object clientErrorLog(YouChatServer.Req r) {
        if (r.p("error_str").isEmpty()) {
            return refused("empty error");
        }
        errorLogs.add(obj("kind", "client", "error_str", r.p("error_str"), "dateline", now()));
        YouChatServer.LOG.info("client error: " + r.p("error_str"));
        return ok();
    }

    // ---------------------------------------------------------------- web pages

    /** The help page (m=question) or the certification page (m=auth): plain HTML. */
    synchronized String page(YouChatServer.Req r) {
        String title = "auth".equals(r.query.get("m")) ? "主播认证" : "常见问题";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1></body></html>";
    }
}
