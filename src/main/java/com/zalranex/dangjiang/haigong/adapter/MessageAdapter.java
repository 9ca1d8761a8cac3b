/*
 * Supplies two row kinds to the inherited list adapter: navigation headers and plain news titles.
 * getItemViewType picks the kind from the entity's navigation flag and title. newView and bindView
 * both call it again, so the layout they inflate and the ids they look up in it stay matched.
 * Header rows take their background and text colours from the entity id, their title from the
 * current language, and their more label from language text 11.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.utils.StringUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;

/**
 * 新闻分类(带导航和图片)的新闻条目的Adapter
 * 
 */
public class MessageAdapter extends ListBaseAdapter<NewsListEntity> {
    /**
     * These are the only two values getItemViewType returns, which is why getViewTypeCount reports
     * 2; any added kind must raise that count and stay below it.
     */
    public final int NEWS_NAVIGATION_ITEM = 0x00;// 导航标题(红黄标题)
    public final int NEWS_LIST_ITEM = 0x01;//新闻消息
    private final int NOTIFY_ID = 3674;//使用红色标题的导航id

    @Override
    public int getItemViewType(int position) {
        // mListData is the list held by the inherited ListBaseAdapter.
        NewsListEntity newsListEntity = mListData.get(position);
        if (newsListEntity.isNavigation()) {//是否是导航
            // A navigation entry whose title equals language text 11, the same text used for the
            // more label, is drawn as a plain news row instead of a header; every non-navigation
            // entry is a news row.
            return (newsListEntity.getTitle().equals(LanguageManage.getLanguageManage().getLanguageText(11))) ? NEWS_LIST_ITEM : NEWS_NAVIGATION_ITEM;
        }
        return NEWS_LIST_ITEM;
    }

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // Both layouts are inflated without attaching to the parent, and the choice must agree
        // with the branch in bindView, which looks up ids that exist only in the matching layout.
        return (getItemViewType(position) == NEWS_NAVIGATION_ITEM) ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.news_navigation_item, null, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newslist, null, false);
    }

    @Override
    protected void bindView(View convertView, int position, NewsListEntity newsEntity) {
        if (getItemViewType(position) == NEWS_NAVIGATION_ITEM) {//导航
            TextView textTitle = convertView.findViewById(R.id.textTitle);//标题
            TextView textMore = convertView.findViewById(R.id.textMore);//更多
            ImageView imageHeaderImage = convertView.findViewById(R.id.imageHeaderImage);//导航右边图片
            LinearLayout linearItem = convertView.findViewById(R.id.linearItem);//导航布局

            textMore.setText(LanguageManage.getLanguageManage().getLanguageText(11));
            View linearDivide = convertView.findViewById(R.id.linearDivide);//右边图片的分割线
            // Only a positive resource id counts as a header image; zero or less hides both the
            // image and its divider, so a recycled header does not keep the previous entry's
            // picture.
            if (newsEntity.getHeaderImageResId() > 0) {
                imageHeaderImage.setImageResource(newsEntity.getHeaderImageResId());//右边图片
                imageHeaderImage.setVisibility(View.VISIBLE);
                linearDivide.setVisibility(View.VISIBLE);
            } else {
                imageHeaderImage.setVisibility(View.GONE);
                linearDivide.setVisibility(View.GONE);
            }
            // Only the entity with this id gets the red background and white text; every other
            // header gets the yellow background, the text_red title colour and the fixed #8b0003
            // more colour.
            if (newsEntity.getId() == NOTIFY_ID) {
                linearItem.setBackgroundResource(R.mipmap.title_red);
                textTitle.setTextColor(StringUtils.getColorValue(R.color.white));
                textMore.setTextColor(StringUtils.getColorValue(R.color.white));
            } else {
                linearItem.setBackgroundResource(R.mipmap.title_yellow);
                textTitle.setTextColor(StringUtils.getColorValue(R.color.text_red));
                textMore.setTextColor(Color.parseColor("#8b0003"));
            }
            // When the language type is Tibetan the subtitle is shown in place of the title.
            if (LanguageManage.getLanguageManage().getLanguageType().getType() == LanguageManage.LanguageType.tibetan.getType()) {
                textTitle.setText(newsEntity.getSubTitle());//标题
            } else {
                textTitle.setText(newsEntity.getTitle());
            }
        } else {//新闻条目
            TextView newsname = convertView.findViewById(R.id.tv_newsname);//新闻标题
            // The title is parsed as HTML, so tags in it are rendered rather than shown as text.
            newsname.setText(Html.fromHtml(newsEntity.getTitle()));
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
