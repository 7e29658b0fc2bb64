/*
 * Defines a one-method Binder interface for calling doAfter, which takes and returns nothing,
 * across processes. Stub.asInterface gives callers either the local object or a Proxy. The Proxy
 * sends the interface token with transaction code 1, and the receiving Stub checks the token and
 * runs doAfter. A default implementation, which can be set once, runs when the remote side does
 * not handle the transaction.
 */
package com.branoro.web.cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IAfterGetWidgets
  extends IInterface
{
  public abstract void doAfter()
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IAfterGetWidgets
  {
    public static final String DESCRIPTOR = "com.branoro.web.cb.IAfterGetWidgets";
    public static final int TRANSACTION_doAfter = 1;
    
    public Stub()
    {
      attachInterface(this, "com.branoro.web.cb.IAfterGetWidgets");
    }
    
    /**
     * Returns the local object when the binder lives in this process, so calls skip marshalling;
     * otherwise it wraps the binder in a Proxy. A null binder yields null.
     */
    public static IAfterGetWidgets asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.branoro.web.cb.IAfterGetWidgets");
      if ((localInterface != null) && ((localInterface instanceof IAfterGetWidgets))) {
        return (IAfterGetWidgets)localInterface;
      }
      return new Proxy(binder);
    }
    
    public static IAfterGetWidgets getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    /**
     * Only one default can be installed: a second call after one is set throws, and passing null
     * while none is set returns false and changes nothing.
     */
    public static boolean setDefaultImpl(IAfterGetWidgets impl)
    {
      if (Proxy.sDefaultImpl == null)
      {
        if (impl != null)
        {
          Proxy.sDefaultImpl = impl;
          return true;
        }
      }
      else {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      return false;
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      if (code != TRANSACTION_doAfter)
      {
        // The interface query is answered with the descriptor so remote callers can check the
        // interface.
        if (code != INTERFACE_TRANSACTION) {
          return super.onTransact(code, data, reply, flags);
        }
        reply.writeString("com.branoro.web.cb.IAfterGetWidgets");
        return true;
      }
      // Rejects a parcel whose token differs from the descriptor that the Proxy writes first.
      data.enforceInterface("com.branoro.web.cb.IAfterGetWidgets");
      doAfter();
      // Writes the success header that the Proxy's readException expects.
      reply.writeNoException();
      return true;
    }
    
    public static class Proxy
      implements IAfterGetWidgets
    {
      public static IAfterGetWidgets sDefaultImpl;
      public IBinder mRemote;
      
      public Proxy(IBinder binder)
      {
        this.mRemote = binder;
      }
      
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public void doAfter()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.branoro.web.cb.IAfterGetWidgets");
          // Flags 0 makes this a blocking call. Transact returns false when the remote did not
          // handle the code, and only then does the shared default run locally.
          if ((!this.mRemote.transact(TRANSACTION_doAfter, data, reply, 0)) && (IAfterGetWidgets.Stub.getDefaultImpl() != null))
          {
            IAfterGetWidgets.Stub.getDefaultImpl().doAfter();
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          // Both parcels go back to the pool in finally, even when transact or readException
          // throws.
          reply.recycle();
          data.recycle();
        }
      }
      
      public String getInterfaceDescriptor()
      {
        return "com.branoro.web.cb.IAfterGetWidgets";
      }
    }
  }
  
  /**
   * No-op implementation with no backing binder.
   */
  public class DefaultImpl
    implements IAfterGetWidgets
  {
    public IBinder asBinder()
    {
      return null;
    }
    
    public void doAfter()
      throws RemoteException
    {}
  }
}
