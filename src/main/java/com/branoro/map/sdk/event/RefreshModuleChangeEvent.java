/*
 * Announces a change to a module across processes, carrying the affected module and an allModule
 * flag after the inherited process tag. The parcel holds the process name, then the module as a
 * nested Parcelable, then the flag as one byte. The Parcel constructor and readFromParcel read
 * them back in that order.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.model.ModuleInfo;

public class RefreshModuleChangeEvent extends AidlBroadcastEvent implements Parcelable {

    public ModuleInfo module;
    /**
     * Starts true for events built in code; the Parcel constructor overwrites it with the value
     * that was sent.
     */
    public boolean allModule = true;

    public RefreshModuleChangeEvent(ModuleInfo module) {
        this.module = module;
    }

    public RefreshModuleChangeEvent(Parcel in) {
        super(in);
        // Passes ModuleInfo's class loader so the nested Parcelable can be rebuilt; a null module
        // written by writeParcelable reads back as null.
        this.module = in.readParcelable(ModuleInfo.class.getClassLoader());
        // Any non-zero byte reads as true; writeToParcel only ever sends 1 or 0.
        this.allModule = in.readByte() != 0;
    }

    public static final Creator<RefreshModuleChangeEvent> CREATOR = new Creator<RefreshModuleChangeEvent>() {
        @Override
        public RefreshModuleChangeEvent createFromParcel(Parcel in) {
            return new RefreshModuleChangeEvent(in);
        }

        @Override
        public RefreshModuleChangeEvent[] newArray(int size) {
            return new RefreshModuleChangeEvent[size];
        }
    };

    public void setModule(ModuleInfo module) {
        this.module = module;
    }

    public ModuleInfo getModule() {
        return module;
    }

    public boolean isAllModule() {
        return allModule;
    }

    public void setAllModule(boolean allModule) {
        this.allModule = allModule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.module, flags);
        dest.writeByte(this.allModule ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel in) {
        this.eventProcess = in.readString();
        this.module = in.readParcelable(ModuleInfo.class.getClassLoader());
        this.allModule = in.readByte() != 0;
    }
}
