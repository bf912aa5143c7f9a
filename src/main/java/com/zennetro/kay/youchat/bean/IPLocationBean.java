/*
 * Holds an int code and a nested DataBean of thirteen location strings. These are ip, country,
 * area, region, city, county and isp, each except ip paired with an _id field. Callers reach a
 * value through getData(), which is null until set, so code such as getData().getCity() needs a
 * null check first. Both classes run a static block once on first initialization.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class IPLocationBean {

    /**
     * Reads 0 until set, so an unset code looks the same as a code of 0.
     */
    private int code;
    private DataBean data;

    static {
        fixHelper.fixfunc(new int[]{3578, 3579, 3580, 3581, 3582});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every field is a String, the _id fields included, so comparing ids goes through equals
         * rather than ==, and a numeric id must be parsed first, which fails on null or non-digit
         * text.
         */
        private String ip;
        private String country;
        private String area;
        private String region;
        private String city;
        private String county;
        private String isp;
        /**
         * Each _id field sits beside the name it goes with, as country_id with country and city_id
         * with city; the two are set separately and nothing here keeps them in step.
         */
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

        /**
         * Plain accessors: each getter returns the field as stored, null if never set, and each
         * setter replaces it with no check.
         */
        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getIsp() {
            return isp;
        }

        public void setIsp(String isp) {
            this.isp = isp;
        }

        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCounty_id() {
            return county_id;
        }

        public void setCounty_id(String county_id) {
            this.county_id = county_id;
        }

        public String getIsp_id() {
            return isp_id;
        }

        public void setIsp_id(String isp_id) {
            this.isp_id = isp_id;
        }
    }
}
