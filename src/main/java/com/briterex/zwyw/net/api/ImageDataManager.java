package com.briterex.zwyw.net.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Fetches an image (or any file) by its full URL; the caller decodes the body.
 */
public class ImageDataManager {

    interface ImageService {
        @GET
        Observable<ResponseBody> getImage(@Url String url);
    }

    private static ImageDataManager sInstance;

    private final ImageService mImageService;

    private ImageDataManager() {
        mImageService = new Retrofit.Builder()
                .baseUrl(UrlConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ImageService.class);
    }

    public static synchronized ImageDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new ImageDataManager();
        }
        return sInstance;
    }

    public Observable<ResponseBody> getImageFromInternet(String url) {
        return mImageService.getImage(url);
    }
}
