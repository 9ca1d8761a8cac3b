/*
 * Renders forecast days into weather_detail_list_item rows. Each row's date label is derived from
 * a base date supplied through setDate plus the row's position.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.utils.DateUtil;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.WeatherDetailListItemBinding;
import com.zalranex.dangjiang.haigong.entity.WeatherInfo;

public class WeatherDetailListAdapter extends ListBaseAdapter<WeatherInfo.ForecastBean> {

  /**
   * Base date in yyyy-MM-dd form. It must be set before any row is bound, because bindView parses
   * it for every row.
   */
  private String date;

  public void setDate(String date) {
    this.date = date;
  }

  @Override
  protected View newView(int position, View parent, ViewGroup parent01) {
    LayoutInflater inflater = LayoutInflater.from(parent01.getContext());

    // Inflated with no parent and attachToRoot false. bindView later recovers the binding through
    // DataBindingUtil.bind.
    WeatherDetailListItemBinding binding = DataBindingUtil
        .inflate(inflater, R.layout.weather_detail_list_item, null, false);

    return binding.getRoot();
  }

  @Override
  protected void bindView(View view, int position, WeatherInfo.ForecastBean data) {
    WeatherDetailListItemBinding dataBinding = DataBindingUtil.bind(view);
    dataBinding.textType.setText(data.getType());
    dataBinding.textLow
        .setText(data.getLow().split(" ")[1] + "~" + data.getHigh().split(" ")[1]);
    dataBinding.textHigh.setText(data.getHigh().split(" ")[1]);
    // Keeps only the text after the first 星期 and adds the prefix back. A date without 星期 throws on
    // split[1].
    String[] split = data.getDate().split("星期");
    dataBinding.textWeek.setText("星期" + split[1]);
    dataBinding.textDate.setText(
        DateUtil.getPlusDay(DateUtil.stringToDate(date, "yyyy-MM-dd"), "MM月dd日", position + 1));
    dataBinding.executePendingBindings();
  }
}
