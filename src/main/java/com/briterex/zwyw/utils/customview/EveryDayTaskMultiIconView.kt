/*
 * Shows one, two or three task icons, each loaded through ImageLoaderUtil with rounded corners, by
 * switching between three layouts inside one inflated view. setIconUrl chooses the layout from the
 * list size. One URL fills a single large image with 14dp corners, while two or three URLs fill
 * smaller 6dp-cornered images that are shown through group2 or group3. An empty list or one with
 * more than three entries matches no branch and leaves the previous display unchanged.
 */
package com.briterex.zwyw.utils.customview

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.briterex.zwyw.R
import com.briterex.zwyw.utils.DensityUtil
import com.briterex.zwyw.utils.ImageLoaderUtil

class EveryDayTaskMultiIconView @JvmOverloads constructor(private val mContext: Context?, attrs: AttributeSet? = null, defStyleAttrs: Int = 0)
    : ConstraintLayout(mContext, attrs, defStyleAttrs) {
    /**
     * The layout is inflated without attaching and then added in init, so its root becomes the
     * only child this view adds.
     */
    private val mView = LayoutInflater.from(mContext).inflate(R.layout.custom_every_day_task_view, this, false)

    init {
        addView(mView)
    }

    /**
     * Each branch sets the visibility of all three layouts, so changing the count hides whatever
     * an earlier call showed; images left in hidden slots are not cleared.
     */
    fun setIconUrl(list: List<String>) {
        when (list.size) {
            1 -> {
                ImageLoaderUtil.loadImage(mContext, list[0], mView.findViewById(R.id.view_iv)
                        , RequestOptions().transform(RoundedCorners(DensityUtil.dpToPx(14f))))
                mView.findViewById<Group>(R.id.group2).visibility = View.GONE
                mView.findViewById<Group>(R.id.group3).visibility = View.GONE
                mView.findViewById<ImageView>(R.id.view_iv).visibility = View.VISIBLE
            }
            // The two URLs go to view_iv1 and view_iv2 in order, and group2 is shown while the
            // single image and group3 are hidden.
            2 -> {
                ImageLoaderUtil.loadImage(mContext, list[0], mView.findViewById(R.id.view_iv1)
                        , RequestOptions().transform(RoundedCorners(DensityUtil.dpToPx(6f))))
                ImageLoaderUtil.loadImage(mContext, list[1], mView.findViewById(R.id.view_iv2)
                        , RequestOptions().transform(RoundedCorners(DensityUtil.dpToPx(6f))))
                mView.findViewById<Group>(R.id.group2).visibility = View.VISIBLE
                mView.findViewById<Group>(R.id.group3).visibility = View.GONE
                mView.findViewById<ImageView>(R.id.view_iv).visibility = View.GONE
            }
            // The three URLs go to view_iv3, view_iv4 and view_iv5 in list order, and group3 is
            // the only layout left visible.
            3 -> {
                ImageLoaderUtil.loadImage(mContext, list[0], mView.findViewById(R.id.view_iv3)
                        , RequestOptions().transform(RoundedCorners(DensityUtil.dpToPx(6f))))
                ImageLoaderUtil.loadImage(mContext, list[1], mView.findViewById(R.id.view_iv4)
                        , RequestOptions().transform(RoundedCorners(DensityUtil.dpToPx(6f))))
                ImageLoaderUtil.loadImage(mContext, list[2], mView.findViewById(R.id.view_iv5)
                        , RequestOptions().transform(RoundedCorners(DensityUtil.dpToPx(6f))))
                mView.findViewById<Group>(R.id.group2).visibility = View.GONE
                mView.findViewById<Group>(R.id.group3).visibility = View.VISIBLE
                mView.findViewById<ImageView>(R.id.view_iv).visibility = View.GONE
            }
        }
    }

}
