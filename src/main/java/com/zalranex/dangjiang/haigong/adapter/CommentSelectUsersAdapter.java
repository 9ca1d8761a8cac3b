/*
 * Shows CommentUsers as checkable rows and records each user's checked state in a map keyed by
 * user GUID. Because of this, a choice survives row recycling and can be read back by the caller.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.ViewUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.CommentSelectUsersItemBinding;
import com.zalranex.dangjiang.haigong.entity.CommentUsers;

/**
 * <p>
 * 提到人的选择列表
 */
public class CommentSelectUsersAdapter extends BaseAdapter<CommentUsers> {
    private ArrayMap<String, Boolean> mSelectMap;

    public CommentSelectUsersAdapter() {
        mSelectMap = new ArrayMap<>();
    }

    /**
     * Returns the live map rather than a copy; entries stay false until toggled, and a user only
     * gets an entry after their row has been bound once.
     */
    public ArrayMap<String, Boolean> getSelectMap() {
        return mSelectMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentSelectUsersItemBinding binding = inflate(parent.getContext(), R.layout.comment_select_users_item);
        // Each item is sized to the full screen width.
        ViewUtils.setWidth(binding.linearItem, AndroidDevices.getScreenWidth(parent.getContext()));
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommentSelectUsersItemBinding binding = (CommentSelectUsersItemBinding) holder.getBinding();
        CommentUsers commentUsers = mData.get(position);
        final String mUserGuid = commentUsers.getUserGuid();
        binding.textName.setText(commentUsers.getUserName());
        boolean isCheck;
        // A bound user missing from the map is added as false, so the map lists every user shown
        // so far; users sharing a GUID share a single entry and a single checked state.
        if (mSelectMap.containsKey(mUserGuid)) {
            isCheck = mSelectMap.get(mUserGuid);
        } else {
            isCheck = false;
            mSelectMap.put(mUserGuid, false);
        }
        binding.mCheckBox.setChecked(isCheck);
        ImageLoader.displayImage(binding.mAvatar, commentUsers.getHeadImage(), R.mipmap.defophoto);
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling the checkbox first and then reading it back keeps the map equal to what
                // the row shows.
                binding.mCheckBox.toggle();
                boolean isCheck = binding.mCheckBox.isChecked();
                mSelectMap.put(mUserGuid, isCheck);
            }
        });
        binding.executePendingBindings();
    }
}
