/*
 * Shows a question as a list: a header row holding the title at adapter position 0, then one row
 * per option, so adapter position p shows list item p - 1. Rows are styled from selectedPosition,
 * which is kept in adapter positions, while setSelectedPosition and the click callback both use
 * list indexes. A tap reports the option's list index through the StatusCallback. The adapter does
 * not change the highlight itself, so a new selection appears only after the caller sets it and
 * the rows are bound again.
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
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class QuestionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<CPATaskBean.ContentDataBean.QuestionsRuleBean.OptionsBean> mList;

    private String title;

    /**
     * Receives the list index of each tapped option; set through setSelectListener.
     */
    private StatusCallback selectListener;

    /**
     * Highlighted row as an adapter position. -1 matches no row, so nothing is highlighted until
     * setSelectedPosition runs. Example: setSelectedPosition(0) stores 1, which highlights the
     * first option.
     */
    private int selectedPosition =  - 1;

    public QuestionRecyclerViewAdapter(Context mContext, String title, List<CPATaskBean.ContentDataBean.QuestionsRuleBean.OptionsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.title = title;
    }

    /**
     * Type 1 marks the header at position 0. Every other position gets the default type, 0, which
     * onCreateViewHolder maps to an option row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {

            return 1;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, so the parent's layout params apply while
        // RecyclerView adds the view itself.
        if (viewType == 1) {
            return new QuestionRecyclerViewAdapterHeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_question_recycler_view_header, parent, false));

        }
        return new QuestionRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_question_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionRecyclerViewAdapterHeaderViewHolder) {
            QuestionRecyclerViewAdapterHeaderViewHolder holder1 = (QuestionRecyclerViewAdapterHeaderViewHolder) holder;
            holder1.itemTitleTv.setText(title);
        } else {
            QuestionRecyclerViewAdapterViewHolder holder0 = (QuestionRecyclerViewAdapterViewHolder) holder;
            // Adapter position 3, for example, shows mList.get(2).
            holder0.itemContentTv.setText(mList.get(holder.getAdapterPosition() - 1).getOptionContent());
            // Positions 1 and 2 get their own icons; every later position shares the third icon
            // set and highlights only when selectedPosition matches its own position.
            if (holder.getAdapterPosition() == 1) {
                if (selectedPosition == 1) {
                    holder0.itemView.setBackgroundResource(R.drawable.circle_rect_ff5a59_ff8784);
                    holder0.itemIconIv.setImageResource(R.drawable.fragment_question1_select);
                    holder0.itemContentTv.setTextColor(Color.WHITE);
                } else {
                    holder0.itemView.setBackgroundResource(R.drawable.circle_rect_ffffff);
                    holder0.itemIconIv.setImageResource(R.drawable.activity_screen_shot_task_rule_recycler_view_item_flag1);
                    holder0.itemContentTv.setTextColor(Color.parseColor("#333333"));
                }
            } else if (holder.getAdapterPosition() == 2) {
                if (selectedPosition == 2) {
                    holder0.itemView.setBackgroundResource(R.drawable.circle_rect_ff5a59_ff8784);
                    holder0.itemIconIv.setImageResource(R.drawable.fragment_question2_select);
                    holder0.itemContentTv.setTextColor(Color.WHITE);
                } else {
                    holder0.itemView.setBackgroundResource(R.drawable.circle_rect_ffffff);
                    holder0.itemIconIv.setImageResource(R.drawable.activity_screen_shot_task_rule_recycler_view_item_flag2);
                    holder0.itemContentTv.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                // Every branch sets the background, icon and text color in both states, because a
                // recycled holder still carries the look of whatever row it showed before.
                if (selectedPosition == holder.getAdapterPosition()) {
                    holder0.itemView.setBackgroundResource(R.drawable.circle_rect_ff5a59_ff8784);
                    holder0.itemIconIv.setImageResource(R.drawable.fragment_question3_select);
                    holder0.itemContentTv.setTextColor(Color.WHITE);
                } else {
                    holder0.itemView.setBackgroundResource(R.drawable.circle_rect_ffffff);
                    holder0.itemIconIv.setImageResource(R.drawable.activity_screen_shot_task_rule_recycler_view_item_flag3);
                    holder0.itemContentTv.setTextColor(Color.parseColor("#333333"));
                }
            }

            // Each bind replaces the row's listener, and the position is read at tap time rather
            // than at bind time, so it follows rows that have moved. -1 means the holder has no
            // current position, and the tap is dropped.
            holder0.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() != - 1) {
                        // Converts back to a list index: a tap on adapter position 2 reports 1.
                        selectListener.onStatus(holder.getAdapterPosition() - 1);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty option list still shows the title.
        return mList.size() + 1;
    }

    public void setSelectListener(StatusCallback statusCallback) {
        selectListener = statusCallback;
    }

    // Shifted by one because the header occupies adapter position 0
    public void setSelectedPosition(int position) {
        selectedPosition = position + 1;
    }

    class QuestionRecyclerViewAdapterHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;

        public QuestionRecyclerViewAdapterHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class QuestionRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public QuestionRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
