/*
 * Converts between objects and AES-encrypted JSON strings. Outgoing values are serialized with one
 * shared Gson instance and passed to AesUtils.encrypt. Incoming strings go through
 * AesUtils.decrypt before Gson or org.json parses them. The code and message parsers keep their
 * result in static fields, so a failed parse returns whatever the last successful parse left
 * there, which is initially 0 or an empty string.
 */
package com.briterex.zwyw.utils;

import com.briterex.zwyw.net.net_utils.AesUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedJsonUtils {

    private static com.google.gson.Gson gson;

    private static int code = 0;

    private static int status = 0;

    private static String message = "";

    private static String emptyText = "";

    static {
        if (gson == null) {
            gson = new com.google.gson.Gson();
        }
    }

    /**
     * 将加密的json转为对象
     */
    public static <T> T fromEncryptedJson(String json, Class<T> classOfT) {
        return gson == null ? null : gson.fromJson(AesUtils.decrypt(json), classOfT);
    }

    /**
     * 将对象转为加密json
     */
    public static String toEncryptedJson(Object object) {
        String reString = gson == null ? "" : gson.toJson(object);
        return AesUtils.encrypt(reString);
    }

    public static String toEncryptedJsonUnescaped(Object object) {
        String reString = gson == null ? "" : gson.toJson(object);
        return AesUtils.encrypt(reString.replace("\\u003d", "="));
    }

    public static int parseCode(String encryptedJson) {
        try {
            JSONObject jsonObject = new JSONObject(AesUtils.decrypt(encryptedJson));
            // getInt throws JSONException when the key is missing or not numeric, and the code
            // from an earlier call is then returned unchanged.
            code = jsonObject.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }

    public static String parseMessage(String encryptedJson) {
        try {
            JSONObject jsonObject = new JSONObject(AesUtils.decrypt(encryptedJson));
            message = jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Parses plain, unencrypted JSON. Any exception, such as one from malformed input, is printed
     * and null is returned instead of being thrown.
     */
    public static <T> T fromJsonSafe(String json, Class<T> classOfT) {
        T obtainValue = null;
        try {
            if (gson != null) {
                obtainValue = gson.fromJson(json, classOfT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obtainValue;
    }

}
