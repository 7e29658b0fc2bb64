/*
 * Reports the progress or state of a module refresh across processes. After the inherited process
 * tag, the parcel holds progress, then state, then the module. One constructor reports a progress
 * value and fixes state at 5; the other reports a given state with progress 0. getModuleId gives
 * the module's identifier for matching an event to its module.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.model.ModuleInfo;

public class RefreshModuleProgressEvent extends AidlBroadcastEvent implements Parcelable{

    public int state;
    public int progress;
    public ModuleInfo moduleInfo;

    /**
     * For events built here, state is always 5, whatever the progress value.
     */
    public RefreshModuleProgressEvent(ModuleInfo moduleInfo, int progress) {
        this.moduleInfo = moduleInfo;
        this.progress = progress;
        this.state=5;
    }

    /**
     * Progress is set to 0 for state-only events.
     */
    public RefreshModuleProgressEvent(int state, ModuleInfo moduleInfo) {
        this.state = state;
        this.moduleInfo = moduleInfo;
        this.progress = 0;
    }

    public RefreshModuleProgressEvent(Parcel in) {
        super(in);
        // Reads progress before state, the order writeToParcel uses, even though the constructors
        // take them the other way round; swapping these reads would silently exchange the two
        // ints.
        this.progress = in.readInt();
        this.state = in.readInt();
        this.moduleInfo = in.readParcelable(ModuleInfo.class.getClassLoader());
    }

    public static final Creator<RefreshModuleProgressEvent> CREATOR = new Creator<RefreshModuleProgressEvent>() {
        @Override
        public RefreshModuleProgressEvent createFromParcel(Parcel in) {
            return new RefreshModuleProgressEvent(in);
        }

        @Override
        public RefreshModuleProgressEvent[] newArray(int size) {
            return new RefreshModuleProgressEvent[size];
        }
    };

    /**
     * Dereferences moduleInfo, so it throws NullPointerException when the event carries no module.
     */
    public String getModuleId() {
        return moduleInfo.getIdentifier();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ModuleInfo getModuleInfo() {
        return moduleInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.progress);
        dest.writeInt(this.state);
        dest.writeParcelable(this.moduleInfo, flags);
    }

    /**
     * Must keep the same order as the Parcel constructor: process name, progress, state, module.
     */
    public void readFromParcel(Parcel in) {
        this.eventProcess = in.readString();
        this.progress = in.readInt();
        this.state = in.readInt();
        this.moduleInfo = in.readParcelable(ModuleInfo.class.getClassLoader());
    }
}
