package com.drabevia.sdk.mdsdk.shouguan.bean;

import com.tmsdk.module.ad.StyleAdEntity;
import com.tmsdk.module.coin.CoinTask;

import java.util.List;

/**
 * One TMSDK coin task type (103 download app, 104 H5 video) with its ads and coin tasks.
 */
public class TaskBean {

    private int task_type;
    private List<StyleAdEntity> adEntitys;
    private List<CoinTask> coinTasks;

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public List<StyleAdEntity> getAdEntitys() {
        return adEntitys;
    }

    public void setAdEntitys(List<StyleAdEntity> adEntitys) {
        this.adEntitys = adEntitys;
    }

    public void setCoinTasks(List<CoinTask> coinTasks) {
        this.coinTasks = coinTasks;
    }
}
