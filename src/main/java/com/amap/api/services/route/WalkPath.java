/*
 * Represents one walking route plan: the Path fields plus an ordered list of walk steps, parcelled
 * after the Path part so the superclass data always comes first on the wire.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路径规划中的一种方案。
 */

public class WalkPath extends Path implements Parcelable {

    /**
     * Starts as an empty list for new instances, but setSteps or unparcelling a null list can
     * replace it with null.
     */
    public List<WalkStep> steps = new ArrayList<WalkStep>();

    /**
     * 获取某一种步行路径方案的所有路段的具体信息
     *
     * @return 所有路段的具体信息
     */
    public List<WalkStep> getSteps() {
        return steps;
    }

    /**
     * 设置某一种步行路径方案的所有路段的具体信息
     *
     * @param steps 所有路段的具体信息
     */
    public void setSteps(List<WalkStep> steps) {
        this.steps = steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Must come before the steps because WalkPath(Parcel) calls super(p) first; swapping
        // either side misaligns every read that follows.
        super.writeToParcel(p, flags);
        p.writeTypedList(steps);
    }

    public static final Creator<WalkPath> CREATOR = new Creator<WalkPath>() {
        @Override
        public WalkPath createFromParcel(Parcel p) {
            return new WalkPath(p);
        }

        @Override
        public WalkPath[] newArray(int size) {
            return new WalkPath[size];
        }
    };

    public WalkPath() {
    }

    public WalkPath(Parcel p) {
        super(p);
        steps = p.createTypedArrayList(WalkStep.CREATOR);
    }
}
