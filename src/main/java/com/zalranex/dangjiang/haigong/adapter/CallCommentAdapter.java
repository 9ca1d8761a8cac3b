/*
 * Binds CallComment items into item_mycoments rows through data binding. It overrides the library
 * ListBaseAdapter's newView to inflate a row and bindView to fill it. Tapping a row's title opens
 * the item the comment belongs to, and the comment type decides which screen is opened.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.CurriculumDetailActivity;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.activity.StudyPersonFeelAcvtivty;
import com.zalranex.dangjiang.haigong.databinding.ItemMycomentsBinding;
import com.zalranex.dangjiang.haigong.entity.CallComment;

public class CallCommentAdapter extends ListBaseAdapter<CallComment> {
    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        ItemMycomentsBinding binding = inflate(parent.getContext(), R.layout.item_mycoments);
        return binding.getRoot();
    }

    @Override
    protected void bindView(View convertView, int position, final CallComment mCallComment) {
        // Gets the binding for the row view created in newView, so the generated fields can be
        // refilled for this item.
        ItemMycomentsBinding binding = DataBindingUtil.bind(convertView);
        binding.tvNewsname.setText(mCallComment.getUserName());
        binding.tvNewsdate.setText(mCallComment.getUnitName());
        binding.tvNewspl.setText(mCallComment.getCreateTime());
        binding.tvNewszan.setText(mCallComment.getCommentText());
        // 设置标题
        binding.tvNewstitle.setText(mCallComment.getTitle());
        // The comentde text view is always hidden in this list.
        binding.tvComentde.setVisibility(View.GONE);

        ImageLoader.displayImage(binding.ivNewspic, mCallComment.getHeadImage(), R.mipmap.defophoto);
        binding.tvNewstitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Type 1 opens the news detail with the id under "newsid", type 2 opens the
                // curriculum detail through its start helper, and type 3 opens
                // StudyPersonFeelAcvtivty with the id under "key1"; any other type does nothing.
                if (mCallComment.getCommentType() == 1) {
                    intent.setClass(v.getContext(), NewsDateilActivtity.class);
                    intent.putExtra("newsid", Integer.valueOf(mCallComment.getId()));
                    v.getContext().startActivity(intent);
                } else if (mCallComment.getCommentType() == 2) {
                    CurriculumDetailActivity.start(v.getContext(), mCallComment.getId());
                } else if (mCallComment.getCommentType() == 3) {
                    intent.setClass(v.getContext(), StudyPersonFeelAcvtivty.class);
                    intent.putExtra("key1", Integer.valueOf(mCallComment.getId()));
                    v.getContext().startActivity(intent);
                }
            }
        });
        // executePendingBindings applies pending binding changes at once, so the row is complete
        // before it is measured and drawn.
        binding.executePendingBindings();
    }
}
