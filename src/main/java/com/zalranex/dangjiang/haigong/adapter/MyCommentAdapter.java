/*
 * Binds the user's own comments through a generated data-binding class. newView inflates the
 * binding and returns its root, and bindView attaches a binding to that root again, fills the
 * fields and wires two click handlers. Tapping the title opens the news detail screen, and tapping
 * the delete label passes the position and record to a listener the caller registers.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.databinding.ItemMycomentsBinding;
import com.zalranex.dangjiang.haigong.entity.MyCommentEntity;

public class MyCommentAdapter extends ListBaseAdapter<MyCommentEntity>{

    private OnDelCommentListener onDelCommentListener = null;

    @Override
    protected View newView(final int position, View convertView, ViewGroup parent) {
        ItemMycomentsBinding mBinding = inflate(parent.getContext(), R.layout.item_mycoments);
        return mBinding.getRoot();
    }

    @Override
    protected void bindView(final View convertView, final int position, final MyCommentEntity commentEntity) {
        // DataBindingUtil.bind gets the binding for a root made by the layout inflated in newView,
        // so bindView depends on every row coming from that method.
        ItemMycomentsBinding mBinding = DataBindingUtil.bind(convertView);
        mBinding.tvNewsname.setText(commentEntity.getUserName());
        mBinding.tvNewsdate.setText(commentEntity.getUnitName());
        mBinding.tvNewspl.setText(commentEntity.getCreateTime());
        mBinding.tvNewszan.setText(commentEntity.getCommentText());
        mBinding.tvNewstitle.setText(commentEntity.getTitle());
        ImageLoader.displayImage(mBinding.ivNewspic, commentEntity.getHeadImage(), R.mipmap.defophoto);

        mBinding.tvNewstitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(v.getContext(), NewsDateilActivtity.class);
                // The news id is passed to the detail screen as an Integer extra under the
                // "newsid" key.
                mIntent.putExtra("newsid", Integer.valueOf(commentEntity.getNewId()));
                v.getContext().startActivity(mIntent);
            }
        });

        mBinding.tvComentde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the delete tap does nothing. The position is the one
                // captured at this bind, and rebinding a recycled row replaces the handler, so the
                // reported position matches the row's current record.
                if (onDelCommentListener != null) {
                    onDelCommentListener.del(position,commentEntity);
                }
            }
        });
        // Forces the binding to apply its pending changes now instead of at the next frame, so the
        // row is complete when it is returned.
        mBinding.executePendingBindings();
    }

    public void setOnDelCommentListener(OnDelCommentListener onDelCommentListener) {
        this.onDelCommentListener = onDelCommentListener;
    }

    /**
     * Implemented by the caller to carry out the deletion; the adapter only reports which row
     * asked for it.
     */
    public interface OnDelCommentListener{
        void del(int position,MyCommentEntity commentEntity);
    }

}
