package com.galvalix.common.downloadimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows images from URLs in ImageViews. Downloads run on a small pool of background threads and
 * the decoded bitmaps are kept in a memory cache, so a row that scrolls back shows its image at
 * once. The stub image is shown while an image loads and stays when it cannot be loaded. When an
 * ImageView has been given another URL in the meantime (a recycled list row), the older image is
 * not put into it.
 */
public class ImageLoader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Shared by all loaders, so list adapters that each make a loader do not each start threads.
     * Daemon threads, so idle ones never keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ImageLoader");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final int mStubId;
    private final boolean mScaleDown;
    private final int mMaxWidth;
    private final LruCache<String, Bitmap> mMemoryCache;
    private final Map<ImageView, String> mImageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    /**
     * @param stubId    drawable shown while loading and when loading fails
     * @param scaleDown true to decode images no more than twice as wide as the screen, at a
     *                  reduced size, to save memory; false to decode them at full size
     */
    public ImageLoader(Activity activity, int stubId, boolean scaleDown) {
        mStubId = stubId;
        mScaleDown = scaleDown;
        mMaxWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // An eighth of the app's memory, counted in kilobytes.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public void DisplayImage(final String url, final Activity activity, final ImageView imageView) {
        mImageViews.put(imageView, url);
        Bitmap cached = mMemoryCache.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(mStubId);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap == null) {
                    return;
                }
                mMemoryCache.put(url, bitmap);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(mImageViews.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * The decoded image, or null when it cannot be fetched or decoded.
     */
    private Bitmap download(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            byte[] data = response.body().bytes();
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (mScaleDown) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int sampleSize = 1;
                while (options.outWidth / (sampleSize * 2) >= mMaxWidth) {
                    sampleSize *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: not a valid http(s) URL.
            e.printStackTrace();
            return null;
        }
    }
}
