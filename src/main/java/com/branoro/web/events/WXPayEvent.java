/*
 * Carries a payment result code between processes as a parcelable broadcast event. The code is set
 * by the constructor or the setter, and isSuccess compares it with the payment SDK's
 * BaseResp.ErrCode.ERR_OK.
 */
package com.branoro.web.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.event.AidlBroadcastEvent;

/**
 * 类描述：微信支付结果事件
 */
public class WXPayEvent extends AidlBroadcastEvent {
    public int errCode;

    public WXPayEvent(int errCode) {
        super();
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public boolean isSuccess() {
        return errCode == com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // errCode must go after the base class's fields, because the Parcel constructor reads them
        // back in that same order.
        dest.writeInt(this.errCode);
    }

    public WXPayEvent(Parcel in) {
        super(in);
        // Reads errCode only after super(in) has read the base fields, matching writeToParcel;
        // changing the order on one side only would misread the stream.
        this.errCode = in.readInt();
    }

    public static final Creator<WXPayEvent> CREATOR = new Creator<WXPayEvent>() {
        @Override
        public WXPayEvent createFromParcel(Parcel source) {
            return new WXPayEvent(source);
        }

        @Override
        public WXPayEvent[] newArray(int size) {
            return new WXPayEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
