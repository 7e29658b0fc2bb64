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
    
    public static IAfterGetWidgets asInterface(IBinder paramIBinder)
    {
      if (paramIBinder == null) {
        return null;
      }
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.branoro.web.cb.IAfterGetWidgets");
      if ((localIInterface != null) && ((localIInterface instanceof IAfterGetWidgets))) {
        return (IAfterGetWidgets)localIInterface;
      }
      return new Proxy(paramIBinder);
    }
    
    public static IAfterGetWidgets getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(IAfterGetWidgets paramIAfterGetWidgets)
    {
      if (Proxy.sDefaultImpl == null)
      {
        if (paramIAfterGetWidgets != null)
        {
          Proxy.sDefaultImpl = paramIAfterGetWidgets;
          return true;
        }
      }
      else {
        // The fallback can be installed only once; a second install throws, even with the same
        // object.
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      // Passing null when no fallback exists returns false and leaves it unset.
      return false;
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException
    {
      // Code 1 is doAfter; any other code goes to the interface query check or the Binder
      // superclass.
      if (paramInt1 != TRANSACTION_doAfter)
      {
        // The interface query is answered with the descriptor so remote callers can check the
        // interface.
        if (paramInt1 != INTERFACE_TRANSACTION) {
          return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        }
        paramParcel2.writeString("com.branoro.web.cb.IAfterGetWidgets");
        return true;
      }
      // Rejects a parcel whose interface token does not match, so calls meant for another
      // interface never reach doAfter.
      paramParcel1.enforceInterface("com.branoro.web.cb.IAfterGetWidgets");
      doAfter();
      paramParcel2.writeNoException();
      return true;
    }
    
    public static class Proxy
      implements IAfterGetWidgets
    {
      public static IAfterGetWidgets sDefaultImpl;
      public IBinder mRemote;
      
      public Proxy(IBinder paramIBinder)
      {
        this.mRemote = paramIBinder;
      }
      
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public void doAfter()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.branoro.web.cb.IAfterGetWidgets");
          // If transact returns false and a default is installed, the call runs locally instead;
          // otherwise any remote exception is rethrown by readException.
          if ((!this.mRemote.transact(TRANSACTION_doAfter, localParcel1, localParcel2, 0)) && (IAfterGetWidgets.Stub.getDefaultImpl() != null))
          {
            IAfterGetWidgets.Stub.getDefaultImpl().doAfter();
            return;
          }
          localParcel2.readException();
          return;
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      public String getInterfaceDescriptor()
      {
        return "com.branoro.web.cb.IAfterGetWidgets";
      }
    }
  }
  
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
