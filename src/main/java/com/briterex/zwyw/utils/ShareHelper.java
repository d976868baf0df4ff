/*
 * Builds share requests for WeChat and QQ. A WeChat web share downloads the icon through
 * ImageDataManager, makes it an opaque bitmap composited over white with changeColor, and sends it
 * as the thumbnail through the shared MyApplicationLike.mWxApi once the Observable emits. WeChat
 * image shares go out directly with no download. QQ shares fill a Bundle for a fresh Tencent
 * instance, and shareImageToQQ first writes the bitmap to a file under
 * MyDownloadService.DOWNLOAD_PATH and passes that file's path.
 */
package com.briterex.zwyw.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.net.api.ImageDataManager;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.service.MyDownloadService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 分享辅助方法
 *
 */
public class ShareHelper {

    /**
     * Nothing is fetched unless WeChat is installed; otherwise a toast asks the user to install
     * it. The request is sent only from onNext, so a failed icon download sends no share at all.
     */
    public static void shareWebToWeChat(final String scene, final String url, final String title, final String description, String iconUrl){
        if (MyApplicationLike.mWxApi.isWXAppInstalled()) {
            final ImageDataManager manager = ImageDataManager.getInstance();
            // The scheduler switch is composed after map, so the bitmap decode and pixel loop run
            // off the main thread.
            Observable<Bitmap> observable = manager.getImageFromInternet(iconUrl)
                    .map(new Function<ResponseBody, Bitmap>() {
                        @Override
                        public Bitmap apply(ResponseBody response) throws Exception {
                            // decodeStream yields null for data it cannot decode, and changeColor
                            // passes null through. RxJava 2 rejects a null from map by signalling
                            // onError, so undecodable icons also end in the empty onError below.
                            return changeColor(BitmapFactory.decodeStream(response.byteStream()));
                        }
                    })
                    .compose(RxSchedulerHelper.<Bitmap>io2MainObservable());
            //subscribe 是订阅 不能少，否则observable(被订阅者) 不会开始发射数据
            observable.subscribe(new Observer<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Bitmap bitmap) {
                    sendToWeChat(bitmap);
                }

                public void sendToWeChat(Bitmap bitmap){
                    WXWebpageObject webPage = new WXWebpageObject();
                    webPage.webpageUrl = url;
                    WXMediaMessage msg = new WXMediaMessage(webPage);
                    msg.title = title;
                    msg.description = description;
                    msg.setThumbImage(bitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time as text is the request's transaction tag, which lets the
                    // SDK's response be matched to this request.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // Only an exact match with "分享至好友" targets a chat session, and every other
                    // scene string posts to the timeline.
                    req.scene = scene.equals("分享至好友")? SendMessageToWX.Req.WXSceneSession: SendMessageToWX.Req.WXSceneTimeline;
                    MyApplicationLike.mWxApi.sendReq(req);
                }

                // Download, decode and send errors all end here with no toast, so the user gets no
                // feedback.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            ToastUtil.showToastWithContext(MyApplicationLike.getContext(),"请安装微信后再进行");
        }
    }

    /**
     * 分享图片至微信
     */
    public static void shareImageToWeChat(String scene, final Bitmap bitmap){
        // Unlike shareWebToWeChat, this does not check that WeChat is installed before sending,
        // and the bitmap is wrapped whole as the message's media object.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene.equals("分享至好友")? SendMessageToWX.Req.WXSceneSession: SendMessageToWX.Req.WXSceneTimeline;
        MyApplicationLike.mWxApi.sendReq(req);
    }

    /**
     * 分享至qq
     */
    public static void shareWebToQQ(Activity activity, String title, String summary, String path, String clickUrl){
        // Returns before creating the SDK instance when there is no activity to host the share.
        if (null == activity) return;
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);

        Bundle bundle = new Bundle();
        // req_type 1 goes with the title, targetUrl, summary and imageUrl keys, while
        // shareImageToQQ uses 5 with only imageLocalUrl.
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("targetUrl", clickUrl);
        bundle.putString("summary", summary);
        bundle.putString("imageUrl", path);

        if (mTencent != null){
            mTencent.shareToQQ(activity, bundle, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    ToastUtil.showToastWithContext(MyApplicationLike.getContext(),"分享成功");
                }

                @Override
                public void onError(UiError uiError) {
                    ToastUtil.showToastWithContext(MyApplicationLike.getContext(),"分享失败");
                }

                @Override
                public void onCancel() {
                    ToastUtil.showToastWithContext(MyApplicationLike.getContext(),"分享取消");
                }
            });
        }
    }

    public static void shareImageToQQ(final Activity activity, int id, final Bitmap bitmap){
        // The file name depends only on id, so id 7 always maps to share7.jpeg in DOWNLOAD_PATH.
        // An existing file is reused as it is, so a later call with the same id and a different
        // bitmap shares the image written first.
        File f = new File(MyDownloadService.DOWNLOAD_PATH, "share" + id + ".jpeg");
        if (f.exists())
            LogUtils.e("文件存在");
        else {
            LogUtils.e("文件不存在");
            try {
                FileOutputStream out = new FileOutputStream(f);
                // Any failure while writing is swallowed, and the share below still goes ahead
                // with the path even if no file was written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception ignored) { }
        }

        // This check comes after the write, so a null activity still leaves the file on disk.
        if (null == activity) return;
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);

        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        // This path must stay in step with the name built for f above, or QQ is pointed at a
        // different file than the one written.
        bundle.putString("imageLocalUrl", MyDownloadService.DOWNLOAD_PATH+"/share" + id + ".jpeg");
        if (mTencent != null){
            mTencent.shareToQQ(activity, bundle, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    ToastUtil.showToastWithContext(MyApplicationLike.getContext(),"分享成功");
                }

                @Override
                public void onError(UiError uiError) {
                    ToastUtil.showToastWithContext(MyApplicationLike.getContext(),"分享失败");
                }

                @Override
                public void onCancel() {
                    ToastUtil.showToastWithContext(MyApplicationLike.getContext(),"分享取消");
                }
            });
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size with each pixel composited over white and
     * fully opaque, or null for null input. Each pixel is read with getPixel, so work grows with
     * width times height.
     */
    public static Bitmap changeColor(Bitmap oldBitmap) {
        if (oldBitmap == null) {
            return null;
        }
        int width = oldBitmap.getWidth();
        int height = oldBitmap.getHeight();
        int[] pixels = new int[width * height];
        // pos walks the array in row-major order, so pixel (col, row) lands at row * width + col.
        // createBitmap below reads that layout with width as its stride.
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // 获取该点的像素的颜色值
                int color = oldBitmap.getPixel(col, row);
                pixels[pos++] = blendPixel(color);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }


    private static int blendPixel(int src) {
        // r holds the alpha channel, not red. Color.rgb below rebuilds the colour with alpha 255,
        // so every output pixel is opaque.
        int r = Color.alpha(src);
        int red = Color.red(src);
        int green = Color.green(src);
        int blue = Color.blue(src);

        red = blendAlpha(red, r);
        green = blendAlpha(green, r);
        blue = blendAlpha(blue, r);
        return Color.rgb(red, green, blue);
    }

    private static int blendAlpha(int src, int alpha) {
        // Composites one channel over white. For src 200 and alpha 128, 200 * 128 / 255 is 100
        // with integer division, and adding 255 - 128 gives 227. Alpha 0 yields 255 (white) and
        // alpha 255 yields src unchanged. With both inputs in 0..255, src * alpha / 255 never
        // exceeds alpha, so temp stays at most 255 and the clamp only guards other ranges.
        int temp = src * alpha / 255 + 255 - alpha;
        return (temp > 255) ? 255 : temp;
    }

}
