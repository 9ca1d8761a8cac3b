/*
 * Binds NewsListEntity items into data-bound various_regions_item rows that show only the title.
 * Each row is stretched to the full screen width.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.ViewUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.VariousRegionsItemBinding;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;

public class VariousRegionsAppAdapter extends BaseAdapter<NewsListEntity> {

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    VariousRegionsItemBinding binding = (VariousRegionsItemBinding) inflate(parent.getContext(),
        R.layout.various_regions_item);
    // The width is applied once, when the holder is created, to the screen width reported by
    // AndroidDevices. It does not follow the parent's width.
    ViewUtils.setWidth(binding.linearItem, AndroidDevices.getScreenWidth(parent.getContext()));
    ViewHolder viewHolder = new ViewHolder(binding.getRoot());
    // Storing the binding in the holder lets onBindViewHolder reuse it without inflating again.
    viewHolder.setBinding(binding);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    VariousRegionsItemBinding dataBinding = (VariousRegionsItemBinding) holder.getBinding();
    NewsListEntity newsListEntity = mData.get(position);
    dataBinding.textName.setText(newsListEntity.getTitle());
    // Flushes pending binding updates during this bind call instead of waiting for the next frame.
    dataBinding.executePendingBindings();
  }
}
