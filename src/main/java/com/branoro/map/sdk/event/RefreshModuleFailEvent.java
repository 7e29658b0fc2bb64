/*
 * Reports that refreshing a module failed, carrying the module and the error across processes
 * after the inherited process tag. The module travels as a Parcelable and the error through Java
 * serialization, so the receiver gets a copy of the throwable rather than the same object.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.model.ModuleInfo;

public class RefreshModuleFailEvent extends AidlBroadcastEvent implements Parcelable{

    public ModuleInfo module;
    public Throwable throwable;

    public RefreshModuleFailEvent(ModuleInfo module, Throwable throwable) {
        this.module = module;
        this.throwable = throwable;
    }

    public RefreshModuleFailEvent(Parcel in) {
        super(in);
        this.module = in.readParcelable(ModuleInfo.class.getClassLoader());
        // The cast holds because writeToParcel only ever puts a Throwable or null in this slot.
        this.throwable = (Throwable) in.readSerializable();
    }

    public static final Creator<RefreshModuleFailEvent> CREATOR = new Creator<RefreshModuleFailEvent>() {
        @Override
        public RefreshModuleFailEvent createFromParcel(Parcel in) {
            return new RefreshModuleFailEvent(in);
        }

        @Override
        public RefreshModuleFailEvent[] newArray(int size) {
            return new RefreshModuleFailEvent[size];
        }
    };

    public void setModule(ModuleInfo module) {
        this.module = module;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public ModuleInfo getModule() {
        return module;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.module, flags);
        // Serializes the throwable together with its cause chain and stack trace; every object it
        // references must be Serializable, or the write fails at runtime.
        dest.writeSerializable(this.throwable);
    }

    /**
     * Uses the same order as the Parcel constructor: process name, then module, then throwable.
     */
    public void readFromParcel(Parcel in) {
        this.eventProcess = in.readString();
        this.module = in.readParcelable(ModuleInfo.class.getClassLoader());
        this.throwable = (Throwable) in.readSerializable();
    }
}
