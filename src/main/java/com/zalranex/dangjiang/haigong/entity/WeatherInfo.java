/*
 * Holds one city's weather as plain strings and passes it between Android components in a Parcel.
 * WeatherInfo and each ForecastBean write their fields in a fixed order in writeToParcel. They
 * read them back in the same order in the Parcel constructors that their CREATOR objects call. The
 * forecast list travels as a typed list, which ForecastBean.CREATOR rebuilds entry by entry.
 */
package com.zalranex.dangjiang.haigong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A city's weather: date as yyyyMMdd, advice (ganmao) and the forecast from today on. Forecast
 * temperatures read "<label> <value>" (e.g. "高温 20℃") and dates end in "星期X".
 */
public class WeatherInfo implements Parcelable {

    private String city;
    private String date;
    private String ganmao;
    private List<ForecastBean> forecast;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGanmao() {
        return ganmao;
    }

    public void setGanmao(String ganmao) {
        this.ganmao = ganmao;
    }

    public List<ForecastBean> getForecast() {
        return forecast;
    }

    public void setForecast(List<ForecastBean> forecast) {
        this.forecast = forecast;
    }

    public WeatherInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: city, date, ganmao,
     * forecast. Adding or reordering a field on one side only shifts every later value.
     */
    protected WeatherInfo(Parcel in) {
        city = in.readString();
        date = in.readString();
        ganmao = in.readString();
        // Rebuilds each forecast entry through ForecastBean.CREATOR; a list written as null by
        // writeTypedList comes back as null.
        forecast = in.createTypedArrayList(ForecastBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(date);
        dest.writeString(ganmao);
        dest.writeTypedList(forecast);
    }

    /**
     * Android looks this static field up by name to rebuild the class from a Parcel, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<WeatherInfo> CREATOR = new Creator<WeatherInfo>() {
        @Override
        public WeatherInfo createFromParcel(Parcel source) {
            return new WeatherInfo(source);
        }

        @Override
        public WeatherInfo[] newArray(int size) {
            return new WeatherInfo[size];
        }
    };

    public static class ForecastBean implements Parcelable {

        private String date;
        private String high;
        private String low;
        private String type;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ForecastBean() {
        }

        /**
         * Same order as ForecastBean.writeToParcel: date, high, low, type.
         */
        protected ForecastBean(Parcel in) {
            date = in.readString();
            high = in.readString();
            low = in.readString();
            type = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(high);
            dest.writeString(low);
            dest.writeString(type);
        }

        public static final Creator<ForecastBean> CREATOR = new Creator<ForecastBean>() {
            @Override
            public ForecastBean createFromParcel(Parcel source) {
                return new ForecastBean(source);
            }

            @Override
            public ForecastBean[] newArray(int size) {
                return new ForecastBean[size];
            }
        };
    }
}
