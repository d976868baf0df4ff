/*
 * Holds CPL configuration that can be serialized: integer bounds for cpu and memory, an interval,
 * an auto-post setting, an ad maximum and a list of CplTask entries. Several fields can only be
 * written through methods here: ad_max, auto_api_post, memory_min and memory_max have setters but
 * no getters. In CplTask, exdw, price and desc have no accessors at all. These values can
 * therefore be reached only through serialization or reflection.
 */
package com.drabevia.sdk.mdsdk.common;

import java.io.Serializable;
import java.util.List;

public class CplConfig implements java.io.Serializable {

	/**
	 * The fixed serialVersionUID lets serialized configs load again after compatible field
	 * changes; it must be changed by hand when a change makes old data unreadable.
	 */
	private static final long serialVersionUID = -7060210544600464441L;
	private int cpu_min;
    private int cpu_max;
    private int memory_min;
    private int memory_max;
    private int interval_time;
    private int auto_api_post;
    private int ad_max;
    /**
     * list stays null until setList is called, and getList returns the stored reference, so
     * changes a caller makes to the returned list change this config.
     */
    private List<CplTask> list;


    /**
     * The setter names use camel case while the fields use underscores; tools that bind by field
     * name see ad_max, and those that bind by accessor name see adMax.
     */
    public void setAdMax(int pAdMax){
        this.ad_max=pAdMax;
    }

    public void setAutoApiPost(int pAutoApi){
        this.auto_api_post=pAutoApi;
    }

    public int getCpuMax() {
        return cpu_max;
    }

    public void setCpuMax(int cpu_max) {
        this.cpu_max = cpu_max;
    }

    public int getCpuMin() {
        return cpu_min;
    }

    public void setCpuMin(int cpu_min) {
        this.cpu_min = cpu_min;
    }

    public int getIntervalTime() {
        return interval_time;
    }

    public void setIntervalTime(int interval_time) {
        this.interval_time = interval_time;
    }

    public void setMemoryMax(int memory_max){
        this.memory_max=memory_max;
    }

    public void setMemoryMin(int memory_min){
        this.memory_min=memory_min;
    }

    public List<CplTask> getList() {
        return list;
    }

    public void setList(List<CplTask> list) {
        this.list = list;
    }

    /**
     * CplTask is a static nested type, so it holds no reference to a CplConfig. It implements
     * Serializable, so list elements serialize with the config, provided the List implementation
     * itself is serializable, as ArrayList is.
     */
    public static class CplTask implements Serializable {

        private int id;
        private String exdw;
        private int wakeup_status;
        private int is_wakeup_back;
        private String name;
        private String price;
        private String desc;
        private String task_link;
        private String packageName;

        /**
         * The link accessors read and write the task_link field even though the setter parameter
         * is named task_url.
         */
        public String getTaskLink() {
            return task_link;
        }

        public void setTaskLink(String task_url) {
            this.task_link = task_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * wakeup_status and is_wakeup_back are ints defaulting to 0; the class applies no range or
         * meaning to them.
         */
        public int getWakeupStatus() {
            return wakeup_status;
        }

        public void setWakeupStatus(int wakeupStatus) {
            this.wakeup_status = wakeupStatus;
        }

        public int getIsWakeupBack() {
            return is_wakeup_back;
        }

        public void setIsWakeupBack(int is_wakeup_back) {
            this.is_wakeup_back = is_wakeup_back;
        }


    }

}
