package com.zennetro.kay.youchat.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennetro.kay.youchat.bean.login.ProvinceData;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * 省市数据: the province and city list shipped in the app's assets as city.json (a JSON array of
 * {"provinceName", "cityList": [{"cityName"}]}). A saved location ("from") is the pair of list
 * positions "province,city" that ChooseAreaActivity returns, e.g. "10,4".
 */
public class CityProvider {

    private static final String CITY_FILE = "city.json";

    private static List<ProvinceData> provinces;

    /**
     * All provinces in file order, read once from the assets; null when the file cannot be read.
     */
    public static List<ProvinceData> getProvinces() {
        return getProvinces(ThirdPlatform.getInstance().getContext());
    }

    private static synchronized List<ProvinceData> getProvinces(Context context) {
        if (provinces == null) {
            try {
                InputStream in = context.getAssets().open(CITY_FILE);
                Reader reader = new InputStreamReader(in, "UTF-8");
                try {
                    provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceData>>() {
                    }.getType());
                } finally {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return provinces;
    }

    /**
     * The city at position cityIdx of province, or null when there is none.
     */
    public static ProvinceData.CityData findCity(ProvinceData province, int cityIdx) {
        List<ProvinceData.CityData> cities = province.getCityList();
        if (cities == null || cityIdx < 0 || cityIdx >= cities.size()) {
            return null;
        }
        return cities.get(cityIdx);
    }

    /**
     * The city name for a saved location "province,city". A value without a comma is a name
     * already and is returned as it is; empty or unknown positions give "".
     */
    public static String getCityName(Context context, String from) {
        if (TextUtils.isEmpty(from)) {
            return "";
        }
        if (!from.contains(",")) {
            return from;
        }
        String[] parts = from.split(",", 2);
        try {
            int provinceIdx = Integer.parseInt(parts[0].trim());
            int cityIdx = Integer.parseInt(parts[1].trim());
            List<ProvinceData> list = getProvinces(context);
            if (list == null || provinceIdx < 0 || provinceIdx >= list.size()) {
                return "";
            }
            ProvinceData.CityData city = findCity(list.get(provinceIdx), cityIdx);
            return city != null ? city.getCityName() : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
