/*
 * Shows one news gallery as a swipeable image pager with a caption, plus a bottom bar for
 * commenting, the comment list, praise and favorite. initViews builds a NewsImageDetailViewModel
 * from the "key1" extra and binds the included bottom bar. setListener wires the clicks and
 * registers a callback through which the view model sends back comment and praise counts, praise
 * and favor state, and the image list. Selecting a page rewrites the caption, and tapping an image
 * shows or hides the caption and title bar.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.CommentDialog;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.interfaces.NoDoubleClickListener;
import com.cydadex.library.utils.ToastUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.databinding.ActivityNewsImageDetailsBinding;
import com.zalranex.dangjiang.haigong.databinding.BottomCommentLayoutBinding;
import com.zalranex.dangjiang.haigong.databinding.ImageDetailItemBinding;
import com.zalranex.dangjiang.haigong.entity.NewsDeEntity;
import com.zalranex.dangjiang.haigong.entity.NewsImages;
import com.zalranex.dangjiang.haigong.viewmodel.NewsImageDetailViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsImagesDetailViewModelCallBack;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewsImageDetailActivity extends MTitleBaseActivity<NewsImageDetailViewModel, ActivityNewsImageDetailsBinding> {
    /**
     * Images of the first data entry, shared by the caption text and the pager adapter; stays null
     * until the view model reports a non-empty list.
     */
    private List<NewsImages> mImages = null;
    private BottomCommentLayoutBinding mBottomCommentLayoutBinding = null;
    private CommentDialog mCommentDialog;
    /**
     * 跳转到图片列表页
     *
     * @param activity
     * @param id
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, NewsImageDetailActivity.class);
        // Stored under "key1", which initViews reads back to create the view model.
        intent.putExtra("key1", id);
        activity.startActivity(intent);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.et_pinglun:   //发表评论
                    // An empty user id is taken to mean not logged in, so only a toast is shown.
                    if (TextUtils.isEmpty(getViewModel().getUserId())) {
                        ToastUtils.showToast(getString(R.string.not_login_hint));
                    } else {
                        // A fresh dialog is built for each tap, and the old reference is dropped.
                        mCommentDialog = null;
                        mCommentDialog = new CommentDialog(getActivity());
                        mCommentDialog.setOnCommentSubmitListener(onCommentSubmitListener);
                        mCommentDialog.show();
                    }
                    break;
                case R.id.linearCommentList:   //评论列表
                    CommentListActivity.start(getActivity(), getViewModel().getId());
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        // Bundle.getInt returns 0 when "key1" is missing.
        setViewModel(new NewsImageDetailViewModel(getIntent().getExtras().getInt("key1")));
        // Lets a long caption scroll inside its own TextView.
        getBinding().textIntroduction.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The bottom bar is an included layout, so it gets its own binding from the view found by
        // id.
        mBottomCommentLayoutBinding = DataBindingUtil.bind(findViewById(R.id.linearComment));
        setToolbarBackgroundColor(R.color.color_50000000);
        setToolBarTitle(getString(R.string.app_name));
    }

    /**
     * Decides by the caption's visibility: when visible, the caption becomes GONE and the title
     * bar INVISIBLE, keeping its space; otherwise both become visible again.
     */
    private void setupFullScreen(){
        if (getBinding().textIntroduction.getVisibility() == View.VISIBLE) {
            getBinding().textIntroduction.setVisibility(View.GONE);
            mActionbarLayoutBinding.layoutTitleView.setVisibility(View.INVISIBLE);
        } else {
            getBinding().textIntroduction.setVisibility(View.VISIBLE);
            mActionbarLayoutBinding.layoutTitleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        mBottomCommentLayoutBinding.etPinglun.setOnClickListener(mClickListener);
        mBottomCommentLayoutBinding.linearCommentList.setOnClickListener(mClickListener);
        // Praise and favor use the NoDoubleClickListener instead of mClickListener and go straight
        // to the view model.
        mBottomCommentLayoutBinding.linearPraise.setOnClickListener(mNoDoubleClickListener);
        mBottomCommentLayoutBinding.linearFavor.setOnClickListener(mNoDoubleClickListener);
        getBinding().mViewPager.addOnPageChangeListener(onPageChangeListener);
        getViewModel().setOnViewModelCallback(onViewModelCallBack);
    }

    NoDoubleClickListener mNoDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.linearPraise:    //赞
                    getViewModel().onPraise();
                    break;
                case R.id.linearFavor:     //收藏
                    getViewModel().onFavor();
                    break;
            }
        }
    };

    CommentDialog.OnCommentSubmitListener onCommentSubmitListener = new CommentDialog.OnCommentSubmitListener() {
        @Override
        public void onSubmit(String contentText, List<String> imagePahts) {
            // Text and image paths are passed on unchanged; the view model does the publishing.
            getViewModel().publishComment(contentText, imagePahts);
        }
    };

    @Override
    public void onInit(Intent intent) {
        getViewModel().init();
    }

    NewsImagesDetailViewModelCallBack onViewModelCallBack = new NewsImagesDetailViewModelCallBack() {
        @Override
        public void onCommentNum(int num) {
            // "" + num turns the count into a string, because TextView.setText(int) would treat
            // the number as a resource id.
            mBottomCommentLayoutBinding.tvNewsdtplNum.setText("" + num);
        }

        @Override
        public void onPraiseNum(int nNum, boolean isSeletedState, boolean showAnimation) {
            mBottomCommentLayoutBinding.tvNewsdtZan.setText("" + nNum);
            if (isSeletedState) {
                // The "_pre" icon is shown while the item is praised, the plain icon otherwise.
                mBottomCommentLayoutBinding.tvNewsdtZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.details_good_pre, 0, 0, 0);
            } else {
                mBottomCommentLayoutBinding.tvNewsdtZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.details_good, 0, 0, 0);
            }
            //点赞时加一个动画
            if (showAnimation) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.click_praise_anim);
                mBottomCommentLayoutBinding.tvNewsdtZan.startAnimation(animation);
            }
        }

        @Override
        public void onFavor(boolean isSeletedState) {
            if (isSeletedState) {
                mBottomCommentLayoutBinding.tvNewsdtCollection.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.details_collect_pre, 0, 0, 0);
            } else {
                mBottomCommentLayoutBinding.tvNewsdtCollection.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.details_collect, 0, 0, 0);
            }
        }

        @Override
        public void onImagesList(List<NewsDeEntity.DataEntity> data) {
            // Only the first data entry's images are used; an empty data list shows nothing.
            if (data.isEmpty()) {
                return;
            }
            // Only the first entry's images are shown; a null or empty list leaves the pager
            // without an adapter.
            mImages = data.get(0).getImages();
            if (mImages != null && !mImages.isEmpty()) {
                // The caption for page 0 is set here, because ViewPager does not call
                // onPageSelected for the page it starts on.
                setPagerChangeInfo(0);
                // An offscreen limit equal to the image count keeps every page attached once it
                // has been created.
                getBinding().mViewPager.setOffscreenPageLimit(mImages.size());
                getBinding().mViewPager.setAdapter(new ImageDetailAdapter(NewsImageDetailActivity.this, mImages));
            }
        }

    };

    private void setPagerChangeInfo(int position ){
        // Numeric addition happens before string concatenation, so position 2 of 5 images gives
        // "3/5", two tabs, then that image's description.
        getBinding().textIntroduction.setText(position + 1 + "/" + mImages.size() + "\t\t" + mImages.get(position).getDescription());
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            setPagerChangeInfo(position);
        }
    };

    /**
     * Static nested class holding the activity only through a WeakReference; clicks are ignored
     * once the activity has been collected.
     */
    private static class ImageDetailAdapter extends PagerAdapter {
        private WeakReference<NewsImageDetailActivity> mWeakReference = null;
        private List<NewsImages> mImageList = null;

        public ImageDetailAdapter(NewsImageDetailActivity activity, List<NewsImages> mImageList) {
            this.mImageList = mImageList;
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public int getCount() {
            return mImageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added to the container by hand on the next lines.
            ImageDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.image_detail_item, null, false);
            ImageLoader.displayImage(binding.imagePic, Constants.getImageUrl(mImageList.get(position).getImageUrl()));
            binding.imagePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsImageDetailActivity activity =  mWeakReference.get();
                    if (activity != null)
                        activity.setupFullScreen();
                }
            });
            container.addView(binding.getRoot());
            // The root view itself is the page key, which isViewFromObject matches by identity.
            return binding.getRoot();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The image list is cleared and the listener and callback fields are set to null after the
        // base teardown.
        if (mImages != null)
            mImages.clear();
        mNoDoubleClickListener = null;
        onCommentSubmitListener = null;
        mImages = null;
        mClickListener = null;
        onViewModelCallBack = null;
        onPageChangeListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_image_details;
    }

    @Override
    public boolean isCascadeTitle() {
        return true;
    }
}
