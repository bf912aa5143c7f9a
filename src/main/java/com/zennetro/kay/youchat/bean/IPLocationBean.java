package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * code is an int kept beside the nested data object, which holds all the location fields.
 */
public class IPLocationBean {

    private int code;
    private DataBean data;

    static {
        fixHelper.fixfunc(new int[]{3578, 3579, 3580, 3581, 3582});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int getCode();

    public native void setCode(int code);

    public native DataBean getData();

    public native void setData(DataBean data);

    /**
     * Each place field has a matching *_id field. The ids are strings, not numbers, so compare
     * them as text.
     */
    public static class DataBean {

        private String ip;
        private String country;
        private String area;
        private String region;
        private String city;
        private String county;
        private String isp;
        private String country_id;
        private String area_id;
        private String region_id;
        private String city_id;
        private String county_id;
        private String isp_id;

        static {
            fixHelper.fixfunc(new int[]{7302, 7303, 7304, 7305, 7306, 7307, 7308, 7309, 7310, 7311, 7312, 7313, 7314,
                    7315, 7316, 7317, 7318, 7319, 7320, 7321, 7322, 7323, 7324, 7325, 7326, 7327, 7328});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getIp();

        public native void setIp(String ip);

        public native String getCountry();

        public native void setCountry(String country);

        public native String getArea();

        public native void setArea(String area);

        public native String getRegion();

        public native void setRegion(String region);

        public native String getCity();

        public native void setCity(String city);

        public native String getCounty();

        public native void setCounty(String county);

        public native String getIsp();

        public native void setIsp(String isp);

        public native String getCountry_id();

        public native void setCountry_id(String country_id);

        public native String getArea_id();

        public native void setArea_id(String area_id);

        public native String getRegion_id();

        public native void setRegion_id(String region_id);

        public native String getCity_id();

        public native void setCity_id(String city_id);

        public native String getCounty_id();

        public native void setCounty_id(String county_id);

        public native String getIsp_id();

        public native void setIsp_id(String isp_id);
    }
}
