/*
 * Shows a fixed list of three gift steps in a dialog. It marks as finished as many leading rows as
 * itemList has entries. The code reads only the list's size, never its strings. getItemCount fixes
 * the row count at three. onBindViewHolder first sets each row's title by position, then applies
 * the finished look when the position is below the list size.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;

import java.util.ArrayList;

public class NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter extends RecyclerView.Adapter<NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter.NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder> {

    private Context mContext;
    /**
     * Only the size of this list is read. A null list would throw in onBindViewHolder.
     */
    private ArrayList<String> itemList;

    public NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter(Context mContext, ArrayList<String> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_people_gift_finish_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder holder, int position) {
        // Rows 0 and 1 get only a title. Row 2 also gets its reward text as the subtitle.
        if (position == 0) {
            holder.itemTitleTv.setText("第一个");
        } else if (position == 1) {
            holder.itemTitleTv.setText("第二个");
        } else {
            holder.itemTitleTv.setText("第三个");
            holder.itemSubTitleTv.setText("领5元现金");
        }
        // Example: with two entries, rows 0 and 1 get the finished icon, the orange subtitle color
        // and the done text, and row 2 is left as bound above. With three entries, row 2 also gets
        // the icon and color but keeps its reward text, because of the position check below.
        if (position < itemList.size()) {
            holder.itemIconIv.setImageResource(R.drawable.dialog_new_people_task_list_finish_icon);
            holder.itemSubTitleTv.setTextColor(Color.parseColor("#bc6224"));
        // Row 2 is excluded so its subtitle keeps showing the reward, even when finished.
        if (position != 2)
            holder.itemSubTitleTv.setText("已完成");
        }
    }

    @Override
    public int getItemCount() {
        // The count does not depend on itemList. A list longer than three still marks only the
        // three rows.
        return 3;
    }

    class NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;

        public NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
