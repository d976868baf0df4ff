/*
 * Lists the steps of a try-play rule: each row shows a step badge, the step's description and its
 * image loaded from a URL. onBindViewHolder picks the badge from the row's position and hands the
 * image to loadImage. loadImage uses Glide and, once a landscape image is ready, resizes and
 * repositions the image view before Glide shows it. The data list is kept by reference and its
 * size is the row count.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.customview.RoundImageView;

import java.util.List;

public class TryPlayRuleRecyclerViewAdapter extends RecyclerView.Adapter<TryPlayRuleRecyclerViewAdapter.TryPlayRuleRecyclerViewAdapterViewHolder> {

    class TryPlayRuleRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_step_iv)
        ImageView itemStepIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_image_iv)
        RoundImageView itemImageIv;

        public TryPlayRuleRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context mContext;
    private List<CPATaskBean.ContentDataBean.TryplayRuleBean.PlayDemandBean> mList;

    public TryPlayRuleRecyclerViewAdapter(Context context, List<CPATaskBean.ContentDataBean.TryplayRuleBean.PlayDemandBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public TryPlayRuleRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TryPlayRuleRecyclerViewAdapterViewHolder holder =
                new TryPlayRuleRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate
                        (R.layout.item_try_play_task_recycler_view, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TryPlayRuleRecyclerViewAdapterViewHolder holder, int position) {
        // The adapter's current position is used instead of the position argument. When it is -1
        // the holder has no position in the adapter and nothing is bound, leaving the views as
        // they were.
        if (holder.getAdapterPosition() != -1) {
            switch (holder.getAdapterPosition()) {
                case 0:
                    holder.itemStepIv.setImageResource(R.drawable.fragment_try_play_step1);
                    break;
                case 1:
                    holder.itemStepIv.setImageResource(R.drawable.fragment_try_play_step2);
                    break;
                case 2:
                    holder.itemStepIv.setImageResource(R.drawable.fragment_try_play_step3);
                    break;
                case 3:
                    holder.itemStepIv.setImageResource(R.drawable.fragment_try_play_step4);
                    break;
                // Rows from index 3 on share the fourth badge, so a rule with six steps shows it
                // on rows 3, 4 and 5.
                default:
                    holder.itemStepIv.setImageResource(R.drawable.fragment_try_play_step4);
            }
            holder.itemTitleTv.setText(mList.get(holder.getAdapterPosition()).getDesc());
            loadImage(mList.get(holder.getAdapterPosition()).getImg(), holder.itemImageIv, holder.itemTitleTv);
        }
    }

    private void loadImage(String url, final RoundImageView imageView, final TextView title) {
        RequestOptions options = new RequestOptions();
        // The options object is empty, so the request uses Glide's defaults; the listener only
        // observes the result and never consumes it.
        Glide.with(mContext).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its usual failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Built from the view's current params, but the new object replaces the old one
                // only in the landscape branch, so portrait images keep whatever params the view
                // already has.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageView.getLayoutParams());
                // Landscape images get a fixed size, centered below the title
                if (resource.getIntrinsicWidth() > resource.getIntrinsicHeight()) {
                    layoutParams.width = DensityUtil.dpToPx(286.0F);
                    layoutParams.height = DensityUtil.dpToPx(161.0F);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // Needs the title to have an id, since the rule places the image under that
                    // view within the RelativeLayout these params belong to.
                    layoutParams.addRule(RelativeLayout.BELOW, title.getId());
                    layoutParams.topMargin = DensityUtil.dpToPx(20.0F);
                    imageView.setLayoutParams(layoutParams);
                }
                // Returning false makes Glide still put the drawable into the image view, after
                // the size change above.
                return false;
            }
        }).into(imageView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
