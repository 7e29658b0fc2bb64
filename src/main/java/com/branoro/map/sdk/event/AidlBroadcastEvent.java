/*
 * Base for events that can be parcelled between processes. Each event is tagged with the name of
 * the process that created it, so a receiver can tell local events from ones sent by another
 * process. The process name is looked up once per process and cached in a static field. Subclasses
 * write their own fields after this one and must read them back in the same order.
 */
package com.branoro.map.sdk.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drarezo.log.MLog;
import com.drarezo.util.ProcessUtils;

public class AidlBroadcastEvent implements Parcelable{

    public String eventProcess;
    public static String CUR_PROCESS;

    public AidlBroadcastEvent() {
        eventProcess = getCurProcess();
    }

    public AidlBroadcastEvent(Parcel in) {
        eventProcess = in.readString();
    }

    /**
     * Resolves the name from the current pid on first use; if the lookup yields null, it is tried
     * again on the next call.
     */
    public static String getCurProcess() {
        if (CUR_PROCESS==null){
            String processName = ProcessUtils.getProcessName(android.os.Process.myPid());
            CUR_PROCESS = processName;
        }
        return CUR_PROCESS;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so an event with no recorded process matches
     * when the current name is also null.
     */
    public boolean fromSameProcess() {
        MLog.i("AidlBroadcastEvent   CUR_PROCESS/EventProcess:"+getCurProcess()+"/"+getEventProcess());
        return TextUtils.equals( getEventProcess(),getCurProcess());
    }

    public String getEventProcess() {
         return eventProcess;
    }

    public void resetEventProcess(){
        this.eventProcess = getCurProcess();
    }

    public static final Creator<AidlBroadcastEvent> CREATOR = new Creator<AidlBroadcastEvent>() {
        @Override
        public AidlBroadcastEvent createFromParcel(Parcel in) {
            return new AidlBroadcastEvent(in);
        }

        @Override
        public AidlBroadcastEvent[] newArray(int size) {
            return new AidlBroadcastEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first, so subclass Parcel constructors must call super(in) before reading their
        // own fields.
        dest.writeString(eventProcess);
    }
}
