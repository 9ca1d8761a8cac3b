/*
 * Builds the row view for one PartyUnit node in a tree, showing the unit name and an arrow only
 * when the unit has children. Tapping the arrow does not expand the node here. Instead it reports
 * the holder's current active state, the node and the unit to the OnOpenListener given at
 * construction, which decides what to do. toggle records that state and swaps the arrow image, and
 * it relies on the arrowIcon set in createNodeView.
 */
package com.zalranex.dangjiang.haigong.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.PartyUnit;
import com.unnamed.b.atv.model.TreeNode;

public class IconTreeItemHolder extends TreeNode.BaseNodeViewHolder<PartyUnit> {
    private ImageView arrowIcon;
    /**
     * Holds the last state passed to toggle and stays false until the tree first toggles this
     * node. The arrow click reports this value.
     */
    private boolean active = false;
    private OnOpenListener mOnOpenListener = null;

    public IconTreeItemHolder(Context context, OnOpenListener mOnOpenListener) {
        super(context);
        this.mOnOpenListener = mOnOpenListener;
    }

    @Override
    public View createNodeView(final TreeNode node, final PartyUnit value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.layout_icon_node, null, false);
        TextView textUnitName = (TextView) view.findViewById(R.id.textUnitName);
        textUnitName.setText(value.getUnitName());
        arrowIcon = (ImageView) view.findViewById(R.id.arrowIcon);
        if (!value.isIsChildren()) {
            arrowIcon.setVisibility(View.GONE);
        } else {
            arrowIcon.setVisibility(View.VISIBLE);
        }
        arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOpenListener != null) {
                    mOnOpenListener.change(active, node, value);
                }
            }
        });
        return view;
    }

    @Override
    public void toggle(boolean active) {
        this.active = active;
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

    /**
     * The receiver gets the state from before the tap, so when active is false the node was
     * collapsed at that moment.
     */
    public interface OnOpenListener {
        void change(boolean active, TreeNode node, PartyUnit value);
    }
}
