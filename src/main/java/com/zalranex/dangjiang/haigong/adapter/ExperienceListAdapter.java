/*
 * Binds news items into rows that show the title, the add date formatted by
 * DateUtils.getFormatTime4, and the browse count. It follows the ListBaseAdapter split: newView
 * creates a row and bindView fills it.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ExperienceListItemBinding;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.utils.DateUtils;

public class ExperienceListAdapter extends ListBaseAdapter<NewsListEntity> {

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // inflate is the base adapter's helper; the returned root carries the binding that
        // bindView gets back with DataBindingUtil.bind.
        ExperienceListItemBinding binding = inflate(parent.getContext(),R.layout.experience_list_item);
        return binding.getRoot();
    }

    @Override
    protected void bindView(View convertView, int position, NewsListEntity newsListEntity) {
        ExperienceListItemBinding binding = DataBindingUtil.bind(convertView);
        binding.textTitle.setText(newsListEntity.getTitle());
        binding.textTime.setText(DateUtils.getFormatTime4(newsListEntity.getAddDate()));
        // Concatenating with an empty string turns the count into a String before it goes to
        // setText.
        binding.textReadNum.setText(newsListEntity.getBrowseCount() +"");
        binding.executePendingBindings();
    }
}
