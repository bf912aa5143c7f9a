package com.fentenix.interfaces.bean;

/**
 * The pay SDK's channel settings; the WeChat-H5 Referer is null until the SDK's config sets it.
 */
public class PayConfigHelper {
    private static PayConfigHelper instance = null;
    private String weiXin_Referer;

    public static synchronized PayConfigHelper getInstance() {
        if (instance == null) {
            instance = new PayConfigHelper();
        }
        return instance;
    }

    public String getWeiXin_Referer() {
        return weiXin_Referer;
    }
}
