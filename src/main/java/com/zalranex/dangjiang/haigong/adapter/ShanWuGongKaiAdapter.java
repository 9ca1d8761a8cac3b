/*
 * Binds records to RecyclerView rows showing a category name, a title, the date part of the time
 * and a 公开 or 非公开 badge. Rows are stretched to the screen width at creation. Tapping a row reports
 * its position and record to the inherited onItemClickListener.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.ViewUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ShanWuGongKaiItemBinding;
import com.zalranex.dangjiang.haigong.entity.ShanWuGongKai;
import com.zalranex.dangjiang.haigong.enums.ThreeaffairsPublicCategory;

public class ShanWuGongKaiAdapter extends BaseAdapter<ShanWuGongKai> {
    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShanWuGongKaiItemBinding binding = (ShanWuGongKaiItemBinding) inflate(parent.getContext(), R.layout.shan_wu_gong_kai_item);
        // Sets the item width to the full screen width once per holder creation, not on every
        // bind.
        ViewUtils.setWidth(binding.linearItem, AndroidDevices.getScreenWidth(parent.getContext()));
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    /**
     * ViewHolder与数据绑定
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ShanWuGongKaiItemBinding binding = (ShanWuGongKaiItemBinding) holder.getBinding();
        final ShanWuGongKai mShanWuGongKai = mData.get(position);
        // Category is 1-based: category 1 maps to the first ThreeaffairsPublicCategory constant
        // and 2 to the second, while 0 would index -1 and throw ArrayIndexOutOfBoundsException.
        binding.textTitle.setText(ThreeaffairsPublicCategory.values()[(mShanWuGongKai.getCategory() - 1)].getName());
        binding.textContent.setText(mShanWuGongKai.getTitle());
        // Shows only the part of the time string before its first space.
        binding.textDate.setText(mShanWuGongKai.getTime().split(" ")[0]);
        if (mShanWuGongKai.isIsPublic()) {
            binding.textState.setText("公开");
            binding.textState.setBackgroundResource(R.drawable.qing_round_full_bg);
        } else {
            binding.textState.setText("非公开");
            binding.textState.setBackgroundResource(R.drawable.cheng_round_full_bg);
        }
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick1(position, mShanWuGongKai);
                }
            }
        });
        binding.executePendingBindings();
    }

}
