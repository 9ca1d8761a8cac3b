/*
 * Lists ResponsibilityEntity items, each row showing a 1-based sequence number, the content text
 * and four status icons, one per quarter. Rows are recycled through a ViewHolder kept in the
 * view's tag, so every bind has to reset whatever the previous item left behind. Each quarter's
 * status code picks an icon: 0 red, 1 yellow, 2 blue, 3 green, while 5 hides that icon.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.ResponsibilityEntity;

import java.util.List;

public class BillAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;
    private Context context;
    List<ResponsibilityEntity> entities;
    /**
     * The list is held by reference rather than copied, so getCount and getView read whatever it
     * contains at the moment they are called.
     */
    public BillAdapter(Context context,List<ResponsibilityEntity> entities) {
        this.entities=entities;
        inflater=LayoutInflater.from(context);
        bitmapUtils=new BitmapUtils(context);
        this.context=context;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bill, null);
            viewHolder = new ViewHolder();

            viewHolder.iv_pic1 = (ImageView) convertView
                    .findViewById(R.id.iv_renw1);
            viewHolder.iv_pic2= (ImageView) convertView
                    .findViewById(R.id.iv_renw2);
            viewHolder.iv_pic3 = (ImageView) convertView
                    .findViewById(R.id.iv_renw3);
            viewHolder.iv_pic4 = (ImageView) convertView
                    .findViewById(R.id.iv_renw4);
            viewHolder.tv_xunhao=(TextView) convertView.findViewById(R.id.tv_billnum);
            viewHolder.tv_con=(TextView) convertView.findViewById(R.id.tv_billcon);
            convertView.setTag(viewHolder);

        } else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        ResponsibilityEntity entity=entities.get(position);
        // Numbering comes from the position, not from the entity: position 0 shows "1" and
        // position 9 shows "10".
        viewHolder.tv_xunhao.setText(""+(position+1));
        viewHolder.tv_con.setText(entity.getR_Content());
        // All four icons are made visible first, because a recycled row may still have one hidden
        // by a status of 5 from an earlier item.
        viewHolder.iv_pic1.setVisibility(View.VISIBLE);
        viewHolder.iv_pic2.setVisibility(View.VISIBLE);
        viewHolder.iv_pic3.setVisibility(View.VISIBLE);
        viewHolder.iv_pic4.setVisibility(View.VISIBLE);
        // Only codes 0, 1, 2, 3 and 5 are handled; any other code leaves the icon visible with
        // whatever image it already had, either from the layout or from an earlier item.
        if(entity.getR_OneQuarterFinishStatus()==0){
            viewHolder.iv_pic1.setImageResource(R.mipmap.redp);
        }else if(entity.getR_OneQuarterFinishStatus()==1){
            viewHolder.iv_pic1.setImageResource(R.mipmap.yellowp);
        }else if(entity.getR_OneQuarterFinishStatus()==2){
            viewHolder.iv_pic1.setImageResource(R.mipmap.bluep);
        }else if(entity.getR_OneQuarterFinishStatus()==3){
            viewHolder.iv_pic1.setImageResource(R.mipmap.greenp);
        }else if(entity.getR_OneQuarterFinishStatus()==5){
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the remaining
            // icons do not shift.
            viewHolder.iv_pic1.setVisibility(View.INVISIBLE);
        }
        // The second, third and fourth quarters use the same code-to-icon mapping on their own
        // ImageView, so a change to one branch has to be repeated in all four blocks.
        if(entity.getR_TwoQuarterFinishStatus()==0){
            viewHolder.iv_pic2.setImageResource(R.mipmap.redp);
        }else if(entity.getR_TwoQuarterFinishStatus()==1){
            viewHolder.iv_pic2.setImageResource(R.mipmap.yellowp);
        }else if(entity.getR_TwoQuarterFinishStatus()==2){
            viewHolder.iv_pic2.setImageResource(R.mipmap.bluep);
        }else if(entity.getR_TwoQuarterFinishStatus()==3){
            viewHolder.iv_pic2.setImageResource(R.mipmap.greenp);
        }else if(entity.getR_TwoQuarterFinishStatus()==5){
            viewHolder.iv_pic2.setVisibility(View.INVISIBLE);
        }
        if(entity.getR_ThreeQuarterFinishStatus()==0){
            viewHolder.iv_pic3.setImageResource(R.mipmap.redp);
        }else if(entity.getR_ThreeQuarterFinishStatus()==1){
            viewHolder.iv_pic3.setImageResource(R.mipmap.yellowp);
        }else if(entity.getR_ThreeQuarterFinishStatus()==2){
            viewHolder.iv_pic3.setImageResource(R.mipmap.bluep);
        }else if(entity.getR_ThreeQuarterFinishStatus()==3){
            viewHolder.iv_pic3.setImageResource(R.mipmap.greenp);
        }else if(entity.getR_ThreeQuarterFinishStatus()==5){
            viewHolder.iv_pic3.setVisibility(View.INVISIBLE);
        }
        if(entity.getR_FourQuarterFinishStatus()==0){
            viewHolder.iv_pic4.setImageResource(R.mipmap.redp);
        }else if(entity.getR_FourQuarterFinishStatus()==1){
            viewHolder.iv_pic4.setImageResource(R.mipmap.yellowp);
        }else if(entity.getR_FourQuarterFinishStatus()==2){
            viewHolder.iv_pic4.setImageResource(R.mipmap.bluep);
        }else if(entity.getR_FourQuarterFinishStatus()==3){
            viewHolder.iv_pic4.setImageResource(R.mipmap.greenp);
        }else if(entity.getR_FourQuarterFinishStatus()==5){
            viewHolder.iv_pic4.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
    /**
     * Caches the six child views so that findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        ImageView iv_pic1;
        ImageView iv_pic2;
        ImageView iv_pic3;
        ImageView iv_pic4;
        TextView tv_xunhao;
        TextView tv_con;

    }
}
