/*
 * Shows one WeatherInfo passed in through the intent: the city, the advice text and the first
 * forecast entry as the current day, with the remaining forecast entries in a list. initViews
 * reads the parcel under "key1", and onInit formats it in setupWeatherInfo, which needs
 * mWeacherInfo to be set already.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.utils.DateUtil;
import com.cydadex.library.utils.LauarUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.WeatherDetailListAdapter;
import com.zalranex.dangjiang.haigong.databinding.ActivityWeatherDetailBinding;
import com.zalranex.dangjiang.haigong.entity.WeatherInfo;

import java.util.Calendar;

public class WeatherDetailActivity extends MTitleBaseActivity<ViewModel, ActivityWeatherDetailBinding> {
    private WeatherInfo mWeacherInfo = null;
    /**
     * The WeatherInfo is sent as a parcelable extra under "key1", the key initViews reads back.
     */
    public static void start(Activity activity,WeatherInfo weatherInfo) {
        Intent intent = new Intent();
        intent.putExtra("key1", weatherInfo);
        intent.setClass(activity, WeatherDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onInit(Intent intent) {
        setupWeatherInfo();
    }

    @Override
    protected void initViews() {
        this.setToolBarTitle(getString(R.string.weather));
        mWeacherInfo = getIntent().getParcelableExtra("key1");
        setViewModel(new ViewModel());
        this.showContentLayout();
    }

    private void setupWeatherInfo() {
        try {
            // The first forecast entry fills the top section; it is removed further down so the
            // list shows only the rest.
            WeatherInfo.ForecastBean mRxtForecastData = mWeacherInfo.getForecast().get(0);

            String high = mRxtForecastData.getHigh();
            //高温
            String low = mRxtForecastData.getLow();
            //低温
            String type = mRxtForecastData.getType();
            //天气状态
            String gm = mWeacherInfo.getGanmao();
            //注意事项

            getBinding().textGanmao.setText(gm);
            // Each value is split on a space and its second part kept, e.g. "x y" shows "y"; low
            // and high are joined with tabs around a dash.
            getBinding().textTemperature.setText(low.split(" ")[1] + "\t\t-\t\t" + high.split(" ")[1]);
            getBinding().textType.setText(type);

            getBinding().textCity.setText(mWeacherInfo.getCity());  //城市

            String time = mWeacherInfo.getDate();
            // The date needs at least 8 characters, read as yyyyMMdd and rebuilt as yyyy-MM-dd for
            // DateUtil and LauarUtils; a shorter or empty date leaves both the date line and the
            // list unfilled.
            if (!TextUtils.isEmpty(time) && time.length() >= 8) {
                String y = time.substring(0, 4);
                String m = time.substring(4, 6);
                String d = time.substring(6, 8);
                String dataTime = y + "-" + m + "-" + d;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtil.stringToDate(dataTime, "yyyy-MM-dd"));
                LauarUtils l = new LauarUtils(calendar);
                String nl = l.toString();
                getBinding().textDate.setText(m + "月" + d + "日 " + DateUtil.getWeekday(dataTime) + " 农历" + nl);

                WeatherDetailListAdapter mWeatherDetailListAdapter = new WeatherDetailListAdapter();

                // Removes the first entry from the list inside mWeacherInfo before that list
                // becomes the adapter's data.
                mWeacherInfo.getForecast().remove(mRxtForecastData);

                getBinding().mListView.setAdapter(mWeatherDetailListAdapter);
                mWeatherDetailListAdapter.setData(mWeacherInfo.getForecast());
                mWeatherDetailListAdapter.setDate(dataTime);
                mWeatherDetailListAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            System.out.print("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the weather data.
        mWeacherInfo = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_detail;
    }

    @Override
    protected void setListener() {

    }
}
