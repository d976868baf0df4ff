/*
 * Lists small H5 games as cards showing an icon, a name, a player count, a new flag and a
 * two-colour background, and reports taps to a StatusCallback with the item's current position.
 * Each bind reads one GameListBean from the list given to the constructor and loads the icon
 * through ImageLoaderUtil with Glide options. It also builds a fresh left-to-right
 * GradientDrawable. setClickListener may be called before or after binding, because the tap
 * handler reads the field only when clicked; while it is null, taps do nothing.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.AllH5SmallGameDataBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class AllH5SmallGameRecyclerViewAdapter extends RecyclerView.Adapter<AllH5SmallGameRecyclerViewAdapter.AllH5SmallGameRecyclerViewAdapterViewHolder> {

    private Context mContext;

    private List<AllH5SmallGameDataBean.GameListBean> mList;

    /**
     * Read at click time rather than captured at bind, so a listener set later also applies to
     * views already on screen.
     */
    private StatusCallback clickListener;

    public AllH5SmallGameRecyclerViewAdapter(Context mContext, List<AllH5SmallGameDataBean.GameListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public AllH5SmallGameRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllH5SmallGameRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_h5_small_game_limit_time_sub_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AllH5SmallGameRecyclerViewAdapterViewHolder holder, int position) {
        // The same loading drawable is passed to both placeholder and error. This places it on the request
        // options before the icon loads.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.normal_loading_icon).error(R.drawable.normal_loading_icon);
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconPath(), holder.itemIconIv, options);
        holder.itemNameTv.setText(mList.get(position).getName());
        // The play count gets a space and the suffix 人在玩, so 1200 players shows as "1200 人在玩".
        holder.itemNumberTv.setText(mList.get(position).getPlayUser() + " 人在玩");

        // Only isNew equal to 1 shows the flag; every other value hides it with GONE. The else
        // branch is needed because a recycled holder may still show the flag from its last item.
        if (mList.get(position).getIsNew() == 1)
            holder.itemNewFlagTv.setVisibility(View.VISIBLE);
        else
            holder.itemNewFlagTv.setVisibility(View.GONE);

        // Both entries start at 0, and every path below writes both of them, so the gradient never
        // uses the zero defaults.
        int[] colors = new int[2];
        // The item colours are used only when neither is the empty string. Null or badly formed
        // values, on which Color.parseColor throws, also fall back to the default gradient.
        try {
            // Both colours must be non-empty to be used. If the end colour is the empty string,
            // both fall back to the default pair even when the start colour is valid.
            if (!"".equals(mList.get(position).getStartThemeColor()) && !"".equals(mList.get(position).getEndThemeColor())) {
                colors[0] = Color.parseColor(mList.get(position).getStartThemeColor());
                colors[1] = Color.parseColor(mList.get(position).getEndThemeColor());
            } else {
                colors[0] = Color.parseColor("#ff566c");
                colors[1] = Color.parseColor("#ff7889");
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            colors[0] = Color.parseColor("#ff566c");
            colors[1] = Color.parseColor("#ff7889");
        }
        // A new drawable is built on every bind, so holders never share one background object.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        holder.itemContentLayout.setBackground(gradientDrawable);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && holder.getAdapterPosition() != -1)
                    clickListener.onStatus(holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time and is -1 (NO_POSITION) while the item
                // is being removed or not yet laid out; such taps are dropped.
                if (clickListener != null && holder.getAdapterPosition() != -1)
                    clickListener.onStatus(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setClickListener(StatusCallback statusCallback) {
        clickListener = statusCallback;
    }

    /**
     * The fields stay package-private rather than private because the binding class in the same
     * package assigns them directly.
     */
    class AllH5SmallGameRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_number_tv)
        TextView itemNumberTv;
        @BindView(R.id.item_content_layout)
        LinearLayout itemContentLayout;
        @BindView(R.id.item_new_flag_tv)
        TextView itemNewFlagTv;

        public AllH5SmallGameRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
