/*
 * Keeps decoded bitmaps in one process-wide in-memory LRU cache keyed by string, and maps integer
 * resource ids to keys of the form "res:" plus the id. The single instance is created lazily under
 * a class lock, and its budget is one eighth of the runtime's maximum heap.
 */
package com.cydadex.library.image;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class BitmapCache {

    private LruCache<String, Bitmap> mLruCache = null;
    private static BitmapCache mBitmapCache = null;

    private BitmapCache() {
        final int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // maxMemory and sizeOf both count bytes, so the budget is in bytes; for example, a 256 MB
        // heap gives a 32 MB cache.
        final int cacheSize = maxMemory / 8;
        mLruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // 返回每个Bitmap占用的内存
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    public static  BitmapCache getInstance() {
        if (mBitmapCache == null) {
            synchronized (BitmapCache.class) {
                // This second check inside the lock lets only one of two racing threads create the
                // instance.
                if (mBitmapCache == null) {
                    mBitmapCache = new BitmapCache();
                }
            }
        }
        return mBitmapCache;
    }


    public void addBitmapToCache(String data, Bitmap bitmap) {
        // A key that already holds a live bitmap keeps its entry and is not replaced, and a null
        // bitmap is ignored.
        if (mLruCache != null && bitmap != null && getBitmapFromCache(data) == null)
            mLruCache.put(data, bitmap);
    }

    public void addBitmapToCache(int resId, Bitmap bitmap) {
        addBitmapToCache("res:" + resId, bitmap);
    }

    public Bitmap getBitmapFromCache(String data) {
        final Bitmap cache = mLruCache.get(data);
        // A recycled bitmap counts as a miss but stays in the cache until it is evicted.
        if (cache != null && !cache.isRecycled())
            return cache;
        return null;
    }

    public Bitmap getBitmapFromCache(int resId) {
        return getBitmapFromCache("res:" + resId);
    }

    public void clear(){
        mLruCache.evictAll();
    }


}
