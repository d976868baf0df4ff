/*
 * Shows one row per screenshot step of a task and collects the images the user uploads for them.
 * Binding picks, for each row, the user's own screenshot, the example screenshot under a cover
 * text, or an empty slot. It also wires a click that, for steps needing an upload, reports the
 * adapter position to the StatusCallback and remembers that row. uploadScreenshot then decodes and
 * compresses the picked file, stores a JPEG request body for the remembered row's screenshot id,
 * and shows the decoded bitmap in the remembered row's image view, so a click must come before
 * each upload.
 */
package com.briterex.zwyw.view.adapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageCompressUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.RoundImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScreenShotTaskUploadImageRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<CPATaskBean.ContentDataBean.ScreenshotsRuleBean> mList;
    /**
     * Multipart parts built by uploadScreenshot, keyed per screenshot id, so a second upload for
     * the same step replaces the first; nothing here ever clears the map.
     */
    public Map<String, RequestBody> requestBodies = new HashMap<>();
    /**
     * Image view of the row last clicked for upload; it stays null until such a click, and
     * showBitmap draws into it.
     */
    private ImageView uploadImageView;

    private StatusCallback itemClickListener;

    public ScreenShotTaskUploadImageRecyclerViewAdapter(Context context, List<CPATaskBean.ContentDataBean.ScreenshotsRuleBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @NonNull
    public ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_screen_shot_task_upload_recycler_view, parent, false));
    }

    public void bindItem(@NonNull ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder holder, int position) {
        // NO_POSITION (-1) means the holder is not tied to a row, so the whole bind is skipped;
        // below, the adapter position is used instead of the position argument.
        if (holder.getAdapterPosition() != -1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so the step checked is the row's current one; 1 means
                    // the step takes a user screenshot, and any other value only shows a toast.
                    if (mList.get(holder.getAdapterPosition()).getIsUserScreenshot() == 1){
                        if (itemClickListener != null) {
                            itemClickListener.onStatus(holder.getAdapterPosition());
                            // Both values are recorded only when a listener is set, so without one
                            // uploadScreenshot has no row to target.
                            uploadImageView = holder.itemUploadIv;
                            selectedPosition = holder.getAdapterPosition();
                        }
                    }else{
                        ToastUtil.showToastWithContext(mContext,"此步骤无需上传");
                    }

                }
            });
            // A stored user screenshot path wins over everything else; an empty string means the
            // user has not uploaded one yet.
            if (!"".equals(mList.get(holder.getAdapterPosition()).getUserScreenshotFilePath())){
                ImageLoaderUtil.loadImage(mContext,mList.get(holder.getAdapterPosition()).getUserScreenshotFilePath(),holder.itemUploadIv);
                holder.itemCoverTv.setVisibility(View.GONE);
            }else{
                // isUserScreenshot 0 marks a step with nothing to upload, so its example image is
                // shown with the cover text visible.
                if (mList.get(holder.getAdapterPosition()).getIsUserScreenshot() == 0){
                    ImageLoaderUtil.loadImage(mContext,mList.get(holder.getAdapterPosition()).getScreenshotFilePath(),holder.itemUploadIv);
                    holder.itemCoverTv.setVisibility(View.VISIBLE);
                }else{
                    // Clearing the Glide request before nulling the drawable keeps an earlier load
                    // into this recycled view from landing after the reset.
                    Glide.with(mContext).clear(holder.itemUploadIv);
                    holder.itemUploadIv.setImageDrawable(null);
                    holder.itemCoverTv.setVisibility(View.GONE);
                }
            }

            // Only the first row gets a 44 dp left margin; the else branch resets it to 0 because
            // recycled holders keep the margin from their previous row.
            if (holder.getAdapterPosition() == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                params.leftMargin = DensityUtil.dpToPx(44.0F);
                holder.itemView.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                params.leftMargin = DensityUtil.dpToPx(0.0F);
                holder.itemView.setLayoutParams(params);
            }
        }
    }

    /**
     * -1 until a row is clicked; uploadScreenshot needs a valid value, since mList.get(-1) throws
     * an IndexOutOfBoundsException inside map and reaches onError.
     */
    private int selectedPosition = -1;

    public void uploadScreenshot(String imagePath) {
        Observable.just(imagePath)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        Bitmap bitmap = ImageCompressUtil.decodeHalfSize(s);
                        // The target name is the file name without its extension: for
                        // /sdcard/DCIM/shot.png it is shot. A path with no dot makes lastIndexOf
                        // return -1 and substring throw, which ends in onError.
                        String newPath = ImageCompressUtil.compressImage(s, s.substring(s.lastIndexOf(File.separator)+1, s.lastIndexOf(".")));
                        // An empty path from compressImage means no compressed file, so no body is
                        // stored, yet the half-size bitmap is still returned and shown.
                        if (!"".equals(newPath)){
                            // For screenshot id 7 the key becomes mFile[7]";filename="7.jpeg, so
                            // both the part name and the filename come from the id.
                            File file = new File(newPath);
                            // The key also carries the filename of the uploaded part
                            requestBodies.put("mFile["+mList.get(selectedPosition).getScreenshotId()+"]\";filename=\""+mList.get(selectedPosition).getScreenshotId()+".jpeg",
                                    RequestBody.create(MediaType.parse("image/jpeg"), file));
                        }
                        return bitmap;
                    }
                })
                .compose(RxSchedulerHelper.<Bitmap>io2MainObservable())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        showBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged: no request body is added for this image and
                        // the row's image view is left as it was.
                        Log.e("xxx","错误::" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showBitmap(Bitmap bitmap){
        Log.e("xxx","获取到bitmap");
        // Nothing is shown while no row has been clicked for upload; otherwise Glide loads the
        // bitmap into the last clicked row's view.
        if (uploadImageView != null){
            Glide.with(mContext).load(bitmap).into(uploadImageView);
        }
    }

    public void setItemClickListener(StatusCallback statusCallback) {
        itemClickListener = statusCallback;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_upload_iv)
        RoundImageView itemUploadIv;
        @BindView(R.id.item_cover_tv)
        TextView itemCoverTv;

        public ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
