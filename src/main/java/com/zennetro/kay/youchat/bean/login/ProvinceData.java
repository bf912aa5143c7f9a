package com.zennetro.kay.youchat.bean.login;

import java.util.List;

/**
 * A province with its cities, as CityProvider lists them.
 */
public class ProvinceData {

    private String provinceName;
    private List<CityData> cityList;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<CityData> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityData> cityList) {
        this.cityList = cityList;
    }

    public static class CityData {

        private String cityName;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
