/*
 * Shows thumbed news items as rows with a title, the thumb time and a cover image whose URL is
 * Constants.PIC followed by the item's image path. Tapping a row opens NewsDateilActivtity with
 * the item's news id under "newsid". Tapping the thumb icon calls cancel, which posts the item's
 * id and isThumb value to UpdateNewsThumb together with the stored user id. Both click handlers
 * look the entry up by position when tapped.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.MyThumsEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*我的点赞    */
public class ThumAdapter extends BaseAdapter{
    /**
     * Read by position at bind time, and again inside the click handlers when they fire.
     */
    private List<MyThumsEntity> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Supplies the user id sent with the thumb update request.
     */
    private SharePreferenceUtil util;
    public ThumAdapter(Context context,List<MyThumsEntity> list){
        inflater=LayoutInflater.from(context);
        this.context=context;
        this.list=list;
        util=new SharePreferenceUtil(context);
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        if (convertView==null){
            mHolder=new ViewHolder();
            convertView=inflater.inflate(R.layout.item_collc,null);
            mHolder.imageView=(ImageView) convertView.findViewById(R.id.iv_newspic);
            mHolder.iv_zan=(ImageView) convertView.findViewById(R.id.iv_item_zan);
            mHolder.tvtitle=(TextView)convertView.findViewById(R.id.tv_newsname);
            mHolder.tvdate=(TextView)convertView.findViewById(R.id.tv_newspl);
            convertView.setTag(mHolder);
        }else {
            mHolder=(ViewHolder) convertView.getTag();
        }
        // Made visible on every bind, so a recycled row never keeps an earlier visibility.
        mHolder.iv_zan.setVisibility(View.VISIBLE);
        mHolder.tvtitle.setText(list.get(position).getTitle());
       // Prepending "" turns the thumb time into text whatever its type. If it were an int, this
       // stops setText from resolving to the resource-id overload.
       mHolder.tvdate.setText(""+list.get(position).getThumbTime());
        ImageLoader.displayImage(mHolder.imageView,Constants.PIC+list.get(position).getImageUrl(),R.mipmap.personal_bg);
        // The handlers call list.get(position) at tap time instead of keeping the entity. They
        // read whatever sits at that index when clicked.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, NewsDateilActivtity.class);
                intent.putExtra("newsid",list.get(position).getNewId());
                context.startActivity(intent);
            }
        });
        mHolder.iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel(list.get(position).getId(),list.get(position).getIsThumb());
            }
        });
        return convertView;
    }
    class ViewHolder{
        private ImageView imageView,iv_zan;
        private TextView tvtitle,tvdate;
    }
    /**
     * Params holds the inner object as a string: id "12" with isthum 1 gives
     * {"Params":"{\"id\":\"12\",\"isThumb\":1}"}. The isThumb value is the one read from the list
     * entry at tap time.
     */
    private void cancel(String id, int isthum) {
        final JSONObject json = new JSONObject();
        JSONObject json1 = new JSONObject();
        try {
            json1.put("id", id);
            json1.put("isThumb",isthum);
            json.put("Params", json1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", json.toString());
        HttpUtil.getInstance(context)
                .postJson(Constants.UpdateNewsThumb, json.toString(), util.getUSERID(), new StringHttpResponseListener() {
                    @Override
                    public void onFailure(int arg0, String arg1, Throwable arg2) {
                        // A failure is only logged.
                        Log.v("fi", arg1);
                    }

                    @Override
                    public void onSuccess(int arg0, String arg1) {
                        Log.v("我的赞", arg1);
                        // fastjson returns null for a null or empty body, and the result is
                        // dereferenced directly, so such a response throws here.
                        BaseEntity entity = JSON.parseObject(arg1, BaseEntity.class);
                        if (entity.getFlag().equals("1")) {

                        }
                    }
                });
    }

}
