/*
 * Renders a ranked list of units, each showing its name and its total score kept to one decimal
 * place and followed by "分". The unit name read from shared preferences when the adapter is built
 * is compared with each row's unit name, and the matching row gets a gray background with larger
 * bold text. Rows at positions 0 to 2 show a medal image in place of a number. Later rows show
 * their one-based rank as text.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ItemRankingBinding;
import com.zalranex.dangjiang.haigong.entity.CompanyRanking;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

public class CompanyRankingAdapter extends ListBaseAdapter<CompanyRanking> {

    /**
     * Read once in the constructor, so a unit name stored after the adapter is created is not
     * picked up by this instance.
     */
    private String unitname = null;
    private SharePreferenceUtil util=new SharePreferenceUtil(ExampleApplication.getBaseApp());

    public CompanyRankingAdapter(){
        unitname = util.unitname();
    }

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // The row is inflated through data binding so that bindView can get the same generated
        // binding back from the root view with DataBindingUtil.bind; the picture view is hidden on
        // every row.
        ItemRankingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ranking, null, false);
        binding.civPic.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    protected void bindView(View convertView, int position, CompanyRanking s) {
        ItemRankingBinding binding = DataBindingUtil.bind(convertView);
        CompanyRanking item = mListData.get(position);
        TextPaint paint = binding.tvRankname.getPaint();
        // highlight the current user's own unit
        if (item.getUnitName().equals(unitname)){
            binding.linearItem.setBackgroundColor(Color.GRAY);
            binding.tvRankname.setTextSize(18);
            paint.setFakeBoldText(true);
        }else {
            binding.linearItem.setBackgroundColor(Color.WHITE);
            paint.setFakeBoldText(false);
            binding.tvRankname.setTextSize(14);

        }


        // The rank shown comes only from the row's position in the list, not from the score, so
        // the list order decides the ranking; for example position 4 shows the text "5".
        if (position == 0){
            binding.imageRankNum.setBackgroundResource(R.mipmap.pm_one);
            binding.imageRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.GONE);

        }else if (position == 1){
            binding.imageRankNum.setBackgroundResource(R.mipmap.pm_two);
            binding.imageRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.GONE);
        }else if (position == 2){
            binding.imageRankNum.setBackgroundResource(R.mipmap.pm_three);
            binding.imageRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setVisibility(View.GONE);
        } else {
            binding.imageRankNum.setVisibility(View.GONE);
            binding.textRankNum.setVisibility(View.VISIBLE);
            binding.textRankNum.setText((position + 1) + "");
        }
        binding.tvRankname.setText(item.getUnitName() + "");
        // The score is concatenated into a string before formatting, and the result gets the "分"
        // suffix.
        binding.tvRankscore.setText(OtherUtil.formatDoubleKeep1(item.getTotalScore() + "") + "分");
        binding.executePendingBindings();
    }
}
