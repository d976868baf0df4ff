/*
 * Shows a list of screenshot-task rules, one row for each rule bean in the supplied list.
 * RecyclerView calls onCreateViewHolder, which inflates the row layout into a holder whose two
 * views ButterKnife binds. It then calls onBindViewHolder, which casts the holder back and fills
 * it from the rule at that position. The list given to the constructor is read on every count and
 * every bind, so it must not be null.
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
import com.briterex.zwyw.utils.SpanUtil;

import java.util.List;

public class ScreenShotTaskRuleRecyclerViewAdapter  extends RecyclerView.Adapter{

    private Context mContext;
    private List<CPATaskBean.ContentDataBean.ScreenshotsRuleBean> mList;

     class ScreenShotTaskRuleRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder{

         @BindView(R.id.item_flag_iv)
         ImageView itemFlagIv;
         @BindView(R.id.item_content_tv)
         TextView itemContentTv;

        public ScreenShotTaskRuleRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public ScreenShotTaskRuleRecyclerViewAdapter(Context context,List<CPATaskBean.ContentDataBean.ScreenshotsRuleBean> list){
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's own holder type.
        bindItemView((ScreenShotTaskRuleRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public ScreenShotTaskRuleRecyclerViewAdapterViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply but RecyclerView attaches the
        // row itself.
        return new ScreenShotTaskRuleRecyclerViewAdapterViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_screen_shot_task_rule_recycler_view,parent,false)
        );
    }

    public void bindItemView(@NonNull ScreenShotTaskRuleRecyclerViewAdapterViewHolder holder, int position) {
        // The first four rows each get their own flag image, and every row from index 4 on reuses
        // the fifth. A list of six rules therefore shows flag1 to flag5 and then flag5 again.
        if(position == 0)
            holder.itemFlagIv.setImageResource(R.drawable.activity_screen_shot_task_rule_recycler_view_item_flag1);
        else if(position == 1)
            holder.itemFlagIv.setImageResource(R.drawable.activity_screen_shot_task_rule_recycler_view_item_flag2);
        else if(position == 2)
            holder.itemFlagIv.setImageResource(R.drawable.activity_screen_shot_task_rule_recycler_view_item_flag3);
        else if(position == 3)
            holder.itemFlagIv.setImageResource(R.drawable.activity_screen_shot_task_rule_recycler_view_item_flag4);
        else
            holder.itemFlagIv.setImageResource(R.drawable.activity_screen_shot_task_rule_recycler_view_item_flag5);
        // A flag of 0 shows the demand text unchanged; any other value appends a bracketed suffix
        // asking for a screenshot to be submitted.
        if(mList.get(position).getIsUserScreenshot() == 0){
            holder.itemContentTv.setText(mList.get(position).getScreenshotDemand());
        }else{
            // The appended suffix is exactly 11 characters, so the span from length-11 to length
            // colors only the suffix. A 20-character demand gives a 31-character string, colored
            // over 20..31.
            String content = mList.get(position).getScreenshotDemand()+"【需要截图，进行提交】";
            holder.itemContentTv.setText(
                    SpanUtil.applyColor(content, Color.parseColor("#009cff"),content.length()-11,content.length())
            );
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
