/*
 * Shows the stages of a screenshot task as a list, one row for each task bean, and marks the row
 * whose task id equals currentTaskId as the current stage. onCreateViewHolder inflates a row and
 * ButterKnife binds its four views. bindItemView then sets the row's label, price, stage image,
 * text colors and arrow from the bean at the holder's adapter position. setStageImage turns a
 * bean's day number and the row's kind (before, current or after) into one of the numbered stage
 * drawables. A StatusCallback registered through setListener receives the adapter position of each
 * tapped row.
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

/**
 * The class extends the raw RecyclerView.Adapter, so holders arrive as the base ViewHolder type
 * and must be cast in onBindViewHolder.
 */
public class ScreenShotTaskStageRecyclerViewAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Stage beans in display order. The adapter keeps the reference it was given and reads it on
     * every bind and every count.
     */
    private List<CPATaskBean.ContentDataBean.AllTaskListBean> mList;
    /**
     * Null until setListener is called. The click handler checks for null, so taps before then
     * report nothing.
     */
    private StatusCallback listener;
    /**
     * Compared with each bean's task id. A match marks that row as current, which selects the
     * type-0 image, the blue arrow and the blue price text.
     */
    private int currentTaskId;//当前阶段的taskId
    /**
     * Checked together with currentTaskId. When it is 51, the current row gets the fixed label and
     * no price, even if that bean's own activity id differs.
     */
    private int activityId;//新人礼包为 51
    /**
     * Read only for rows that are not current: true picks image type 1 and false picks type -1.
     */
    private boolean afterStage = false;//为 true 时非当前阶段使用之后的图片

     /**
      * Holds the views of one stage row; ButterKnife fills the four fields when the holder is
      * built.
      */
     class ScreenShotTaskStageRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder{

         @BindView(R.id.item_stage_iv)
         ImageView itemStageIv;
         @BindView(R.id.item_status_tv)
         TextView itemStatusTv;
         @BindView(R.id.item_price_tv)
         TextView itemPriceTv;
         @BindView(R.id.item_go_iv)
         ImageView itemGoIv;

        public ScreenShotTaskStageRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Stores the list reference and the two ids used to pick the current row. The listener stays
     * null here, and afterStage keeps its false default.
     */
    public ScreenShotTaskStageRecyclerViewAdapter(Context context, List<CPATaskBean.ContentDataBean.AllTaskListBean> list
            , int currentTaskId, int activityId){
        mContext = context;
        mList = list;
        this.currentTaskId = currentTaskId;
        this.activityId = activityId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning only this adapter's own holder type.
        bindItemView((ScreenShotTaskStageRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public ScreenShotTaskStageRecyclerViewAdapterViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params are applied while RecyclerView
        // attaches the row itself.
        return new ScreenShotTaskStageRecyclerViewAdapterViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_screen_shot_task_stage_recycler_view,parent,false)
        );
    }

    /**
     * Every lookup in this method reads holder.getAdapterPosition() when the bind runs, so it uses
     * the holder's current adapter position.
     */
    public void bindItemView(@NonNull final ScreenShotTaskStageRecyclerViewAdapterViewHolder holder, int position) {

        // -1 is RecyclerView's NO_POSITION, returned when the holder's item has been removed or
        // its position is not yet known. Continuing would call mList.get(-1) and throw.
        if(holder.getAdapterPosition() == -1)
            return;

         // The fixed label is shown when the bean's own activity id is 51, or when the adapter's
         // activityId is 51 and this row is current. For example, with activityId 51 and
         // currentTaskId 7, the bean with task id 7 gets the label even if its own activity id is
         // 3. The price is hidden in this branch.
         if(mList.get(holder.getAdapterPosition()).getActivityId() == 51  ||
                (activityId == 51 && currentTaskId == mList.get(holder.getAdapterPosition()).getTaskId())){
            holder.itemStatusTv.setText("新人礼包");
            holder.itemPriceTv.setVisibility(View.GONE);
         }
         else{
             // In every other case the bean's own status label is shown, and the price appears
             // only when status is not -1.
             holder.itemStatusTv.setText(mList.get(holder.getAdapterPosition()).getStatusLabelText());
             if(mList.get(holder.getAdapterPosition()).getStatus() != -1){
                 // The price value is placed between "+" and "元" by string concatenation, so its
                 // text form is printed as is.
                 holder.itemPriceTv.setText("+"+mList.get(holder.getAdapterPosition()).getPrice()+"元");
                 holder.itemPriceTv.setVisibility(View.VISIBLE);
             }else{
                 // The price is hidden explicitly because a recycled holder may still show it from
                 // the row it displayed before.
                 holder.itemPriceTv.setVisibility(View.GONE);
             }
         }
        //根据状态动态选择显示图片
        if(currentTaskId != mList.get(holder.getAdapterPosition()).getTaskId()){
            if(afterStage){
                // Type 1 selects the after images, and the bean's day number picks which one.
                setStageImage(holder.itemStageIv,mList.get(holder.getAdapterPosition()).getOnDay(),1);
            }else{
                // Type -1 selects the pre images, and the bean's day number picks which one.
                setStageImage(holder.itemStageIv,mList.get(holder.getAdapterPosition()).getOnDay(),-1);
            }
            //字体变为灰色
            holder.itemStatusTv.setTextColor(Color.parseColor("#999999"));
            holder.itemPriceTv.setTextColor(Color.parseColor("#999999"));
            // Both text colors and the arrow are set in each branch so that a recycled holder
            // never keeps the current row's blue styling.
            holder.itemGoIv.setImageResource(R.drawable.cpa_task_stage_go_gray);
         }
         else{
             // Type 0 selects the current-stage images for this bean's day.
             setStageImage(holder.itemStageIv,mList.get(holder.getAdapterPosition()).getOnDay(),0);
             holder.itemGoIv.setImageResource(R.drawable.cpa_task_stage_go_blue);
             holder.itemPriceTv.setTextColor(Color.parseColor("#009cff"));//字体变为蓝色
             holder.itemStatusTv.setTextColor(Color.parseColor("#333333"));//字体变为黑色
        }
        //最后一项隐藏箭头
        if(holder.getAdapterPosition() == mList.size() - 1)
            holder.itemGoIv.setVisibility(View.INVISIBLE);
        else
            holder.itemGoIv.setVisibility(View.VISIBLE);
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The position is read again at tap time, so a row that has moved since binding
            // reports its new index. A removed row (-1) or a missing listener sends nothing. A new
            // listener object replaces the old one on every bind.
            @Override
            public void onClick(View view) {
                if(listener != null && holder.getAdapterPosition() != -1)
                    listener.onStatus(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size on every call; a null list would throw here.
        return mList.size();
    }

    /**
     * Replaces any earlier callback. Passing null stops tap reports, because onClick checks for
     * null.
     */
    public void setListener(StatusCallback listener){
        this.listener = listener;
    }

    //type用于区分之前、当前、之后阶段
    private void setStageImage(ImageView imageView,int day,int type){
        // The inner switches use day - 1 as a zero-based index, so day 1 shows image 1 and day 32
        // shows image 32. Days of 33 or more, and days of 0 or less, all end on image 32. A type
        // other than 0, -1 or 1 matches no case and leaves the image view unchanged.
        switch(type){
            case 0://当前
                // For example, day 5 gives index 4 and current5, and day 40 gives index 39, which
                // reaches default and current32.
                switch (day - 1){
                    case 0:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current1);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current2);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current3);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current4);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current5);
                        break;
                    case 5:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current6);
                        break;
                    case 6:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current7);
                        break;
                    // Index 31 (day 32) is the highest index with its own numbered image.
                    case 7:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current8);
                        break;
                    case 8:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current9);
                        break;
                    case 9:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current10);
                        break;
                    case 10:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current11);
                        break;
                    case 11:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current12);
                        break;
                    case 12:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current13);
                        break;
                    case 13:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current14);
                        break;
                    case 14:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current15);
                        break;
                    case 15:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current16);
                        break;
                    case 16:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current17);
                        break;
                    case 17:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current18);
                        break;
                    case 18:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current19);
                        break;
                    case 19:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current20);
                        break;
                    case 20:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current21);
                        break;
                    case 21:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current22);
                        break;
                    case 22:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current23);
                        break;
                    case 23:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current24);
                        break;
                    case 24:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current25);
                        break;
                    case 25:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current26);
                        break;
                    case 26:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current27);
                        break;
                    case 27:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current28);
                        break;
                    case 28:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current29);
                        break;
                    case 29:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current30);
                        break;
                    case 30:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current31);
                        break;
                    case 31:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current32);
                        break;
                    // Index 32 (day 33) reuses image 32, the largest number available.
                    case 32:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current32);
                        break;
                    // This covers day 0 or less and day 34 or more, so every int day sets some
                    // current image.
                    default:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current32);
                        break;
                }
                // Without this break, type 0 would fall through into the before and after switches
                // and end on an after image.
                break;
            case -1://之前
                // Same indexing as the current case. Day 1 gives index 0 and pre1; day 0 gives
                // index -1 and reaches the default pre32.
                switch (day - 1){
                    case 0:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre1);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre2);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre3);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre4);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre5);
                        break;
                    case 5:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre6);
                        break;
                    case 6:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre7);
                        break;
                    case 7:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre8);
                        break;
                    case 8:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre9);
                        break;
                    case 9:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre10);
                        break;
                    case 10:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre11);
                        break;
                    case 11:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre12);
                        break;
                    case 12:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre13);
                        break;
                    case 13:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre14);
                        break;
                    case 14:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre15);
                        break;
                    case 15:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre16);
                        break;
                    case 16:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre17);
                        break;
                    case 17:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre18);
                        break;
                    case 18:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre19);
                        break;
                    case 19:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre20);
                        break;
                    case 20:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre21);
                        break;
                    case 21:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre22);
                        break;
                    case 22:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre23);
                        break;
                    case 23:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre24);
                        break;
                    case 24:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre25);
                        break;
                    case 25:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre26);
                        break;
                    case 26:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre27);
                        break;
                    case 27:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre28);
                        break;
                    case 28:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre29);
                        break;
                    case 29:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre30);
                        break;
                    case 30:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre31);
                        break;
                    case 31:
                        // Index 31 (day 32) maps to pre32, the last numbered pre image.
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre32);
                        break;
                    // Index 32 (day 33) repeats pre32.
                    case 32:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre32);
                        break;
                    // Any remaining day, below 1 or above 33, also shows pre32.
                    default:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre32);
                        break;
                }
                // This break keeps before rows from also running the after switch, which would
                // replace the pre image with an after image.
                break;
            // After rows are reached only when afterStage is true, and they use the after images
            // with the same day indexing.
            case 1://之后
                // For example, day 12 gives index 11 and after12, and day 50 gives index 49 and
                // the default after32.
                switch (day - 1){
                    case 0:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after1);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after2);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after3);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after4);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after5);
                        break;
                    case 5:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after6);
                        break;
                    case 6:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after7);
                        break;
                    case 7:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after8);
                        break;
                    case 8:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after9);
                        break;
                    case 9:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after10);
                        break;
                    case 10:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after11);
                        break;
                    case 11:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after12);
                        break;
                    case 12:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after13);
                        break;
                    case 13:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after14);
                        break;
                    case 14:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after15);
                        break;
                    case 15:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after16);
                        break;
                    case 16:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after17);
                        break;
                    case 17:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after18);
                        break;
                    case 18:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after19);
                        break;
                    case 19:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after20);
                        break;
                    case 20:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after21);
                        break;
                    case 21:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after22);
                        break;
                    case 22:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after23);
                        break;
                    case 23:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after24);
                        break;
                    case 24:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after25);
                        break;
                    case 25:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after26);
                        break;
                    case 26:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after27);
                        break;
                    case 27:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after28);
                        break;
                    case 28:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after29);
                        break;
                    case 29:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after30);
                        break;
                    case 30:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after31);
                        break;
                    case 31:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after32);
                        break;
                    // Index 32 (day 33) repeats after32, like the other two types.
                    case 32:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after32);
                        break;
                    // Days below 1 or above 33 show after32, so every int day sets an after image.
                    default:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after32);
                        break;
                }
                // This is the last case, so the break only ends the outer switch.
                break;
        }
    }


}
