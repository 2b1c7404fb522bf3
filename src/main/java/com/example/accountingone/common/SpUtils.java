package com.example.accountingone.common;

import android.content.Context;
import android.text.TextUtils;

import com.example.accountingone.activity.SPUtil;
import com.example.accountingone.bean.ShengRiBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's preferences: single values through SPUtil, lists of ShengRiBean as Gson JSON, all in
 * SPUtil's file.
 */
public class SpUtils {

    public static void putData(Context context, String key, Object value) {
        SPUtil.put(context, key, value);
    }

    public static Object getData(Context context, String key, Object defaultValue) {
        return SPUtil.get(context, key, defaultValue);
    }

    /** Null when nothing is stored under key. */
    public static List<ShengRiBean> getListStringShopBean(Context context, String key) {
        String json = (String) SPUtil.get(context, key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<ShengRiBean>>() {
        }.getType());
    }

    public static void saveListStringShopBean(Context context, String key, List<ShengRiBean> list) {
        SPUtil.put(context, key, new Gson().toJson(list));
    }
}
