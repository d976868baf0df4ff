package com.briterex.zwyw.net.net_utils;

import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.net.api.UrlConfig;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's API client: Retrofit on UrlConfig.getBaseUrl() with RxJava 2 calls. Every answer body
 * is AesUtils text; it is decrypted and parsed with Gson, and an answer whose code is not 200
 * becomes a ResponseErrorException. Cookies the server sets are kept for later requests and for
 * the app's WebViews (getCookies()).
 */
public class RetrofitHelper {

    private static RetrofitHelper sInstance;

    private final List<Cookie> mCookies = new ArrayList<>();

    private final RetrofitInterface mRetrofitInterface;

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        synchronized (mCookies) {
                            for (Cookie cookie : cookies) {
                                Iterator<Cookie> it = mCookies.iterator();
                                while (it.hasNext()) {
                                    Cookie old = it.next();
                                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                            && old.path().equals(cookie.path())) {
                                        it.remove();
                                    }
                                }
                                if (cookie.expiresAt() > System.currentTimeMillis()) {
                                    mCookies.add(cookie);
                                }
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> result = new ArrayList<>();
                        for (Cookie cookie : getCookies()) {
                            if (cookie.matches(url)) {
                                result.add(cookie);
                            }
                        }
                        return result;
                    }
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConfig.getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new EncryptedGsonConverterFactory(new Gson()))
                .build();
        mRetrofitInterface = retrofit.create(RetrofitInterface.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitHelper();
        }
        return sInstance;
    }

    public RetrofitInterface getRetrofitInterface() {
        return mRetrofitInterface;
    }

    /** The unexpired cookies the server has set. */
    public List<Cookie> getCookies() {
        List<Cookie> result = new ArrayList<>();
        synchronized (mCookies) {
            for (Cookie cookie : mCookies) {
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /** Answer body: AesUtils.encrypt(json) as plain text; decrypted, then parsed to the call's type. */
    private static class EncryptedGsonConverterFactory extends Converter.Factory {

        private final Gson gson;

        EncryptedGsonConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        Object result = adapter.fromJson(AesUtils.decrypt(value.string()));
                        if (result instanceof BaseResponse && ((BaseResponse<?>) result).getCode() != 200) {
                            throw new ResponseErrorException(((BaseResponse<?>) result).getCode(),
                                    ((BaseResponse<?>) result).getMessage());
                        }
                        return result;
                    } finally {
                        value.close();
                    }
                }
            };
        }
    }
}
