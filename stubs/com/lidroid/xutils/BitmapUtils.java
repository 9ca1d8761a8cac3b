// Stand-in for xUtils 2's BitmapUtils (not served): display and the default images hand on to Glide.
package com.lidroid.xutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BitmapUtils {
    private final Context mContext;
    private int mLoadingImage, mLoadFailedImage;

    public BitmapUtils(Context context) {
        mContext = context;
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        mLoadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        mLoadFailedImage = resId;
        return this;
    }

    public void display(ImageView container, String uri) {
        // Glide does the loading here, while xUtils 2 loads and caches bitmaps with its own code.
        Glide.with(mContext).load(uri)
                .apply(new RequestOptions().placeholder(mLoadingImage).error(mLoadFailedImage))
                .into(container);
    }
}
