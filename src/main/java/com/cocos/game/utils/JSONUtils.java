/*
 * Builds JSON response strings with Gson for failure and success results and logs each one. Every
 * failure overload ends in the (code, msg, data) form, and the forms without a code use
 * EventCode.common_error.
 */
package com.cocos.game.utils;

import android.util.Log;

import com.cocos.game.consts.EventCode;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class JSONUtils {

    private final static String TAG = "JSONUtils";

    public static String wrapFailedResp(int code, String msg) {
        return wrapFailedResp(code, msg, null);
    }

    public static String wrapFailedResp(int code, String msg, Object data) {
        Map<String, Object> result = new HashMap<>();
        result.put("success", false);
        result.put("code", code);
        result.put("msg", msg);
        // The data key is only added when data is non-null, so a plain failure carries just
        // success, code and msg.
        if (data != null) {
            result.put("data", data);
        }
        String jsonString = new Gson().toJson(result);
        Log.i(TAG, "wrapFailedResp: " + jsonString);
        return jsonString;
    }

    public static String wrapFailedResp(String msg) {
        return wrapFailedResp(msg, null);
    }

    public static String wrapFailedResp(String msg, Object data) {
        return wrapFailedResp(EventCode.common_error, msg, data);
    }

    /**
     * Success responses have no code or msg. For example, wrapSuccessResp(5) gives success true
     * with data 5, and a null argument leaves only success.
     */
    public static String wrapSuccessResp(Object data) {
        Map<String, Object> result = new HashMap<>();
        result.put("success", true);
        if (data != null) {
            result.put("data", data);
        }
        String jsonString = new Gson().toJson(result);
        Log.i(TAG, "wrapSuccessResp: " + jsonString);
        return jsonString;
    }
}
