/*
 * Renders a ranking list in which each row shows a head image, a name, a score and a place marker.
 * bindView highlights the row whose user GUID equals the user ID stored in shared preferences. It
 * marks the first three positions with medal images and numbers the remaining rows by position, so
 * the order of mListData is the displayed ranking.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ItemRankingBinding;
import com.zalranex.dangjiang.haigong.entity.RankingEntity;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

public class RankingAdapter extends ListBaseAdapter<RankingEntity> {

    /**
     * Created once per adapter from the application context; its stored user ID decides which row
     * is highlighted.
     */
    private SharePreferenceUtil util = new SharePreferenceUtil(ExampleApplication.getBaseApp());

    @Override
    protected View newView(int position, View convertView, ViewGroup viewGroup) {
        // Inflated without a parent; bindView later gets the same binding back from the root view
        // through DataBindingUtil.bind.
        ItemRankingBinding itemRankingBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_ranking, null, false);
        return itemRankingBinding.getRoot();
    }

    @Override
    protected void bindView(View view, int position, RankingEntity entity) {
        ItemRankingBinding binding = DataBindingUtil.bind(view);
        RankingEntity entity1 = mListData.get(position);
        TextPaint tp = binding.tvRankname.getPaint();
        // Both branches set background, text size and bold, so a row's look depends only on its
        // own entity. Sizes are in sp: 18 for the current user and 14 for everyone else.
        if (entity1.getUserGuid().equals(util.getUSERID())) {
            binding.linearItem.setBackgroundColor(Color.GRAY);
            binding.tvRankname.setTextSize(18);
            tp.setFakeBoldText(true);
        } else {
            binding.linearItem.setBackgroundColor(Color.WHITE);
            tp.setFakeBoldText(false);
            binding.tvRankname.setTextSize(14);
        }
        ImageLoader.displayImage(binding.civPic, entity1.getHeadImage(), R.mipmap.defophoto);
        // Markers follow list position, not score: position 0 shows pm_one, and position 3 shows
        // the text "4".
        if (position == 0) {
            binding.imageRankNum.setBackgroundResource(R.mipmap.pm_one);
            binding.imageRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.GONE);

        } else if (position == 1) {
            // Position 1 uses pm_two and position 2 uses pm_three; the number text is hidden for
            // all three medal rows.
            binding.imageRankNum.setBackgroundResource(R.mipmap.pm_two);
            binding.imageRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.GONE);
        } else if (position == 2) {
            binding.imageRankNum.setBackgroundResource(R.mipmap.pm_three);
            binding.imageRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.GONE);
        } else {
            binding.imageRankNum.setVisibility(View.GONE);
            binding.textRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setText("" + (position + 1));
        }
        //设置数据
        binding.tvRankname.setText(entity1.getUserName() + "");
        // The score is turned into a string before OtherUtil.formatDoubleKeep1 formats it, and 分
        // is appended to the result.
        binding.tvRankscore.setText(OtherUtil.formatDoubleKeep1(entity1.getTotalScore() + "") + "分");
        binding.executePendingBindings();
    }

}
