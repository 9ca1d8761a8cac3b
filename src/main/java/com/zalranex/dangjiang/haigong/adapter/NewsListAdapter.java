/*
 * Feeds a ListView with news entries in three row layouts chosen by each entry's news type: a text
 * row with a title and an optional date, a single-image special row, and a row with up to three
 * images. getItemViewType maps the entry to a layout index. newView inflates that layout only when
 * no view is recycled and tags it with the matching holder. bindView reads the holder back by the
 * same index and fills it from mListData. Text rows show their date only after setShowDate(true).
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.app.Application;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsImages;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;

import java.util.List;

public class NewsListAdapter extends ListBaseAdapter<NewsListEntity> {
    /**
     * Built from the Application passed to the constructor and used for every inflation in
     * newView.
     */
    private LayoutInflater inflater = null;
    /**
     * Read during binding, so a change takes effect on rows bound afterwards.
     */
    private boolean isShowDate = false;

    public NewsListAdapter(Application context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    public void setShowDate(boolean showDate) {
        isShowDate = showDate;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns (0, 1 and 2), so the list recycles a view
        // only into a row of the same layout and the tag casts in bindView match.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        NewsListEntity entity = mListData.get(position);
        // A null entry and any news type other than 0, 1 or 2 fall back to the text layout; a news
        // type of 5, for example, yields 0.
        if (null == entity)
            return 0;
        if (entity.getNewsType() == 0) {
            return 0;
        } else if (entity.getNewsType() == 1) {
            return 1;
        } else if (entity.getNewsType() == 2) {
            return 2;
        }
        return 0;
    }

    @Override
    protected View newView(int i, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        int position = i;
        int type = getItemViewType(position);
        // A non-null convertView is returned as is, because the list recycles views per view type
        // and it already carries the holder for this type.
        if (convertView == null) {
            if (type == 0) {
                ViewHolder holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_newslist, null);
                holder.linearDate = (LinearLayout) view.findViewById(R.id.linearDate);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_newsname);
                holder.tv_date = (TextView) view.findViewById(R.id.tv_newsdate);
                view.setTag(holder);
            } else if (type == 1) {
                SpecialViewHolder holder = new SpecialViewHolder();
                view = inflater.inflate(R.layout.news_special_item, null);
                holder.imagePic = (ImageView) view.findViewById(R.id.imagePic);
                holder.linearImageItem = (LinearLayout) view.findViewById(R.id.linearImageItem);
                holder.textTitle = (TextView) view.findViewById(R.id.textTitle);
                view.setTag(holder);
            } else if (type == 2) {
                ImageViewHolder holder = new ImageViewHolder();
                view = inflater.inflate(R.layout.news_images_item, null);
                holder.textTitle = (TextView) view.findViewById(R.id.textTitle);
                holder.imageItem1 = (ImageView) view.findViewById(R.id.imageItem1);
                holder.imageItem2 = (ImageView) view.findViewById(R.id.imageItem2);
                holder.imageItem3 = (ImageView) view.findViewById(R.id.imageItem3);
                holder.viewLine1 = view.findViewById(R.id.viewLine1);
                holder.viewLine2 = view.findViewById(R.id.viewLine2);
                holder.linearImageItem = (LinearLayout) view.findViewById(R.id.linearImageItem);
                view.setTag(holder);
            }
        }
        return view;
    }

    @Override
    protected void bindView(View convertView, int i, NewsListEntity entity) {
        View view = convertView;
        int position = i;
        // The type is recomputed from the position rather than from the entity argument, and the
        // entry is re-read from mListData at the same position, so both agree with what newView
        // used.
        int type = getItemViewType(position);
        ViewHolder holder = null;
        SpecialViewHolder specialHolder = null;
        ImageViewHolder imageHolder = null;
        if (type == 0) {
            holder = (ViewHolder) view.getTag();
        } else if (type == 1) {
            specialHolder = (SpecialViewHolder) view.getTag();
        } else if (type == 2) {
            imageHolder = (ImageViewHolder) view.getTag();
        }
        NewsListEntity entity1 = mListData.get(position);
        if (type == 0) {
            // Html.fromHtml renders markup in the title, so tags such as <b> appear as formatting
            // rather than as literal text.
            holder.tv_name.setText(Html.fromHtml(entity1.getTitle()));
            if (isShowDate) {
                holder.linearDate.setVisibility(View.VISIBLE);
                String addTime = entity1.getAddDate();
                // Keeps the text before the first space of the add date, which is the date part
                // when the stored value holds a date and a time separated by a space; a value with
                // no space is shown whole.
                holder.tv_date.setText(addTime.split(" ")[0]);
            }
        } else if (type == 1) {
            specialHolder.textTitle.setText(entity1.getTitle());
            ImageLoader.displayImage(specialHolder.imagePic, Constants.getImageUrl(entity1.getImageUrl()));
        } else if (type == 2) {
            imageHolder.textTitle.setText(entity1.getTitle());
            List<NewsImages> images = entity1.getImages();
            // Each branch below sets the visibility of both optional images and both divider
            // lines, so a recycled row never keeps the layout of the entry it showed before.
            if (images != null && images.size() > 0) {
                NewsImages image1 = images.get(0);
                ImageLoader.displayImage(imageHolder.imageItem1, Constants.getImageUrl(image1.getImageUrl()));
                // With one image the second and third slots and both dividers are hidden; with
                // two, only the third slot and the second divider are hidden; images beyond the
                // third are ignored.
                if (images.size() >= 2) {
                    imageHolder.imageItem2.setVisibility(View.VISIBLE);
                    imageHolder.viewLine1.setVisibility(View.VISIBLE);
                    NewsImages image2 = images.get(1);
                    ImageLoader.displayImage(imageHolder.imageItem2, Constants.getImageUrl(image2.getImageUrl()));
                } else {
                    imageHolder.imageItem2.setVisibility(View.GONE);
                    imageHolder.viewLine1.setVisibility(View.GONE);
                }
                if (images.size() >= 3) {
                    imageHolder.imageItem3.setVisibility(View.VISIBLE);
                    imageHolder.viewLine2.setVisibility(View.VISIBLE);
                    NewsImages image3 = images.get(2);
                    ImageLoader.displayImage(imageHolder.imageItem3, Constants.getImageUrl(image3.getImageUrl()));
                } else {
                    imageHolder.imageItem3.setVisibility(View.GONE);
                    imageHolder.viewLine2.setVisibility(View.GONE);
                }
            } else {
                // With no images, all three slots show the default drawable and the title is
                // replaced by the app name string.
                imageHolder.viewLine1.setVisibility(View.VISIBLE);
                imageHolder.viewLine2.setVisibility(View.VISIBLE);
                imageHolder.imageItem2.setVisibility(View.VISIBLE);
                imageHolder.imageItem3.setVisibility(View.VISIBLE);
                imageHolder.textTitle.setText(ExampleApplication.getAppContext().getString(R.string.app_name));
                imageHolder.imageItem1.setImageResource(R.mipmap.defultdang);
                imageHolder.imageItem2.setImageResource(R.mipmap.defultdang);
                imageHolder.imageItem3.setImageResource(R.mipmap.defultdang);
            }
        }
    }

    /**
     * The holders below are stored as view tags by newView and cast back in bindView according to
     * the same view type.
     */
    private static class ViewHolder {
        /**
         * 时间
         */
        LinearLayout linearDate;
        /**
         * 标题
         */
        TextView tv_name;
        /**
         * 日期
         */
        TextView tv_date;
    }

    private static class SpecialViewHolder {
        /**
         * 标题
         */
        TextView textTitle;
        /**
         * 图片
         */
        ImageView imagePic;
        LinearLayout linearImageItem;
    }

    private static class ImageViewHolder {
        /**
         * 标题
         */
        TextView textTitle;
        /**
         * 图片
         */
        ImageView imageItem1;
        ImageView imageItem2;
        ImageView imageItem3;
        LinearLayout linearImageItem;
        View viewLine1;
        View viewLine2;
    }


}
