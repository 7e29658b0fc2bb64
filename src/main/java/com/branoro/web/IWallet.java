/*
 * Defines a Binder IPC contract for six wallet and payment calls, plus both ends of its transport.
 * On the calling side, Proxy writes the interface token and then each argument into a Parcel, and
 * sends it under a fixed transaction code. On the serving side, Stub.onTransact checks the token,
 * reads the arguments back in the same order and calls the concrete implementation. It then writes
 * either a no-exception marker or a result. The caller and the implementation must agree on
 * DESCRIPTOR, the transaction codes and the order in which each call's values are written.
 */
package com.branoro.web;

import android.os.RemoteException;

import com.branoro.type.PayChannelType;

public interface IWallet extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements IWallet
  {
    /**
     * Serves three roles: the token written first by every Proxy call, the value enforceInterface
     * checks on arrival, and the key queryLocalInterface looks up, so both processes must use the
     * same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.branoro.web.IWallet";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so a same-process asInterface call gets the
      // implementation itself and skips parceling.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.branoro.web.IWallet interface,
     * generating a proxy if needed.
     */
    public static IWallet asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A non-null local interface means caller and implementation share a process, and calls go
      // straight to it; otherwise each call is marshalled through a new Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IWallet))) {
        return ((IWallet)iin);
      }
      return new IWallet.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION, from 0 for setPayChannel to 5 for
     * doWalletCharge; Stub and Proxy share these constants, so renumbering one changes which
     * method a remote caller reaches.
     */
    static final int TRANSACTION_setPayChannel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getPayChannel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getPayEcardUrl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_postPayEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_wxpay = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_doWalletCharge = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // The Binder framework's descriptor query is answered with the token, before any token
        // check, since such queries carry none.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        // The PayChannelType argument travels in both directions: an int 1 or 0 marks whether a
        // parcelable follows, and after the call the object the implementation may have changed is
        // written back under the same marker.
        case TRANSACTION_setPayChannel:
        {
          data.enforceInterface(descriptor);
          PayChannelType _arg0;
          // A 0 marker means the caller passed null, and null is what the implementation receives.
          if ((0!=data.readInt())) {
            _arg0 = PayChannelType.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.setPayChannel(_arg0);
          reply.writeNoException();
          if ((_arg0!=null)) {
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that this write is a reply value
            // rather than an outgoing argument.
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_getPayChannel:
        {
          data.enforceInterface(descriptor);
          PayChannelType _result = this.getPayChannel();
          reply.writeNoException();
          if ((_result!=null)) {
            reply.writeInt(1);
            _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_getPayEcardUrl:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getPayEcardUrl();
          reply.writeNoException();
          // The URL is written as a plain string, so a null result reaches the caller as null.
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_postPayEvent:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // readString yields null when the caller wrote null, so postPayEvent can receive null.
          _arg0 = data.readString();
          this.postPayEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_wxpay:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // Seven strings are read in the order the Proxy writes them: appId, partnerId, prepayId,
          // nonceStr, timeStamp, packageValue, sign; reordering either side would silently shift
          // values into the wrong parameters.
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          java.lang.String _arg4;
          _arg4 = data.readString();
          java.lang.String _arg5;
          _arg5 = data.readString();
          java.lang.String _arg6;
          _arg6 = data.readString();
          this.wxpay(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_doWalletCharge:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // The amount comes first as a string and the order id second as a long, matching the
          // Proxy's write order.
          _arg0 = data.readString();
          long _arg1;
          _arg1 = data.readLong();
          this.doWalletCharge(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes fall back to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements IWallet
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void setPayChannel(PayChannelType payChannelType) throws RemoteException
      {
        // Both parcels come from a shared pool, and the finally block returns them even when
        // transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((payChannelType!=null)) {
            _data.writeInt(1);
            payChannelType.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_setPayChannel, _data, _reply, 0);
          // Rethrows on this side any exception the implementation reported; otherwise it consumes
          // the no-exception marker, so result reads start at the right offset.
          _reply.readException();
          // Copies the reply back into the caller's own object, so changes made remotely become
          // visible to the caller. The Stub writes 1 only for a non-null argument, so a null
          // argument never reaches readFromParcel.
          if ((0!=_reply.readInt())) {
            payChannelType.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public PayChannelType getPayChannel() throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        PayChannelType _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getPayChannel, _data, _reply, 0);
          _reply.readException();
          // Mirrors the Stub's marker: 0 means the implementation returned null.
          if ((0!=_reply.readInt())) {
            _result = PayChannelType.CREATOR.createFromParcel(_reply);
          }
          else {
            _result = null;
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getPayEcardUrl() throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getPayEcardUrl, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void postPayEvent(String data) throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(data);
          mRemote.transact(Stub.TRANSACTION_postPayEvent, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void wxpay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(partnerId);
          _data.writeString(prepayId);
          _data.writeString(nonceStr);
          _data.writeString(timeStamp);
          _data.writeString(packageValue);
          _data.writeString(sign);
          mRemote.transact(Stub.TRANSACTION_wxpay, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void doWalletCharge(String amount, long orderId) throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(amount);
          // A long keeps the full 64-bit order id; the amount is passed as text and not parsed on
          // either side of this channel.
          _data.writeLong(orderId);
          mRemote.transact(Stub.TRANSACTION_doWalletCharge, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }
  public void setPayChannel(PayChannelType payChannelType) throws RemoteException;
  public PayChannelType getPayChannel() throws RemoteException;
  public java.lang.String getPayEcardUrl() throws RemoteException;
  public void postPayEvent(String data) throws RemoteException;
  public void wxpay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) throws RemoteException;
  public void doWalletCharge(String amount, long orderId) throws RemoteException;
}
