/*
 * Shows NotifiEntity messages in a data-binding list row. Each row is stretched to the screen
 * width and shows an unread marker until the entity is flagged read. Tapping a row opens the
 * detail screen, then marks that entity read and redraws the whole list. The list itself (mData)
 * and the inflate helper come from the library BaseAdapter.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.ViewUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.MyMessageDetailActivity;
import com.zalranex.dangjiang.haigong.databinding.ItemInfomBinding;
import com.zalranex.dangjiang.haigong.entity.NotifiEntity;

public class InfomAdapter extends BaseAdapter<NotifiEntity> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInfomBinding binding = (ItemInfomBinding) inflate(parent.getContext(), R.layout.item_infom);
        // The row width is set from the parent context's screen width, so each row spans the full
        // screen whatever the layout declares.
        ViewUtils.setWidth(binding.linearItem, AndroidDevices.getScreenWidth(parent.getContext()));
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemInfomBinding binding = (ItemInfomBinding) holder.getBinding();
        final NotifiEntity notifiEntity = mData.get(position);
        // The unread marker is hidden only when isread equals 1; 0 or any other value shows it.
        binding.textUnread.setVisibility(notifiEntity.getIsread() == 1?View.GONE:View.VISIBLE);
        binding.tvInfotitle.setText(notifiEntity.getPm_title());
        // Drops the last three characters of the creation time, so a 19-character value keeps its
        // first 16. A value shorter than three characters throws.
        String time = notifiEntity.getPm_createTime().substring(0, notifiEntity.getPm_createTime().length() - 3);
        binding.tvInfodate.setText(time);
        binding.tvInfocon.setText(notifiEntity.getPm_content());
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMessageDetailActivity.start(BaseApplication.getBaseApp().getShowActivity(),notifiEntity);
                // The captured entity is flagged read after the detail screen starts, and the full
                // redraw then hides its unread marker.
                notifiEntity.setIsread(1);
                notifyDataSetChanged();
            }
        });
        // Applies the binding changes at once instead of on the next frame, so a recycled row
        // never briefly shows the previous item.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
