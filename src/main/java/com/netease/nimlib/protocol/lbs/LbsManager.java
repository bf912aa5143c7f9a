/*
 * Finds server link addresses through an HTTP GET to an LBS endpoint and hands them out to
 * callers. b() or d() marks a refresh under the lock and posts an LbsRefreshTask to a handler
 * thread. The task builds the URL, requestLbs fetches the body, and a() parses its "common" object
 * into linkConfigs, saves the main links under a per-environment key and clears refreshing. c()
 * returns the next link from the parsed config, or else the first saved or configured default
 * link.
 */
package com.netease.nimlib.protocol.lbs;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.env.DefaultServers;
import com.netease.nimlib.env.EnvConfig;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.protocol.ProtocolPrefs;
import com.netease.nimlib.thread.HandlerManager;
import com.netease.nimlib.util.JsonHelper;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public final class LbsManager {
    private static LbsManager instance;
    public String lbsUrl;
    /**
     * When non-empty, it replaces the configured LBS base URL in buildLbsUrl.
     */
    private String customLbs;
    /**
     * Null until a response with at least one main link is parsed; after that it holds exactly one
     * config.
     */
    private LinkConfig[] linkConfigs;
    private Handler handler;
    private long fetchTime;
    /**
     * Set by b() and d() under the lock and cleared in the finally block of a() however parsing
     * ends; while it is true, b() queues nothing.
     */
    private boolean refreshing;

    static {
        fixHelper.fixfunc(new int[]{1379, 1380, 1381, 1382, 1383});
        createInstance();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private LbsManager() {
    }

    static void createInstance() {
        instance = new LbsManager();
    }

    static long setFetchTime(LbsManager manager, long time) {
        manager.fetchTime = time;
        return time;
    }

    public static LbsManager getInstance() {
        return instance;
    }

    /**
     * The base is customLbs if non-empty, else serverConfig.lbs when a server config is set, else
     * the default server's lbs. With base B and account u1 the result is
     * B?tp=1&sv=29&pv=1&id=u1&k= followed by the app key; id is left out when there is no account.
     */
    static String buildLbsUrl(LbsManager manager) {
        String baseUrl = TextUtils.isEmpty(manager.customLbs)
                ? SdkContext.getOptions().serverConfig != null ? SdkContext.getOptions().serverConfig.lbs : DefaultServers.current.lbs
                : manager.customLbs;
        StringBuilder builder = new StringBuilder();
        builder.append(baseUrl);
        builder.append("?tp=1");
        builder.append("&sv=29");
        builder.append("&pv=1");
        String account = SdkContext.getAccount();
        if (!TextUtils.isEmpty(account)) {
            builder.append("&id=").append(account);
        }
        builder.append("&k=").append(SdkContext.getOptions().appKey);
        return builder.toString();
    }

    static void requestLbs(LbsManager manager, String url) {
        String result = null;
        DefaultHttpClient client = null;
        try {
            HttpGet get = new HttpGet(url);
            HttpParams params = new BasicHttpParams();
            // Both the connect wait and the socket read are capped at 15 seconds; a timeout ends
            // in the catch below with result still null.
            params.setParameter("http.socket.timeout", 15000);
            params.setParameter("http.connection.timeout", 15000);
            client = new DefaultHttpClient(params);
            HttpResponse response = client.execute(get);
            if (response.getStatusLine().getStatusCode() != 200) {
                throw new Exception("http get error");
            }
            result = EntityUtils.toString(response.getEntity(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("LBS", "LBS http error, e=" + e.getMessage());
        } finally {
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }
        // a failed request hands null to the parser
        manager.a(result);
    }

    /**
     * Returning early on null still passes through finally, so a failed request also clears
     * refreshing and leaves the previous linkConfigs in place.
     */
    private final void a(String response) {
        try {
            if (response == null) {
                return;
            }
            // {"common": {"link": ["host:port", ...], "link.backup": [...]}}
            JSONObject common = JsonHelper.getJsonObject(JsonHelper.parseObject(response), "common");
            String[] links = parseStringArray(common, "link");
            // A missing or empty link array counts as a failure, which keeps both the old
            // configuration and the saved links.
            if (links == null || links.length == 0) {
                LogUtil.error("LBS", "LBS response has no link");
                return;
            }
            LinkConfig config = new LinkConfig("link", links, 0);
            config.a(parseStringArray(common, "link.backup"));
            linkConfigs = new LinkConfig[]{config};
            // Only the main links are saved, under the test, pre or production key that
            // loadDefaultLinks reads back.
            ProtocolPrefs.putString(EnvConfig.isTest() ? "k_default_link_test" : EnvConfig.isPre() ? "k_default_link_pre" : "k_default_link",
                    new JSONArray(java.util.Arrays.asList(links)).toString());
            LogUtil.info("LBS", "LBS fetched at " + setFetchTime(this, System.currentTimeMillis()) + ", links=" + links.length);
        } catch (Exception e) {
            LogUtil.error("LBS", "LBS parse error, e=" + e.getMessage());
        } finally {
            refreshing = false;
        }
    }

    private static String[] parseStringArray(JSONObject object, String key) {
        JSONArray array = JsonHelper.getJsonArray(object, key);
        String[] values;
        if (array != null) {
            values = new String[array.length()];

            for (int i = 0; i < array.length(); ++i) {
                values[i] = JsonHelper.getString(array, i);
            }
        } else {
            values = null;
        }

        return values;
    }

    static boolean isRefreshing(LbsManager manager) {
        return manager.refreshing;
    }

    /**
     * Reads the links that a() saved for the current environment. If none are saved or they fail
     * to parse, it returns a one-element array holding the configured or built-in default link.
     */
    private static String[] loadDefaultLinks() {
        String stored;
        if (EnvConfig.isTest()) {
            stored = ProtocolPrefs.getString("k_default_link_test");
        } else if (EnvConfig.isPre()) {
            stored = ProtocolPrefs.getString("k_default_link_pre");
        } else {
            stored = ProtocolPrefs.getString("k_default_link");
        }

        String[] links;
        if (!TextUtils.isEmpty(stored)) {
            try {
                JSONArray array = JsonHelper.parseArray(stored);
                links = new String[array.length()];

                for (int i = 0; i < array.length(); ++i) {
                    links[i] = JsonHelper.getString(array, i);
                }

                return links;
            } catch (Exception e) {
                // fall back to the configured default link
            }
        }

        links = new String[]{SdkContext.getOptions().serverConfig != null ? SdkContext.getOptions().serverConfig.defaultLink
                : DefaultServers.current.link};
        return links;
    }

    public final void b() {
        synchronized (this) {
            // The check and the set happen under the same lock, so only one plain refresh is
            // queued until a() clears the flag.
            if (refreshing) {
                return;
            }
            refreshing = true;
            if (handler == null) {
                handler = HandlerManager.getInstance().a("lbs");
            }
        }
        handler.post(new LbsRefreshTask(this, false));
    }

    public final String c() {
        LinkConfig[] configs = linkConfigs;
        // Reads the field once into a local, so the check and the use see the same array even if
        // a() replaces it meanwhile.
        if (configs != null && configs.length > 0 && configs[0].a()) {
            return configs[0].b();
        }
        return loadDefaultLinks()[0];
    }

    public final void d() {
        synchronized (this) {
            // Forces a refresh: the flag is set without checking, and the task ignores the flag
            // when force is true, so a forced request is always made.
            refreshing = true;
            if (handler == null) {
                handler = HandlerManager.getInstance().a("lbs");
            }
        }
        handler.post(new LbsRefreshTask(this, true));
    }
}
