/*
 * Builds the row view for one BaseDataEntity node in a tree: the entity's display text, plus an
 * arrow that is visible only when the entity reports children. toggle switches the arrow between
 * the open image and the right-pointing image as the node expands or collapses. It uses the
 * arrowIcon kept from createNodeView, so the row view must be created before toggle is called.
 */
package com.zalranex.dangjiang.haigong.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.basedata.BaseDataEntity;
import com.unnamed.b.atv.model.TreeNode;

public class IDEntityCategoryTreeItemHolder extends TreeNode.BaseNodeViewHolder<BaseDataEntity> {
    private ImageView arrowIcon;

    public IDEntityCategoryTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, BaseDataEntity value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.layout_icon_node, null, false);
        TextView textUnitName = (TextView) view.findViewById(R.id.textUnitName);
        // Concatenating with an empty string turns the display text into a String, so a null value
        // shows as "null".
        textUnitName.setText("" + value.getDisplayText());
        arrowIcon = (ImageView) view.findViewById(R.id.arrowIcon);
        if (!value.isChildren()) {
            arrowIcon.setVisibility(View.GONE);
        } else {
            arrowIcon.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void toggle(boolean active) {
        if (active) {
            arrowIcon.setImageResource(R.mipmap.icon_arraws_open);
        } else {
            arrowIcon.setImageResource(R.mipmap.icon_arraws_rigth);
        }
    }

    @Override
    public int getContainerStyle() {
        return R.style.TreeNodeStyleCustom;
    }
}
