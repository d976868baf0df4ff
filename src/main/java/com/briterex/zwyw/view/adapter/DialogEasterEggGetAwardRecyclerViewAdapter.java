/*
 * Shows a fixed set of five eggs in a dialog grid and, once revealed, shows each egg's award text.
 * Before opening, every row only gets the closed look from the layout plus a click listener. After
 * setOpened(true) and setBigEggPosition(n), a later bind shows the big award look at position n
 * and the small award look everywhere else, reading the text from mList by position. Clicks are
 * passed to OnEggClickListener with the position captured at bind time.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.DensityUtil;

import java.util.List;

public class DialogEasterEggGetAwardRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * When false, bindItem skips all award text and images. It is set only through setOpened.
     */
    private boolean opened;
    /**
     * Position that gets the big award look once opened. It defaults to 0 until setBigEggPosition
     * is called.
     */
    private int bigEggPosition;
    /**
     * Award texts indexed by row position. The list is read only while opened, so at that point it
     * must hold an entry for each position that gets bound (0 to 4).
     */
    private List<String> mList;
    private Context mContext;
    private OnEggClickListener clickListener;

    public interface OnEggClickListener {
        void onEggClick(int position);
    }

    /**
     * The list is kept by reference, so changes the caller makes to it show up on the next bind.
     */
    public DialogEasterEggGetAwardRecyclerViewAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((DialogEasterEggGetAwardRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public DialogEasterEggGetAwardRecyclerViewAdapterViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView adds the row itself and the row still
        // gets layout params from the grid parent.
        return new DialogEasterEggGetAwardRecyclerViewAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_easter_egg_get_award_recycler_view, parent, false));
    }

    /**
     * Binds one egg row. The layout tweak comes first, then the opened-state visuals, then the
     * click hookup.
     */
    public void bindItem(@NonNull final DialogEasterEggGetAwardRecyclerViewAdapterViewHolder holder, final int position) {
        // Only the fourth cell (index 3) gets a 50 dp left margin. Its params are cast to
        // GridLayoutManager.LayoutParams, so this adapter needs a GridLayoutManager.
        if (position == 3) {
            GridLayoutManager.LayoutParams layoutParams =
                    (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dpToPx(50.0F);
            holder.itemView.setLayoutParams(layoutParams);
        }
        if (opened) {
            // The row at bigEggPosition shows the big-award image, its decoration, its layout and
            // its tip. Every other row shows the small-award image and layout. For example, with
            // bigEggPosition 2, rows 0, 1, 3 and 4 take the small branch.
            if (position == bigEggPosition) {
                holder.itemBigTv.setText(mList.get(position));
                holder.itemEggIv.setImageResource(R.drawable.dialog_open_egg_big);
                holder.itemDecorateIv.setVisibility(View.VISIBLE);
                holder.itemOpenBigLayout.setVisibility(View.VISIBLE);
                holder.itemBigTipsTv.setVisibility(View.VISIBLE);
            } else {
                holder.itemSmallTv.setText(mList.get(position));
                holder.itemEggIv.setImageResource(R.drawable.dialog_open_egg_small);
                holder.itemOpenSmallLayout.setVisibility(View.VISIBLE);
            }
        }
        holder.itemEggIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while the holder has no adapter position, for example during
                // removal. The position reported is the one captured at bind time.
                if (clickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    clickListener.onEggClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count is fixed at five whatever the size of mList.
        return 5;
    }

    public void setItemClickListener(OnEggClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only stores the flag; nothing is refreshed here, so the new state shows only after the
     * caller rebinds the rows.
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    /**
     * Like setOpened, this takes effect only on the next bind.
     */
    public void setBigEggPosition(int bigEggPosition) {
        this.bigEggPosition = bigEggPosition;
    }

    class DialogEasterEggGetAwardRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_egg_iv)
        ImageView itemEggIv;
        @BindView(R.id.item_decorate_iv)
        ImageView itemDecorateIv;
        @BindView(R.id.item_small_tv)
        TextView itemSmallTv;
        @BindView(R.id.item_big_tv)
        TextView itemBigTv;
        @BindView(R.id.item_big_tips_tv)
        TextView itemBigTipsTv;
        @BindView(R.id.item_open_small_layout)
        LinearLayout itemOpenSmallLayout;
        @BindView(R.id.item_open_big_layout)
        LinearLayout itemOpenBigLayout;

        public DialogEasterEggGetAwardRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
