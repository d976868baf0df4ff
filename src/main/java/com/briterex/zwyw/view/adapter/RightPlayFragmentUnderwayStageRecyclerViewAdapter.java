/*
 * Fills a list of task stages, one row per entry of the list passed in: a stage image chosen from
 * the entry's day number, a status label, a price unless the status is -1, and an arrow hidden on
 * the last row. newViewHolder inflates the stage row, bindItem reads the entry at the holder's
 * adapter position and picks either the selected look (current image, blue arrow and price, dark
 * status) or the unselected look (pre or after image, gray arrow and text), and setStageImage
 * turns the day and look into one numbered drawable. selectedTaskId and isStageCompleted decide
 * that choice for each row.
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
import com.briterex.zwyw.bean.response_bean.RightPlayTaskListBean;

import java.util.List;

/********************************************************************************
   功能描述：刷赚任务正在进行任务阶段RecyclerView的适配器*
********************************************************************************/
public class RightPlayFragmentUnderwayStageRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * mContext and mList come from the constructor; selectedTaskId and isStageCompleted are never
     * assigned in this class, so they keep 0 and false.
     */
    private Context mContext;
    private List<RightPlayTaskListBean.UnderTaskDetailBean.ContentDataBean.AllTaskListBean> mList;
    private int selectedTaskId;
    private boolean isStageCompleted;

    /**
     * Stores the caller's list itself rather than a copy; the context is used only to get a
     * LayoutInflater for new rows.
     */
    public RightPlayFragmentUnderwayStageRecyclerViewAdapter(Context context, List<RightPlayTaskListBean.UnderTaskDetailBean.ContentDataBean.AllTaskListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * newViewHolder ignores the view type argument, so every row uses the same stage layout and
     * the same holder class.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    @NonNull
    public RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder newViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself, while the
        // parent still supplies layout params for the root's layout attributes.
        return new RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_screen_shot_task_stage_recycler_view, viewGroup, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this holder type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder) holder, position);
    }

    /**
     * Works from holder.getAdapterPosition() instead of the position argument, so it reads the
     * entry the holder stands for now; when that is NO_POSITION the whole bind is skipped and the
     * row keeps whatever it showed before.
     */
    public void bindItem(@NonNull final RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder holder, final int position) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The status text is set for every entry, including those whose price is hidden.
            holder.itemStatusTv.setText(mList.get(holder.getAdapterPosition()).getStatusLabelText());//设置状态
            // A status of -1 hides the price with GONE, which also removes its space from the row;
            // any other status shows it.
            if (mList.get(holder.getAdapterPosition()).getStatus() != -1) {
                // The price is joined as text between a plus sign and the yuan character, e.g. a
                // price of 5 gives "+5元".
                holder.itemPriceTv.setText("+"+mList.get(holder.getAdapterPosition()).getPrice() + "元");
                holder.itemPriceTv.setVisibility(View.VISIBLE);
            }else {
                holder.itemPriceTv.setVisibility(View.GONE);
            }
            // With selectedTaskId left at 0, the only entries drawn as selected are those whose
            // getTaskId() returns 0; all others take the unselected branch.
            if (selectedTaskId != mList.get(holder.getAdapterPosition()).getTaskId()) { //不选中
                // With isStageCompleted false, unselected rows always pass stage type -1 and get
                // the pre images; stage type 1 and the after images are reached only if this field
                // is true.
                if (isStageCompleted){//不选中但是已完成
                    setStageImage(holder.itemStageIv, mList.get(holder.getAdapterPosition()).getOnDay(), 1);
                }else {//不选中未完成
                    setStageImage(holder.itemStageIv, mList.get(holder.getAdapterPosition()).getOnDay(), -1);
                }
                // Both branches set the stage image, the arrow image and both text colors, so a
                // reused holder never keeps the look of the row it showed before.
                holder.itemStatusTv.setTextColor(Color.parseColor("#999999"));
                holder.itemPriceTv.setTextColor(Color.parseColor("#999999"));
                holder.itemGoIv.setImageResource(R.drawable.cpa_task_stage_go_gray);
            } else {//选中
                // Stage type 0 picks the current images, e.g. onDay 3 shows
                // cpa_task_stage_current3.
                setStageImage(holder.itemStageIv, mList.get(holder.getAdapterPosition()).getOnDay(), 0);
                holder.itemGoIv.setImageResource(R.drawable.cpa_task_stage_go_blue);
                holder.itemPriceTv.setTextColor(Color.parseColor("#009cff"));
                holder.itemStatusTv.setTextColor(Color.parseColor("#333333"));
            }
            // The last entry, at index size - 1, gets INVISIBLE, which hides the arrow but keeps
            // its space in the layout; every other row sets VISIBLE back because holders are
            // reused.
            if (holder.getAdapterPosition() == mList.size() - 1) {
                holder.itemGoIv.setVisibility(View.INVISIBLE);
            } else {
                holder.itemGoIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed in is null; an empty list gives zero rows.
        return mList.size();
    }

    //stageType：-1 不选中未完成，0 选中，1 不选中已完成
    private void setStageImage(ImageView imageView, int onDay, int stageType) {
        // Picks one of three image families by stageType, then one image by day; a stageType other
        // than -1, 0 or 1 matches no case and leaves the current image in place, which bindItem
        // does not trigger since it passes only those three values.
        switch (stageType) {
            case -1:
                // Cases are keyed on onDay - 1, so onDay n maps to image n for n from 1 to 32;
                // e.g. onDay 7 gives case 6 and cpa_task_stage_pre7.
                switch (onDay - 1) {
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
                    // onDay 32 and onDay 33 both end on image 32, through case 31 and case 32.
                    case 31:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre32);
                        break;
                    case 32:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre32);
                        break;
                    // Any day outside 1 to 33, such as onDay 0 (case -1) or onDay 40 (case 39),
                    // also falls to image 32, so the view gets an image for every day value.
                    default:
                        imageView.setImageResource(R.drawable.cpa_task_stage_pre32);
                        break;
                }
                // Without this break the pre image would be overwritten by the current-image
                // switch that follows.
                break;
            case 0:
                // Same day mapping as the pre images, using the current images; onDay 0 or
                // anything above 33 also ends on current32.
                switch (onDay - 1) {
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
                    case 32:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current32);
                        break;
                    default:
                        imageView.setImageResource(R.drawable.cpa_task_stage_current32);
                        break;
                }
                break;
            case 1:
                // Same day mapping again for the after images, reached only with stage type 1.
                switch (onDay - 1) {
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
                    case 32:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after32);
                        break;
                    default:
                        imageView.setImageResource(R.drawable.cpa_task_stage_after32);
                        break;
                }
                break;
        }
    }

    class RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_stage_iv)
        ImageView itemStageIv;
        @BindView(R.id.item_status_tv)
        TextView itemStatusTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_go_iv)
        ImageView itemGoIv;

        public RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            // Must run before bindItem touches any of the fields, which is why it sits in the
            // constructor; the lookups themselves are done by the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
