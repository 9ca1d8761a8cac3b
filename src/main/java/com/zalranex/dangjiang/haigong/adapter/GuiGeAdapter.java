/*
 * Displays a list of strings as selectable options, one of which is highlighted. The selection is
 * a single index, selectItem, which starts at 0, so the first entry is highlighted until
 * setSelectItem is called. Both setSelectItem and upData call notifyDataSetChanged so the rows
 * redraw with the new state.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

import java.util.List;

public class GuiGeAdapter extends BaseAdapter {


    LayoutInflater inflater;
    List<String> goods_spec_list;
    private Context mContext;
    /**
     * Index into goods_spec_list; a value outside 0 to size minus 1 leaves no row highlighted.
     */
    private int selectItem = 0;


    public GuiGeAdapter(List<String> goods_spec_list, Context mContext) {
        this.goods_spec_list = goods_spec_list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);

    }


    /**
     * Swaps in the new list and redraws; selectItem is not reset, so the same index stays
     * highlighted in the new list if it exists there.
     */
    public void upData(List<String> goods_spec_list){
        this.goods_spec_list = goods_spec_list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return goods_spec_list.size();
    }

    @Override
    public Object getItem(int i) {
        return goods_spec_list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        View view = contentView;
        // A new row is inflated only when there is nothing to recycle; otherwise the holder in the
        // tag is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_guige, null);


            // tv_name shows the item's string; its background and color change
            // with the selection.
            holder.tv_name= (TextView) view.findViewById(R.id.tv_name);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tv_name.setText(goods_spec_list.get(i));

        // highlight the selected item
        if (i == selectItem) {
            holder.tv_name.setBackgroundResource(R.drawable.shape_guige2);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        else {
            // Both background and text colour are reset because a recycled row may still carry the
            // selected style.
            holder.tv_name.setBackgroundResource(R.drawable.shape_guige);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        return view;
    }

    /**
     * Only one index is stored, so selecting a new row drops the highlight from the previous one
     * at the redraw.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }


    class ViewHolder {
        public TextView tv_name;

    }
}
