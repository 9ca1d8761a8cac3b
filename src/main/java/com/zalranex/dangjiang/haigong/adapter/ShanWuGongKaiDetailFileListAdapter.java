/*
 * Lists attachment entries of a detail record, showing each file's name and a size text made by
 * FileUtils.getFormetFileSize. Rows are stretched to screen width on creation. Tapping a row's
 * download area reports the position and attachment to the inherited onItemClickListener, and the
 * adapter itself starts no download.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.ViewUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ShanWuGongKaiFileListItemBinding;
import com.zalranex.dangjiang.haigong.entity.ShanWuGongKaiDetail;

public class ShanWuGongKaiDetailFileListAdapter extends BaseAdapter<ShanWuGongKaiDetail.AttachmentsBean> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShanWuGongKaiFileListItemBinding binding = (ShanWuGongKaiFileListItemBinding) inflate(parent.getContext(), R.layout.shan_wu_gong_kai_file_list_item);
        ViewUtils.setWidth(binding.linearItem, AndroidDevices.getScreenWidth(parent.getContext()));
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ShanWuGongKaiDetail.AttachmentsBean mFileEntity = mData.get(position);
        ShanWuGongKaiFileListItemBinding binding = (ShanWuGongKaiFileListItemBinding) holder.getBinding();
        binding.textTitle.setText(mFileEntity.getName());
        binding.textSize.setText(FileUtils.getFormetFileSize(mFileEntity.getSize()));
        // Only the download area gets a click handler, not the whole row.
        binding.layoutDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Uses the position captured at bind time, so it refers to where the item was
                    // when it was last bound.
                    onItemClickListener.onItemClick1(position, mFileEntity);
                }
            }
        });
        binding.executePendingBindings();
    }
}
