/*
 * Builds a two-level picker where each row of Data holds a nested ListView that shows the shared
 * DataChild list. Expansion is tracked per entity in mExpanded, and check flags mark the current
 * choice. A row tap first clears the flags in both lists. A leaf row (isParent 0) then becomes
 * checked and collapses, while any other row toggles its nested list. A child tap clears the flags
 * on Data and reports the child through the same OnClickMain callback as row taps. setDataChild
 * refills the child list in place.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.PartyShenFenEntity;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListView2MainAdapter extends BaseAdapter {

        private ITestListViewMianAdapterListener mListener;
        private LayoutInflater inflater;

    private List<PartyShenFenEntity> Data;
    /**
     * A single list object that every nested adapter references. It is refilled in place rather
     * than replaced, so all of those adapters see the new content.
     */
    private List<PartyShenFenEntity> DataChild = new ArrayList<>();
    private Context context;
    /**
     * Reassigned on every getView, so it points to the adapter built for the most recently bound
     * row. It stays null until the first row is bound.
     */
    private ListView2Adapter mChildAdapter;
    /**
     * Rows whose child list is currently shown, kept per entity rather than per row view.
     */
    private Set<PartyShenFenEntity> mExpanded = new HashSet<>();
    public ListView2MainAdapter(Context context, List<PartyShenFenEntity> Data, ITestListViewMianAdapterListener mListener) {
        this.Data = Data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.mListener = mListener;
    }
    /**
     * A null argument is ignored. Otherwise the call must come after at least one getView, because
     * mChildAdapter is null before that and the last line would throw.
     */
    public void setDataChild(List<PartyShenFenEntity> mDataChild){
        if(mDataChild!= null){
            DataChild.clear();
            DataChild.addAll(mDataChild);
            notifyDataSetChanged();
            mChildAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return Data.size();
    }

    @Override
    public Object getItem(int position) {
        return Data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder view;
        if (convertView == null) {
            view = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_listview_2, null);
            view.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            view.imgView = (ImageView) convertView.findViewById(R.id.imgView);
            view.listView = (ListView) convertView.findViewById(R.id.listView);
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }
        final PartyShenFenEntity dataEntity = Data.get(position);
        view.tv_name.setText(dataEntity.getCodeOptionName());
        if(dataEntity.isCheck()) {
            view.imgView.setVisibility(View.VISIBLE);
        } else {
            view.imgView.setVisibility(View.GONE);
        }
        // Visibility is recomputed from mExpanded on every bind, so a recycled row shows the state
        // of the entity it now displays.
        view.listView.setVisibility(mExpanded.contains(dataEntity) ? View.VISIBLE : View.GONE);
        // A fresh child adapter is built for each bind. Its callback runs after the child adapter
        // has already checked the tapped child, then clears the parent flags so only that child
        // stays checked.
        mChildAdapter = new ListView2Adapter(context, DataChild, new ListView2Adapter.ITestListViewAdapterListener() {
            @Override
            public void OnClick(PartyShenFenEntity data) {
                for (PartyShenFenEntity mTestEntity: Data) {
                    mTestEntity.setIsCheck(false);
                }
                notifyDataSetChanged();
                mListener.OnClickMain(data);
            }
        });
        // Every row's nested ListView gets the same DataChild content, so each expanded parent
        // shows the same child entries.
        view.listView.setAdapter(mChildAdapter);
        OtherUtil.setListViewHeight(view.listView);

        final ViewHolder finalView = view;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (PartyShenFenEntity mTestEntity: Data) {
                    mTestEntity.setIsCheck(false);
                }
                // Child flags are cleared too, so choosing a row drops any earlier child
                // selection.
                for (PartyShenFenEntity mTestEntity: DataChild) {
                    mTestEntity.setIsCheck(false);
                }
                // Only a leaf row (isParent 0) gets checked, and it is collapsed as well. Any
                // other value only toggles expansion, so a parent row is never marked as the
                // choice.
                if(dataEntity.getIsParent() == 0){
                    mExpanded.remove(dataEntity);
                    finalView.listView.setVisibility(View.GONE);
                    dataEntity.setIsCheck(true);
                }else{
                    if(!mExpanded.contains(dataEntity)){
                        mExpanded.add(dataEntity);
                        finalView.listView.setVisibility(View.VISIBLE);
                    }else{
                        mExpanded.remove(dataEntity);
                        finalView.listView.setVisibility(View.GONE);
                    }
                }
                // The full redraw rebinds rows from mExpanded and the flags, overriding the direct
                // visibility calls above. The listener then runs with the updated state.
                notifyDataSetChanged();
                mListener.OnClickMain(dataEntity);
            }
        });
        return convertView;
    }
    class ViewHolder {
        TextView tv_name;
        ImageView imgView;
        ListView listView;
    }
    public interface ITestListViewMianAdapterListener {
        /** 条目选中回调 */
        void OnClickMain(PartyShenFenEntity data);
    }

}
