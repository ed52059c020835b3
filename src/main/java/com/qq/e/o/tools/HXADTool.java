/*
 * Loads remote images for ImageViews on a background AsyncTask, with an optional disk cache under
 * the app cache directory, plus small bitmap and logging helpers. Each loader takes the text after
 * the last slash of the URL as a file name and hands it to Task along with a callback. Task reads
 * the cached file when caching is on and the file exists; otherwise it downloads, decodes and
 * writes a PNG copy. It then delivers the bitmap, possibly null, on the main thread through
 * InterfaceIMG. URLs sharing the same last segment map to the same cache file.
 */
package com.qq.e.o.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.qq.e.o.utils.ILog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HXADTool {

    public static final String TAG = "HXADSDK";

    public static void URLImageBackgroundAsync(final Context context, final ImageView image_view, final String url, final Boolean bCache) {

        // For a URL ending in /img/a.png, index points at the last slash and file_name becomes
        // "a.png". A URL with no slash gives index -1, so file_name is the whole string.
        int index = url.lastIndexOf("/");
        String file_name = url.substring(index + 1);

        new Task(context, file_name, bCache, new Task.InterfaceIMG() {
            @Override
            public void result(Bitmap _bitmap) {
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), _bitmap);
                // Runs on the main thread from onPostExecute, which is why the view can be touched
                // here.
                image_view.setBackground(drawable);
            }
        }).execute(url);
    }

    public static void URLImageBitmapAsync(final Context context, final ImageView image_view, final String url, final Boolean bCache) {

        // Unlike the background variant above, a null or empty URL is ignored here instead of
        // reaching lastIndexOf.
        if (url != null && !url.isEmpty()) {

            int index = url.lastIndexOf("/");
            String file_name = url.substring(index + 1);

            new Task(context, file_name, bCache, new Task.InterfaceIMG() {

                @Override
                public void result(Bitmap _bitmap) {
                    image_view.setImageBitmap(_bitmap);
                }
            }).execute(url);
        }
    }

    public static int getBitmapSize(Bitmap _bitmap) {
        // Picks the most precise size API available: allocation size from KitKat, getByteCount
        // from API 12, and rowBytes times height before that. For example, a 100x50 ARGB_8888
        // bitmap gives 400 * 50 = 20000 bytes.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? _bitmap.getAllocationByteCount() : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ? _bitmap.getByteCount() : (_bitmap.getRowBytes() * _bitmap.getHeight())));
    }

    public static Bitmap getLocalBitmap(String _strImgPath) {

        Bitmap bitmap = null;

        try {
            // A missing file prints the trace and returns null. decodeStream also returns null for
            // data it cannot decode.
            FileInputStream fis = new FileInputStream(_strImgPath);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static void getURLImageBitmapAsync(final Context context, final String url, final Task.InterfaceIMG listener) {

        int index = url.lastIndexOf("/");
        String file_name = url.substring(index + 1);

        // Always passes false for caching, so this path downloads every time, though a successful
        // download still writes the file.
        new Task(context, file_name, false, new Task.InterfaceIMG() {

            @Override
            public void result(Bitmap _bitmap) {
                listener.result(_bitmap);

            }
        }).execute(url);
    }

    public static void logE(String content) {

        // Output is gated by the global ILog flag.
        if (ILog.bEnableLog == false)
            return;

        Log.e(TAG, content);
    }


    public static class Task extends AsyncTask<String, Integer, Void> {

        public interface InterfaceIMG {
            void result(Bitmap _bitmap);
        }

        public InterfaceIMG _interface_img;
        public Bitmap _bitmap;
        /**
         * Points to the "hxad_game" directory inside the cache dir. _str_img_path is that
         * directory plus the file name taken from the URL.
         */
        public String _str_base_path;
        public String _str_img_path;
        public boolean _cache;
        public boolean _compress;


        public Task(Context context, String str_file_name, Boolean bCache, InterfaceIMG interface_listener) {
            _interface_img = interface_listener;
            // Unboxing bCache throws NullPointerException if a null Boolean is passed.
            _cache = bCache;
            _str_base_path = context.getCacheDir() + "/hxad_game/";
            _str_img_path = _str_base_path + str_file_name;
        }

        @Override
        public Void doInBackground(String... params) {

            File file = new File(_str_img_path);

            // The cached copy is used only when the file exists and caching was requested; in
            // every other case the network is hit.
            if (file.exists() && _cache) {

                _bitmap = getLocalBitmap(_str_img_path);

            } else {

                try {
                    // 网络图片地址
                    String remoteUrl = params[0].toString();
                    URL url = new URL(remoteUrl);
                    // Sets a 6000 ms connect timeout. No read timeout is set, so a stalled
                    // transfer is bounded only by platform defaults.
                    int TIMEOUT_SOCKET = 2000 * 3;
                    // 设置连接主机超时（单位：毫秒）
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(TIMEOUT_SOCKET);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);

                    InputStream is = conn.getInputStream();
                    _bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // A failed decode returns early, so nothing is written and the callback
                    // receives null.
                    if (_bitmap == null) {
                        return null;
                    }

                    File filePath = new File(_str_base_path);
                    if (filePath.exists() == false) {
                        // mkdir creates only the last directory level; getCacheDir already
                        // provides the parent.
                        filePath.mkdir();
                    }

                    try {
                        FileOutputStream fos = new FileOutputStream(_str_img_path);
                        // Decoding has succeeded when this point is reached; a failed decode
                        // writes no file and delivers a null bitmap.
                        _compress = _bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Invoked after every run, including after a download error, so the callback must
            // handle a null bitmap.
            _interface_img.result(_bitmap);
        }

    }

}
