/*
 * Carries a login outcome and an optional message across processes, along with the inherited
 * process tag. The status is sent as its enum ordinal, with -1 standing for null, and rebuilt from
 * MdEvent.Status.values(). Both sides therefore need the same order of Status constants.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginEvent extends AidlBroadcastEvent implements Parcelable {


    public MdEvent.Status status;

    public String msg;

    /**
     * Implicitly calls the base constructor, which tags the event with the current process; msg
     * stays null.
     */
    public LoginEvent(MdEvent.Status status) {
        this.status = status;
    }

    public LoginEvent(MdEvent.Status status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public LoginEvent(Parcel in) {
        super(in);
        int tmpStatus = in.readInt();
        // Example: Fail travels as 1 and is read back as values()[1], which is Fail; a null status
        // travels as -1 and is read back as null.
        this.status = tmpStatus == -1 ? null : MdEvent.Status.values()[tmpStatus];
        this.msg = in.readString();
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the same field as getStatus.
     */
    public MdEvent.Status getState(){
        return status;
    }

    public MdEvent.Status getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(MdEvent.Status status) {
        this.status = status;
    }

    public static final Creator<LoginEvent> CREATOR = new Creator<LoginEvent>() {
        @Override
        public LoginEvent createFromParcel(Parcel in) {
            return new LoginEvent(in);
        }

        @Override
        public LoginEvent[] newArray(int size) {
            return new LoginEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeString(this.msg);
    }

    /**
     * Repeats the Parcel constructor's read order field by field and reads the process tag
     * directly instead of through super. Any field added to writeToParcel must therefore be added
     * here and in the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.eventProcess =in.readString();
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : MdEvent.Status.values()[tmpStatus];
        this.msg = in.readString();
    }
}
