/*
 * Nests one Trajectory object, adding a single level of wrapping around its list of travel data.
 */
package com.synero.zhongsheng.model.carmanagement;

/**
 * 行程轨迹
 *
 */
public class TripRajectory {

    private Trajectory trajectory;

    public Trajectory getTrajectory() {
        return trajectory;
    }

    public void setTrajectory(Trajectory trajectory) {
        this.trajectory = trajectory;
    }
}
