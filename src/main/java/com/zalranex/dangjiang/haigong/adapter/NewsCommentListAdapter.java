/*
 * Binds comment entities to data-bound list rows showing the commenter's name, unit, formatted
 * comment time, head image and URL-decoded comment text. onCreateViewHolder stores the inflated
 * binding on the holder so onBindViewHolder can fetch it back by cast. A long press on the head
 * image hands the row's entity to the listener registered through setOnLongUserHeadListener, if
 * one is set.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ItemKccomentsBinding;
import com.zalranex.dangjiang.haigong.entity.NewCommentEntity;
import com.zalranex.dangjiang.haigong.utils.DateUtils;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class NewsCommentListAdapter extends BaseAdapter<NewCommentEntity> {
    /**
     * Optional, and read only when a long press happens, so a listener set after rows were bound
     * still receives presses on those rows.
     */
    private OnLongUserHeadListener mOnLongUserHeadListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemKccomentsBinding binding = (ItemKccomentsBinding) inflate(parent.getContext(), R.layout.item_kccoments);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemKccomentsBinding binding = (ItemKccomentsBinding) holder.getBinding();
        final NewCommentEntity dataEntity = mData.get(position);
        //图片地址编码
        String img = OtherUtil.encodeUrl(dataEntity.getHeadImage());
        Log.i("图片地址:", img);
        binding.tvNewsname.setText(dataEntity.getUserName());
        binding.tvNewsdate.setText(dataEntity.getUnitName());
        //careDate为传入进来的String类型的时间，careDate2为截取后的时间
        String careDate = dataEntity.getCommentTime();
        String careDate2 = DateUtils.getFormatTime(careDate);
        binding.tvNewspl.setText(careDate2);
        //评论人的头像
        ImageLoader.displayImage(binding.ivNewspic, img, R.mipmap.defophoto);
        //评论的内容
        try {
            // URLDecoder turns %XX sequences into UTF-8 characters and '+' into a space, so
            // "a+b%21" shows as "a b!". A null text or a malformed % sequence throws, and the
            // exception is only printed, leaving this view's text unchanged.
            binding.tvNewszan.setText(URLDecoder.decode(dataEntity.getCommentText(), "UTF-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }

        binding.ivNewspic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongUserHeadListener != null) {
                    mOnLongUserHeadListener.onLongClick(dataEntity);
                }
                // Returning false leaves the long press unconsumed, so the view's other press
                // handling still runs.
                return false;
            }
        });
        binding.executePendingBindings();

    }

    public void setOnLongUserHeadListener(OnLongUserHeadListener mOnLongUserHeadListener) {
        this.mOnLongUserHeadListener = mOnLongUserHeadListener;
    }

    public interface OnLongUserHeadListener {
        void onLongClick(NewCommentEntity entity);
    }
}
