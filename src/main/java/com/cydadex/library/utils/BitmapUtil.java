/*
 * Decodes images from a file path or byte array at reduced resolution, saves bitmaps as JPEG, and
 * builds video thumbnails. Both decode overloads run BitmapFactory twice. The first pass uses
 * inJustDecodeBounds to read only the dimensions. caculateInSampleSize then turns those dimensions
 * and a target box into the sample factor for the real decode. The getImage overloads fix the box
 * at 650×750 for paths and 250×400 for bytes. Video thumbnails come either from ThumbnailUtils,
 * cropped to a requested size, or from MediaMetadataRetriever at a random time within the
 * duration.
 */
package com.cydadex.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * 图片压缩处理
 *
 */
public class BitmapUtil {

    public static Bitmap getImage(String imgPath, int reqWidth, int reqHeight) throws OutOfMemoryError, Exception {
        return decodeSampledBitmapFromPath(imgPath, reqWidth, reqHeight);
    }

    /**
     * The target box is fixed at 650×750 whatever context is passed.
     */
    public static Bitmap getImage(String imgPath, Context mContext) throws OutOfMemoryError, Exception {
        int w = 650;
        int h = 750;
        return decodeSampledBitmapFromPath(imgPath, w, h);
    }

    public static Bitmap getimage(byte[] data) throws OutOfMemoryError, Exception {
        int w = 250;
        int h = 400;
        return decodeSampledBitmapFromPath(data, w, h);
    }

    /**
     * 根据图片路径生产压缩图片
     *
     * @param path         图片路径
     * @param reqWidth2    压缩图片的宽度
     * @param reqHeigth，  压缩图片的高度
     * @return 返回压缩后的图片
     * @throws OutOfMemoryError
     * @throws Exception
     */
    protected static Bitmap decodeSampledBitmapFromPath(
            String path, int reqWidth2, int reqHeigth) throws OutOfMemoryError, Exception {
        // 第一次解析至解析图片尺寸存入到options中,并不会把图片加载到内存中
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode returns no bitmap; it only fills outWidth and outHeight for the
        // sample-size calculation.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // 计算压缩比率
        options.inSampleSize = caculateInSampleSize(options, reqWidth2, reqHeigth);
        // 第二次解析将图片加载到内存中
        System.out.println("压缩比例 = " + options.inSampleSize);
        // The flag must be reset, or the second decode would also return no pixels.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 根据图片数据获取压缩后的图片
     *
     * @param data
     * @param reqWidth2
     * @param reqHeigth
     * @return 返回压缩后的图片
     * @throws OutOfMemoryError
     * @throws Exception
     */
    protected static Bitmap decodeSampledBitmapFromPath(
            byte[] data, int reqWidth2, int reqHeigth)
            throws OutOfMemoryError, Exception {
        // 第一次解析至解析图片尺寸存入到options中,并不会把图片加载到内存中
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Same two-pass scheme as the path overload; the whole array is decoded both times.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // 计算压缩比率
        options.inSampleSize = caculateInSampleSize(options, reqWidth2,
                reqHeigth);
        // 第二次解析将图片加载到内存中
        System.out.println("压缩比例 = " + options.inSampleSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);

    }

    /**
     * 图片压缩进行缩放
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return 返回缩放尺寸
     */
    public static int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Example: a 3000×2000 image with a 650×750 box gives widthRadio round(4.62)=5 and
        // heightRadio round(2.67)=3, so 5. The decoder rounds that down to a power of two, 4,
        // giving 750×500. An image inside the box keeps 1.
        int inSampleSize = 1;
        // 获取图片的尺寸信息
        int width = options.outWidth;
        int height = options.outHeight;
        // If bounds decoding failed, outWidth and outHeight are not positive, so this test is
        // false and the factor stays 1.
        if (width > reqWidth || height > reqHeight) {
            // 宽度比例
            int widthRadio = Math.round(width * 1.0f / reqWidth);
            // 高度比例
            int heightRadio = Math.round(height * 1.0f / reqHeight);
            inSampleSize = Math.max(widthRadio, heightRadio);
        }
        return inSampleSize;
    }

    /**
     * @param bitmap 要保存的Bitmap图片
     * @param path   文件路径，例如：mnt/sdcard/pic
     * @param name   文件名称,例如：abc.jpg
     * @return 返回一个文件路径，例如：kdt/dkdf/dkf/TCL.jpg；bitmap为空时返回目录路径
     */
    public static String saveBitmap(Bitmap bitmap, String path, String name) {
        try {
            File fileFolder = new File(path);
            // Missing parent directories are created first so the FileOutputStream can open the
            // file.
            if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
                fileFolder.mkdirs();
            }
            File file = fileFolder;
            // With a null bitmap nothing is written and the directory path itself is returned.
            if (bitmap != null) {
                file = new File(path, name); // 将要保存图片的路径和图片名称链接起来
                FileOutputStream out = new FileOutputStream(file); // 文件输出流用于将数据写入文件
                // Quality 100 is the highest JPEG quality, but JPEG is still lossy and drops any
                // alpha channel.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);// 100表示保存最好的效果
                out.flush();
                out.close();
            }
            return file.getPath();
        } catch (Exception e) {
            new Exception(e.getMessage());
            // Any failure while creating the directory or writing yields an empty string instead
            // of a path.
            return "";
        }
    }

    /**
     * 视频缩略图
     *
     * @param videoPath 视频的文件路径
     * @param width     设置后生成的Bitmap的宽高
     * @param height
     * @param kind      缩略图的类型
     * @return
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        // 获取视频的缩略图 kind类型，MICRO_KIND：迷你类型；MINI_KIND：微型类型
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        // createVideoThumbnail can return null, and then there is no thumbnail to return.
        if (bitmap == null) {
            return null;
        }
        System.out.println("w" + bitmap.getWidth());
        System.out.println("h" + bitmap.getHeight());
        // 设置后生成的Bitmap缩略图
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * 视频缩率图 随机每个时间节点获取一帧图片
     * @param path 视频的路径
     * @return
     */
    public static Bitmap getRandomVideoThumbnail(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            media.setDataSource(path);
            String time = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Random random = new Random();
            // 时长单位为毫秒，取帧时间单位为微秒
            long i = (long) (random.nextDouble() * Long.parseLong(time) * 1000L);
            // OPTION_CLOSEST_SYNC returns the key frame nearest the chosen time, so the frame can
            // differ from the exact random moment.
            bitmap = media.getFrameAtTime(i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Release sits in finally so the retriever is freed on failure as well.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
