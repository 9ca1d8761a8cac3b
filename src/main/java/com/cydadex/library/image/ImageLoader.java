/*
 * Static helpers load images into an ImageView through Glide, and every one of them uses the
 * application context held in a static field rather than the view's own context, so requests
 * follow the application lifecycle. Each method builds a RequestOptions with a placeholder, either
 * an id from the caller or the library's default mipmap. Some add rounded corners, no disk caching
 * or no animation, then start an asynchronous load into the view. One method is also a
 * data-binding adapter for the image attribute.
 */
package com.cydadex.library.image;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydadex.library.R;
import com.cydadex.library.application.BaseApplication;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoader {
    /**
     * Set once at class initialization, so whatever getBaseApp returns at that moment is used for
     * every load.
     */
    private static Context mContent = BaseApplication.getBaseApp();

    public static void displayFilletImage(ImageView imgView, String url, int deaultImgId) {
        // Rounds all four corners with radius 10 and margin 0, and uses the caller's id as the
        // placeholder.
        Glide.with(mContent).load(url).apply(
                RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)).placeholder(deaultImgId))
                .into(imgView);
    }

    public static void displayImageNoCache(ImageView imgView, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.defultdang);
        Glide.with(mContent).load(url).apply(options).into(imgView);
    }

    public static void displayImage(ImageView imgView, int deaultImgId) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defultdang);
        // The resource id itself is loaded as the image, and the default mipmap shows only while
        // it loads.
        Glide.with(mContent).load(deaultImgId).apply(options).into(imgView);
    }
    public static void displayImage(ImageView imgView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defultdang);
        Glide.with(mContent).load(url).apply(options).into(imgView);
    }

    public static void displayImage(ImageView imgView, String url, int deaultImgId) {
        RequestOptions options = new RequestOptions()
                .placeholder(deaultImgId);
        Glide.with(mContent).load(url).apply(options).into(imgView);
    }

    public static void displayImageNoAnim(ImageView imgView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defultdang)
                .dontAnimate();
        Glide.with(mContent).load(url).apply(options).into(imgView);
    }
    public static void displayImageNoAnim(ImageView imgView, String url, int deaultImgId) {
        RequestOptions options = new RequestOptions()
                .placeholder(deaultImgId)
                .dontAnimate();
        Glide.with(mContent).load(url).apply(options).into(imgView);
    }

    /**
     * Data binding calls this when a layout binds the image attribute, passing the bound URL.
     */
    @BindingAdapter({"app:image"})
    public static void bindingLoadImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defultdang);
        Glide.with(mContent).load(url).apply(options).into(imageView);
    }

    public static boolean clearMemCache(){
        // Clears Glide's disk cache and leaves its memory cache alone, then returns true in every
        // case. Glide requires this call to run off the main thread.
        Glide.get(mContent).clearDiskCache();
        return  true;
    }
}
