/*
 * Pairs a single energy value with a nested set of now, base and leftTime counters; both levels
 * only store what their setters receive. myEnergy is null until set, while every int defaults to
 * 0.
 */
package com.briterex.zwyw.bean.response_bean;

public class GetPowerBean {

    /**
     * Kept apart from myEnergy.now; changing one never updates the other.
     */
    private int energyValue;
    private MyEnergyBean myEnergy;

    public int getEnergyValue() {
        return energyValue;
    }

    public void setEnergyValue(int energyValue) {
        this.energyValue = energyValue;
    }

    public MyEnergyBean getMyEnergy() {
        return myEnergy;
    }

    public void setMyEnergy(MyEnergyBean myEnergy) {
        this.myEnergy = myEnergy;
    }

    public static class MyEnergyBean {

        private int now;
        private int base;
        private int leftTime;

        public int getNow() {
            return now;
        }

        public void setNow(int now) {
            this.now = now;
        }

        public int getBase() {
            return base;
        }

        public void setBase(int base) {
            this.base = base;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }
    }
}
