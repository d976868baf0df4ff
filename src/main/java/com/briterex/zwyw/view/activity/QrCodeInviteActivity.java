/*
 * Builds the poster invite screen. It reads an icon URL and an invite code from the launching
 * Intent, then downloads the image through ImageDataManager and decodes it into a Bitmap. From
 * that bitmap it composes two posters, each with the invite code text and a scaled copy of the QR
 * image drawn onto its own template background. The two posters become the pages of a ViewPager;
 * its transformer shrinks pages that are off-centre, and its page listener toggles two indicator
 * dots. The click handlers read the current page's bitmap back out of pageViews, then either save
 * it to external storage and ask the media scanner to index it, or pass it to ShareHelper.
 */
package com.briterex.zwyw.view.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.net.api.ImageDataManager;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.utils.ShareHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.adapter.ViewListPagerAdapter;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Acts as its own BaseView and uses a plain BasePresenter, so the download is started directly
 * from initData rather than through a presenter.
 */
public class QrCodeInviteActivity extends BaseActivity<BasePresenter<BaseView>, BaseView> implements BaseView {
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.qrcode_invite_vp)
    ViewPager qrcodeInviteVp;
    @BindView(R.id.qrcode_invite_introduce_iv1)
    ImageView qrcodeInviteIntroduceIv1;
    @BindView(R.id.qrcode_invite_introduce_iv2)
    ImageView qrcodeInviteIntroduceIv2;
    @BindView(R.id.qrcode_invite_introduce_layout)
    LinearLayout qrcodeInviteIntroduceLayout;
    @BindView(R.id.invite_save_tv)
    TextView inviteSaveTv;
    @BindView(R.id.invite_share_to_wx_tv)
    TextView inviteShareToWxTv;
    @BindView(R.id.invite_share_to_circle_tv)
    TextView inviteShareToCircleTv;
    @BindView(R.id.invite_share_to_qq_tv)
    TextView inviteShareToQqTv;
    /**
     * Overwritten from the Intent in initData before the download starts, then read by
     * createShareImage when the poster text is drawn.
     */
    private String inviteCode = "";
    /**
     * Stays null until the first bitmap arrives, and clickEvent checks for that, so the save and
     * share buttons do nothing before the posters exist; index 0 and 1 match the ViewPager
     * positions and the template ids.
     */
    List<View> pageViews;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code_invite;
    }

    /**
     * 初始数据
     */
    @Override
    protected void initData() {
        super.initData();
        //设置titleBar的标题
        topNavigationBarTitleTv.setText("海报邀请");
        //获取二维码图片并展示在viewPager中，图片是两张（分别对应两套模板）
        Intent intent = getIntent();
        // Without an Intent no request is made, so the pager stays empty and pageViews stays null.
        if (intent != null) {
            String iconUrl = intent.getStringExtra("iconUrl");
            inviteCode = intent.getStringExtra("inviteCode");
            // The compose step applies the helper's scheduler setup, map turns the response body
            // into a Bitmap through toBitmap, and the observer hands the result to
            // showInviteImages.
            ImageDataManager.getInstance().<ResponseBody>getImageFromInternet(iconUrl)
                    .compose(RxSchedulerHelper.<ResponseBody>io2MainObservable())
                    .map(new Function<ResponseBody, Bitmap>() {
                        public Bitmap toBitmap(ResponseBody responseBody) {
                            // If the bytes cannot be decoded, BitmapFactory returns null, which
                            // RxJava 2's map rejects as an error, so the onError toast appears
                            // instead of empty pages.
                            return BitmapFactory.decodeStream(responseBody.byteStream());
                        }

                        @Override
                        public Bitmap apply(ResponseBody responseBody) throws Exception {
                            return toBitmap(responseBody);
                        }
                    })
                    .subscribe(new Observer<Bitmap>() {
                        public void showBitmap(Bitmap bitmap) {
                            showInviteImages(bitmap);
                            // Recycling happens only after both posters have been drawn into their
                            // own canvas bitmaps, so the pages no longer depend on the downloaded
                            // pixels.
                            bitmap.recycle();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            showBitmap(bitmap);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reached for network failures and for decode failures alike; the
                            // pager is left without pages.
                            ToastUtil.showToastWithContext(QrCodeInviteActivity.this, "二维码图片加载失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 将图片放到viewPager中
     *
     * @param qrcodeBitmap 二维码图片
     */
    private void showInviteImages(Bitmap qrcodeBitmap) {
        // A new list is built on each call, so a later load replaces both pages instead of
        // appending to them.
        pageViews = new ArrayList<>();
        //海报模板1
        final ImageView imageView1 = new ImageView(this);
        // Each page has a fixed 290x440 dp frame, whatever the pixel size of the poster bitmap
        // drawn inside it.
        imageView1.setLayoutParams(new ViewGroup.LayoutParams(
                DensityUtil.dpToPx(290), DensityUtil.dpToPx(440)));
        imageView1.setImageBitmap(createShareImage(0, qrcodeBitmap));
        pageViews.add(imageView1);
        //海报模板2
        final ImageView imageView2 = new ImageView(this);
        imageView2.setLayoutParams(new ViewGroup.LayoutParams(
                DensityUtil.dpToPx(290), DensityUtil.dpToPx(440)));
        imageView2.setImageBitmap(createShareImage(1, qrcodeBitmap));
        pageViews.add(imageView2);
        //负的pageMargin让相邻的页面露出一部分
        final ViewListPagerAdapter viewListPagerAdapter = new ViewListPagerAdapter(pageViews);
        qrcodeInviteVp.setAdapter(viewListPagerAdapter);
        qrcodeInviteVp.setPageMargin(DensityUtil.dpToPx(-15));
        qrcodeInviteVp.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Pages beyond one full width are off-screen, so they are pinned at 0.8, the same
                // scale the formula below gives at its floor; a page sliding in therefore shows no
                // jump.
                if (position < -1 || position > 1) {
                    page.setScaleX(0.8f);
                    page.setScaleY(0.8f);
                    LogUtils.e("不可见   " + position);
                } else {
                    // The scale falls linearly from 1 and stops at 0.8: position 0 gives 1.0, 0.1
                    // gives 0.9, and 0.2 or more, such as 0.5, is clamped to 0.8.
                    float scaleFactor = Math.max(0.8f, 1 - Math.abs(position));
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                }
            }
        });
        // The listener is added after setAdapter, so the dot state for the first page comes from
        // the layout rather than from this callback.
        qrcodeInviteVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With only two pages, position 0 selects the first dot and any other position the
                // second; the selected dot is widened to 14x6 dp and the other set to 6x6 dp. The
                // cast needs each dot's parent to be a LinearLayout.
                if (0 == position) {
                    ViewGroup.LayoutParams layoutParams = qrcodeInviteIntroduceIv1.getLayoutParams();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                    params.height = DensityUtil.dpToPx(6);
                    params.width = DensityUtil.dpToPx(14);
                    qrcodeInviteIntroduceIv1.setLayoutParams(params);
                    qrcodeInviteIntroduceIv1.setBackgroundResource(R.drawable.circle_rect_009cff);
                    ViewGroup.LayoutParams layoutParams2 = qrcodeInviteIntroduceIv2.getLayoutParams();
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) layoutParams2;
                    params2.height = DensityUtil.dpToPx(6);
                    params2.width = DensityUtil.dpToPx(6);
                    qrcodeInviteIntroduceIv2.setLayoutParams(params2);
                    qrcodeInviteIntroduceIv2.setBackgroundResource(R.drawable.circle_rect_999999);
                } else {
                    ViewGroup.LayoutParams layoutParams = qrcodeInviteIntroduceIv1.getLayoutParams();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                    params.height = DensityUtil.dpToPx(6);
                    params.width = DensityUtil.dpToPx(6);
                    qrcodeInviteIntroduceIv1.setLayoutParams(params);
                    qrcodeInviteIntroduceIv1.setBackgroundResource(R.drawable.circle_rect_999999);
                    ViewGroup.LayoutParams layoutParams2 = qrcodeInviteIntroduceIv2.getLayoutParams();
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) layoutParams2;
                    params2.height = DensityUtil.dpToPx(6);
                    params2.width = DensityUtil.dpToPx(14);
                    qrcodeInviteIntroduceIv2.setLayoutParams(params2);
                    qrcodeInviteIntroduceIv2.setBackgroundResource(R.drawable.circle_rect_009cff);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv,
            R.id.qrcode_invite_to_left_iv, R.id.qrcode_invite_to_right_iv,
            R.id.invite_save_tv, R.id.invite_share_to_wx_tv, R.id.invite_share_to_circle_tv, R.id.invite_share_to_qq_tv})
    public void clickEvent(View view) {
        // Each case is wired in the generated binding class, which forwards every bound click
        // here.
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, where a plain commit would throw.
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                break;
            case R.id.qrcode_invite_to_left_iv:
                if (qrcodeInviteVp != null) {
                    // The arrows jump to an absolute page, 0 or 1, rather than moving one step,
                    // which works only because there are exactly two pages.
                    qrcodeInviteVp.setCurrentItem(0);
                }
                break;
            case R.id.qrcode_invite_to_right_iv:
                if (qrcodeInviteVp != null) {
                    qrcodeInviteVp.setCurrentItem(1);
                }
                break;
            case R.id.invite_save_tv:
                // The size check guards the get below: with pageViews null or holding fewer pages
                // than the current index, nothing is saved.
                if (qrcodeInviteVp != null && pageViews != null && pageViews.size() > qrcodeInviteVp.getCurrentItem()) {
                    // This cast assumes each page's drawable is the BitmapDrawable set through
                    // setImageBitmap in showInviteImages.
                    // saveShareImage shows a toast that reports whether the write succeeded.
                    saveShareImage(((BitmapDrawable) ((ImageView) pageViews.get(qrcodeInviteVp.getCurrentItem())).getDrawable()).getBitmap(), qrcodeInviteVp.getCurrentItem());
                }
                break;
            case R.id.invite_share_to_wx_tv:
                if (qrcodeInviteVp != null && pageViews != null && pageViews.size() > qrcodeInviteVp.getCurrentItem()) {
                    // The friend and moments buttons call the same helper and differ only in the
                    // first argument passed to it.
                    ShareHelper.shareImageToWeChat("分享至好友", ((BitmapDrawable) ((ImageView) pageViews.get(qrcodeInviteVp.getCurrentItem())).getDrawable()).getBitmap());
                }
                break;
            case R.id.invite_share_to_circle_tv:
                if (qrcodeInviteVp != null && pageViews != null && pageViews.size() > qrcodeInviteVp.getCurrentItem()) {
                    ShareHelper.shareImageToWeChat("分享至朋友圈", ((BitmapDrawable) ((ImageView) pageViews.get(qrcodeInviteVp.getCurrentItem())).getDrawable()).getBitmap());
                }
                break;
            case R.id.invite_share_to_qq_tv:
                if (qrcodeInviteVp != null && pageViews != null && pageViews.size() > qrcodeInviteVp.getCurrentItem()) {
                    // Unlike the WeChat calls, QQ sharing also receives the activity and the
                    // current page index.
                    ShareHelper.shareImageToQQ(this, qrcodeInviteVp.getCurrentItem(), ((BitmapDrawable) ((ImageView) pageViews.get(qrcodeInviteVp.getCurrentItem())).getDrawable()).getBitmap());
                }
                break;
        }
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * 以模板背景图为画布，在上面画邀请码文字和二维码，生成要分享的图片
     *
     * @param id     0 或 1，表示选择哪一套模板
     * @param qrCode 请求返回的二维码图片
     * @return 将要分享的图片
     */
    private Bitmap createShareImage(int id, Bitmap qrCode) {
        // id 0 picks template 1 and any other value picks template 2, both here and in the two
        // branches below.
        Bitmap bg_img, big_qr;
        if (id == 0) {
            //模板1
            bg_img = BitmapFactory.decodeResource(getResources(), R.drawable.qrcode_share_bg1);
        } else {
            //模板2
            bg_img = BitmapFactory.decodeResource(getResources(), R.drawable.qrcode_share_bg2);
        }
        big_qr = scaleQrCode(id, qrCode); // 放大或缩小二维码
        // The canvas bitmap takes the decoded background's pixel size and config, so the poster is
        // exactly as large as the background resource after decoding.
        Bitmap bitmap = Bitmap.createBitmap(bg_img.getWidth(), bg_img.getHeight(), bg_img.getConfig());//和背景图一样大的bitmap作为画布
        Canvas canvas = new Canvas(bitmap);//准备一张画布

        // An identity Matrix draws the background unscaled at the origin, so it fills the canvas
        // exactly.
        canvas.drawBitmap(bg_img, new Matrix(), null);//将背景图画在画布上
        //画好背景 接下来画文字和二维码
        TextPaint textPaint = new TextPaint();  //设置字体等属性
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The text size is 12 dp converted to pixels, so it scales with screen density along with
        // the offsets below.
        textPaint.setTextSize(DensityUtil.dpToPx(12));
        if (id == 0) {
            //模板1
            canvas.drawText("好友邀请码：" + inviteCode, DensityUtil.dpToPx(83), DensityUtil.dpToPx(137) + DensityUtil.dpToPx(10), textPaint);//设置邀请码的位置
            // The QR is centred horizontally with integer division; for example, a 870 px
            // background and a 450 px QR give x = 435 − 225 = 210, with its top at 185 dp.
            canvas.drawBitmap(big_qr, bg_img.getWidth() / 2 - big_qr.getWidth() / 2, DensityUtil.dpToPx(185), null);//设置二维码的位置
        } else {
            //模板2
            canvas.drawText("好友邀请码：" + inviteCode, DensityUtil.dpToPx(83), DensityUtil.dpToPx(114) + DensityUtil.dpToPx(10), textPaint);//设置邀请码的位置
            canvas.drawBitmap(big_qr, bg_img.getWidth() / 2 - big_qr.getWidth() / 2, DensityUtil.dpToPx(194), null);//设置二维码的位置
        }
        // Safe to recycle at this point because drawBitmap has already copied its pixels into the
        // canvas bitmap.
        bg_img.recycle();//释放回收
        return bitmap;
    }

    /**
     * 按模板缩放二维码图片
     */
    private Bitmap scaleQrCode(int id, Bitmap bitmap) {
        // 得到图片的宽，高
        int width = bitmap.getWidth();
        // Width and height are read separately because the two axes are scaled independently
        // below.
        int height = bitmap.getHeight();
        int newWidth, newHeight;
        if (id == 0) {
            //模板1   150dp
            newWidth = DensityUtil.dpToPx(150);
            // Template 1's QR target is 150 dp square and template 2's is 134 dp square.
            newHeight = DensityUtil.dpToPx(150);
        } else {
            //模板2   134dp
            newWidth = DensityUtil.dpToPx(134);
            newHeight = DensityUtil.dpToPx(134);
        }

        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // Each axis gets its own ratio, so a non-square source is stretched to a square; for
        // example, a 300x300 px source with a 450 px target gives 1.5 on both axes.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);//横向的缩放，纵向的缩放  scaleX和scaleY的值绝对值小于1.0是缩小效果
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Writes a JPEG at quality 100 to share<id>.jpeg in DCIM/Camera, then broadcasts a media scan
     * for that directory; IO failures are only printed, so the caller gets no result.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, int id) {
        // 首先保存图片
        String dirPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/share" + id + ".jpeg");
        if (!file.exists()) {
            try {
                // If creation fails, the exception is printed and the write below is still
                // attempted.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + dirPath)));//要添加"file://"
    }

    /**
     * Saves the page bitmap as share<id>.jpg under DCIM/Camera, so saving the same page again
     * overwrites the earlier file.
     */
    private void saveShareImage(Bitmap bitmap, int id) {
        //首先保存图片
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        // mkdir creates only the last directory level, so this relies on DCIM already existing.
        if (!dirFile.exists()) dirFile.mkdir();
        String str = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        String fileName = str + "share" + id + ".jpg";
        File file = new File(fileName);
        // Deleting first means the length check below measures only this write, not a file left
        // over from an earlier save.
        if (file.exists()) file.delete();
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        saveBitmap(bitmap, fileName);
        // saveBitmap swallows its exceptions, so the file length is the only success signal;
        // File.length returns 0 for a file that is missing or empty.
        if (file.length() <= 0) {
            ToastUtil.showToastWithContext(this, "图片保存失败");
            return;
        }
        //其次让媒体库扫描该图片，使其出现在相册中
        insertImage(this, fileName);
        ToastUtil.showToastWithContext(this, "图片保存成功");
    }

    /**
     * Writes PNG, so the quality argument has no effect; the stream is closed in finally even when
     * compress throws, and errors are only printed.
     */
    public static void saveBitmap(Bitmap bm, String fileName) {
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(fileName);
            bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void insertImage(Context context, String imagePath) {
        mediaScanner = new MediaScannerConnection(context, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                // The callbacks read the static field rather than a local, so they act on
                // whichever connection was stored last.
                mediaScanner.scanFile(imagePath, "image/*");
            }

            @Override
            public void onScanCompleted(String s, Uri uri) {
                mediaScanner.disconnect();
            }
        });
        mediaScanner.connect();
    }

    /**
     * Holds the connection so the anonymous client created with it can reach it from its
     * callbacks.
     */
    private static MediaScannerConnection mediaScanner;
}
