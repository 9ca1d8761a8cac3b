/*
 * Shows MyCourseEntity courses in a RecyclerView as an image with a fallback picture and a name.
 * Tapping the image passes the course guid to VideoCourseService.checkVideo. The context given to
 * the constructor both inflates rows and serves as the Activity for that call.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.MyCourseEntity;
import com.zalranex.dangjiang.haigong.services.VideoCourseService;

import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.ItemViewHolder> {
    private Context context;
    private List<MyCourseEntity> myCourseEntities;
    private LayoutInflater mInflater;
    /**
     * The list is held by reference and the inflater is created later, in onCreateViewHolder.
     */
    public LogAdapter(Context context,List<MyCourseEntity> myCourseEntities){
        this.context = context;
        this.myCourseEntities = myCourseEntities;
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is rebuilt from the stored context on every holder creation. Inflating with
        // a null parent means the root's layout parameters from the XML are not applied inside the
        // RecyclerView.
        mInflater = LayoutInflater.from(context);
        View rootView = mInflater.inflate(R.layout.item_log, null);
        return new ItemViewHolder(rootView);
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to RecyclerView's default, which is 0 for every position, so there is a single
        // view type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // R.mipmap.rmkc is passed alongside the URL to ImageLoader.displayImage.
        ImageLoader.displayImage(holder.imageView,myCourseEntities.get(position).getImgUrl(),R.mipmap.rmkc);
        holder.item_news_tv_image.setText(myCourseEntities.get(position).getCourseName());
        // Only the image is clickable; taps on the name text do nothing.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time selects the course when clicked. The stored
                // context is cast to Activity, so the constructor must receive an Activity.
                VideoCourseService.checkVideo((Activity) context,myCourseEntities.get(position).getCourseGuid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return myCourseEntities.size();
    }
    /**
     * Looks up the image and name views once, when the holder is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView item_news_tv_image;
        private ImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_news_iv_image);
            item_news_tv_image = (TextView) itemView.findViewById(R.id.item_news_tv_image);
        }
    }
}
