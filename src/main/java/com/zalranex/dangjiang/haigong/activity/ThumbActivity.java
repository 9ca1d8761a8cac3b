/*
 * Shows the news items the current user has given a thumb to, and lets them open an item or
 * withdraw the thumb. The list is fetched in onResume rather than onCreate, so it reloads each
 * time the screen comes back to the front, for example after returning from a news detail.
 * ThumAdapter renders the same list object the activity fills. A successful withdrawal in the
 * adapter calls the activity's getcoll again, which clears and refills that list. Only the first
 * page, of at most 50 entries, is requested.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.MyThumsEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 我的赞
 */
public class ThumbActivity extends BaseActivity{
    private ListView listView;
    /**
     * Passed by reference into ThumAdapter, which keeps it in its own list field. Both names point
     * at this one object, so it is only cleared and refilled, never reassigned.
     */
    private List<MyThumsEntity> list = new ArrayList<>();
    private ThumAdapter adapter;
    private SharePreferenceUtil util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infom);
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(32));
        setLeftClick();
        util = new SharePreferenceUtil(this);
        listView = (ListView)findViewById(R.id.lv_infom);
        adapter = new ThumAdapter(this, list);
        listView.setAdapter(adapter);

    }

    /**
     *  获取我的赞
     */
    private void getcoll(){
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            // userGuid sits inside the serialized Params string, while pageIndex and pageSize sit
            // beside it on the outer object.
            jsonObject1.put("userGuid", util.getUSERID());
            jsonObject.put("Params", jsonObject1.toString());
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 50);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.v("fi",jsonObject.toString());
        HttpUtil.getInstance(getApplicationContext()).postJson(Constants.MyNewsThumbs, jsonObject.toString(),util.getUSERID(),  new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // A failed request only logs, and the list keeps whatever it showed before.
                Log.v("fi",s);
            }

            @Override
            public void onSuccess(int i, String s) {

                Log.v("我的赞",s);
                BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                // Cleared before the flag check, so a failed or empty reload shows an empty list.
                list.clear();
                // Example: a flag of "1" with data "[]" parses to no items, so the list stays
                // empty after the clear above.
                if (baseEntity.getFlag().equals("1") && !baseEntity.getData().equals("")){

                    list.addAll(JSON.parseArray(baseEntity.getData(),MyThumsEntity.class));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        getcoll();
    }

    /**
     * An inner, non-static class, so cancel can call the enclosing activity's getcoll to refresh
     * after a withdrawal.
     */
    public class ThumAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private Context context;
        private List<MyThumsEntity> list;
        private SharePreferenceUtil util;

        public ThumAdapter(Context context, List<MyThumsEntity> list) {
            this.inflater = LayoutInflater.from(context);
            this.context = context;
            this.list = list;
            // A separate preferences helper, used only for the user id argument in cancel.
            this.util = new SharePreferenceUtil(context);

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
            ViewHolder viewHolder;
            View view;
            // Standard view recycling: a new row is inflated only when no old one is offered, and
            // its views are cached in a ViewHolder stored as the tag.
            if (convertView == null){
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.item_collc, null);
                viewHolder.imageView = (ImageView) view
                        .findViewById(R.id.iv_newspic);
                viewHolder.iv_zan = (ImageView)view
                        .findViewById(R.id.iv_item_zan);
                viewHolder.tvtitle = (TextView) view.findViewById(R.id.tv_newsname);
                viewHolder.tvdate = (TextView) view.findViewById(R.id.tv_newspl);
                view.setTag(viewHolder);

            }else {
                view = convertView;
                viewHolder = (ViewHolder) convertView.getTag();

            }
            // Set on every bind, so recycled rows always show the thumb icon.
            viewHolder.iv_zan.setVisibility(View.VISIBLE);

            viewHolder.tvtitle.setText(list.get(position).getTitle());
            // Concatenating with "" makes this call the CharSequence overload of setText, whatever
            // type the time has.
            viewHolder.tvdate.setText(""+list.get(position).getThumbTime());
            ImageLoader.displayImage(viewHolder.imageView, Constants.PIC + list.get(position).getImageUrl());
            // Listeners are replaced on each bind, so a recycled row acts on its current position
            // rather than the one it was first built for.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NewsDateilActivtity.class);
                    // The row opens the news by its news id, while the thumb icon below withdraws
                    // by the entry's own id. These are two separate fields of the entity.
                    intent.putExtra("newsid", list.get(position).getNewId());
                    context.startActivity(intent);
                }
            });
            viewHolder.iv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel(list.get(position).getId());
                }
            });


            return view;

        }
        /**
         * Sends the entry id with isThumb set to 0. Only a reply flag of "1" triggers a reload, so
         * a refused withdrawal leaves the row in place with no message.
         */
        private void cancel(String id) {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("id", id);
                //取消点赞为0
                jsonObject1.put("isThumb", 0);
                jsonObject.put("Params", jsonObject1.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.v("fi", jsonObject.toString());
            HttpUtil.getInstance(context).postJson(Constants.UpdateNewsThumb, jsonObject.toString(),util.getUSERID(), new StringHttpResponseListener() {
                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    Log.v("fi", s);
                }

                @Override
                public void onSuccess(int i, String s) {
                    Log.v("我的赞",  s);
                    BaseEntity baseEntity = JSON.parseObject(s, BaseEntity.class);
                    if (baseEntity.getFlag().equals("1")) {
                        getcoll();
                    }
                }
            });
        }

        /**
         * Caches the four row views, so getView skips findViewById on recycled rows.
         */
        class ViewHolder {
            private ImageView imageView;
            private TextView tvtitle, tvdate;
            private ImageView iv_zan;

        }


    }
}
