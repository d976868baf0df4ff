package com.briterex.zwyw.net.api;

import com.briterex.zwyw.net.net_utils.DownloadFileListener;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file by its full URL as a stream. While the caller reads the body, the listener
 * hears the bytes read so far, then done and downloadFinish() at the end; a failed request goes
 * to downloadFail().
 */
public class DownloadFileDataManager {

    interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String url);
    }

    private final DownloadFileListener mListener;

    private final DownloadService mDownloadService;

    private DownloadFileDataManager(DownloadFileListener listener) {
        mListener = listener;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        if (!response.isSuccessful()) {
                            return response;
                        }
                        return response.newBuilder().body(new ProgressResponseBody(response.body(), mListener)).build();
                    }
                })
                .build();
        mDownloadService = new Retrofit.Builder()
                .baseUrl(UrlConfig.getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    public static DownloadFileDataManager getInstance(DownloadFileListener listener) {
        return new DownloadFileDataManager(listener);
    }

    public Observable<ResponseBody> downloadFile(String url) {
        return mDownloadService.downloadFile(url).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                mListener.downloadFail(String.valueOf(e.getMessage()));
            }
        });
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody body;

        private final BufferedSource source;

        ProgressResponseBody(final ResponseBody body, final DownloadFileListener listener) {
            this.body = body;
            this.source = Okio.buffer(new ForwardingSource(body.source()) {
                private long written;

                private boolean done;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (done) {
                        return read;
                    }
                    if (read == -1) {
                        done = true;
                        listener.onProgress(written, true);
                        listener.downloadFinish();
                    } else {
                        written += read;
                        listener.onProgress(written, false);
                    }
                    return read;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }
    }
}
