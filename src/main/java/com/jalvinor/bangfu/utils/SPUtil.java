/*
 * Stores app settings, lists, objects and images in one shared preferences file that is opened on
 * first use and then kept in a static field. Each setter opens a fresh editor and commits at once.
 * Lists and single objects are saved as Gson JSON strings, and objects are keyed by their class
 * name through getKey. Bitmaps are saved as Base64 text of JPEG bytes. The first call that reaches
 * getSp needs a usable context; after that the cached instance is reused and later contexts are
 * ignored.
 */
package com.jalvinor.bangfu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * sharePrefrences 封装
 */
public class SPUtil {

    /**
     * Shared by every method; once set, it is never reopened, so all keys live in the single
     * sp_cache file.
     */
    public static SharedPreferences mPreferences;
    public static final String SP_NAME = "sp_cache";

    public static SharedPreferences getSp(Context context) {
        if (mPreferences == null) {
            mPreferences = context.getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        return mPreferences;
    }

    public static boolean getBoolean(Context mContext, String key) {
        return getSp(mContext).getBoolean(key, false);
    }

    public static boolean getBoolean(Context mContext, String key,
                                     boolean defaultValue) {
        return getSp(mContext).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context mContext, String key, boolean value) {
        SharedPreferences.Editor editor = getSp(mContext).edit();
        editor.putBoolean(key, value);
        // commit writes on the calling thread and returns a success flag that is discarded here,
        // as in every setter.
        editor.commit();
    }

    public static long getLong(Context mContext, String key, long defaultValue) {
        return getSp(mContext).getLong(key, defaultValue);
    }

    public static void setLong(Context mContext, String key, long value) {
        SharedPreferences.Editor editor = getSp(mContext).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static String getString(Context mContext, String key,
                                   String defaultValue) {
        return getSp(mContext).getString(key, defaultValue);
    }

    public static int getInt(Context mContext, String key, int defaultValue) {
        return getSp(mContext).getInt(key, defaultValue);
    }

    public static void setString(Context mContext, String key, String value) {
        SharedPreferences.Editor editor = getSp(mContext).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setInt(Context mContext, String key, int value) {
        SharedPreferences.Editor editor = getSp(mContext).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Despite the name, the value is stored as a string, so it must be read back with getString;
     * getInt on that key would fail on the type.
     */
    public static void setInt(Context mContext, String key, String value) {
        SharedPreferences.Editor editor = getSp(mContext).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 清除缓存
     */
    public static void deleteData(Context context) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // Removes every key in the file, including lists, objects and bitmaps stored by the
        // methods below.
        editor.clear().commit();
    }

    /**
     * 清除缓存中key的数据
     */
    public static void deleteKeyData(Context context, String key) {
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 缓存 序列化List列表数据
     */
    public static <T> void setDataList(Context context, String tag,
                                       List<T> datalist) {
        // A null or empty list writes nothing, so any earlier value under tag stays; use
        // deleteKeyData to clear it.
        if (null == datalist || datalist.size() <= 0)
            return;
        SharedPreferences.Editor editor = getSp(context).edit();
        Gson gson = new Gson();
        // 转换成json数据，再保存
        String object = gson.toJson(datalist);
        editor.putString(tag, object);
        editor.commit();
    }

    /**
     * 获取缓存 反序列化List列表信息
     */
    public static <T> List<T> getDataList(Context context, String tag,
                                          Class<T> clazz) {
        List<T> datalist = new ArrayList<>();
        String strJson = getSp(context).getString(tag, null);
        if (null == strJson)
            return datalist;
        // Each element is parsed on its own with clazz because T is erased at runtime; a stored
        // value of [{...},{...}] yields two objects. A stored value that is not a JSON array
        // throws here.
        JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
        for (JsonElement elem : array) {
            datalist.add(new Gson().fromJson(elem, clazz));
        }
        return datalist;
    }

    /**
     * 缓存 序列化对象
     */
    public static void putObject(Context context, Object obj) {
        // The key is the runtime class name, so only one object per class is kept, and getObject
        // must be given that same concrete class.
        setString(context, getKey(obj.getClass()), new Gson().toJson(obj));
    }

    /**
     * 获取缓存 反序列化对象
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        String string = getString(context, getKey(clazz), "");
        // A missing key falls back to "" and returns null; a Gson parse failure is swallowed and
        // also returns null.
        if (TextUtils.isEmpty(string))
            return null;
        try {
            return new Gson().fromJson(string, clazz);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 缓存 Bitmap对象
     */
    public static void setBitmap(Context context, String key, Bitmap bitmap) {
        SharedPreferences.Editor editor = getSp(context).edit();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 80 on the 0 to 100 JPEG scale; JPEG keeps no alpha, so transparent pixels are
        // not preserved.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);// 80是压缩率，表示压缩20%; 如果不压缩是100，表示压缩率为0
        String base64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        editor.putString(key, base64);
        editor.commit();
    }

    /**
     * 获取缓存 Bitmap对象
     */
    public static Bitmap getBitmap(Context context, String key,
                                   String defaultValue) {
        SharedPreferences prefrences = getSp(context);
        String temp = prefrences.getString(key, defaultValue);
        // The decoded bytes go straight to BitmapFactory, which returns null when they are not a
        // valid image.
        byte[] base64 = Base64.decode(temp, Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64);
        return BitmapFactory.decodeStream(bais);
    }

    /**
     * Fully qualified name, e.g. com.jalvinor.bangfu.entity.resp.HighMakeEntity, which separates
     * classes that share a simple name.
     */
    public static String getKey(Class<?> clz) {
        return clz.getName();
    }

}
