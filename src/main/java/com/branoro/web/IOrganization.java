/*
 * Defines a cross-process contract for looking up organization users and departments over Android
 * Binder. Callers get an IOrganization from Stub.asInterface, which returns the local object when
 * the binder lives in the same process and otherwise wraps it in a Proxy. Each Proxy method writes
 * the interface token and arguments into a Parcel, makes a blocking transact call, and reads back
 * a presence flag followed by the parcelable result. Stub.onTransact on the serving side reads the
 * same fields in the same order and calls the concrete lookup. When the remote side reports a call
 * unhandled, proxies fall back to a process-wide default implementation if one was installed.
 */
package com.branoro.web;

import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationUser;

public interface IOrganization extends android.os.IInterface {
    /**
     * Each of the three lookups may return null; the transport carries that as a 0 flag instead of
     * failing.
     */
    OrganizationUser getUser(String userId, String tenantId) throws android.os.RemoteException;

    OrganizationUser getUserByEmpId(String empId) throws android.os.RemoteException;

    OrganizationDepart getDepartment(String deptId) throws android.os.RemoteException;

    /**
     * Base for the serving side: a concrete subclass supplies the three lookups, and Binder routes
     * incoming calls for this object to onTransact.
     */
    abstract static class Stub extends android.os.Binder implements IOrganization {
        /**
         * Every proxy call writes this string as its interface token and every dispatch checks it
         * with enforceInterface, so both sides must agree on it exactly.
         */
        public static final String DESCRIPTOR = "com.branoro.web.IOrganization";
        /**
         * Codes must match between Proxy and onTransact; changing one side alone would send calls
         * to the wrong method.
         */
        public static final int TRANSACTION_getDepartment = 3;
        public static final int TRANSACTION_getUser = 1;
        public static final int TRANSACTION_getUserByEmpId = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface finds
            // it and same-process callers skip marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IOrganization getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The fallback is installed at most once: once a default is set, any later call throws,
         * even with null, while a first call with null returns false and installs nothing.
         */
        public static boolean setDefaultImpl(IOrganization impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IOrganization asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from another process yields no local interface here, so the caller gets a
            // Proxy that marshals each call.
            android.os.IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return localInterface instanceof IOrganization ? (IOrganization) localInterface : new Proxy(binder);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Codes 1, 2 and 3 go to the lookups, INTERFACE_TRANSACTION answers with the
            // descriptor, and any other code is passed to Binder.onTransact.
            if (code != TRANSACTION_getUser) {
                if (code != TRANSACTION_getUserByEmpId) {
                    if (code != TRANSACTION_getDepartment) {
                        if (code != android.os.IBinder.INTERFACE_TRANSACTION) {
                            return super.onTransact(code, data, reply, flags);
                        } else {
                            reply.writeString(DESCRIPTOR);
                            return true;
                        }
                    } else {
                        // Throws if the caller's token is not DESCRIPTOR, so nothing is read from
                        // a parcel written for another interface.
                        data.enforceInterface(DESCRIPTOR);
                        OrganizationDepart department = this.getDepartment(data.readString());
                        // The success marker must come before the payload because the proxy's
                        // readException consumes it first.
                        reply.writeNoException();
                        if (department != null) {
                            // A 1 flag followed by the object, or a lone 0 for null; the 1 passed
                            // to writeToParcel is the Parcelable return-value write flag.
                            reply.writeInt(1);
                            department.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }

                        return true;
                    }
                } else {
                    data.enforceInterface(DESCRIPTOR);
                    OrganizationUser userByEmpId = this.getUserByEmpId(data.readString());
                    reply.writeNoException();
                    if (userByEmpId != null) {
                        reply.writeInt(1);
                        userByEmpId.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                // Arguments are read in the order the proxy wrote them, userId then tenantId;
                // reordering either side would silently swap the two values.
                OrganizationUser user = this.getUser(data.readString(), data.readString());
                reply.writeNoException();
                if (user != null) {
                    reply.writeInt(1);
                    user.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }
        }

        public static class Proxy implements IOrganization {
            /**
             * Shared by every Proxy of this interface in the process and assigned through
             * Stub.setDefaultImpl.
             */
            public static IOrganization sDefaultImpl;
            public android.os.IBinder mRemote;

            /**
             * Stores the binder as given; asInterface never reaches this with null.
             */
            public Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public OrganizationUser getUser(String userId, String tenantId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                OrganizationUser result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(userId);
                    data.writeString(tenantId);
                    // Flag 0 makes this a blocking two-way call, so reply is filled before
                    // transact returns.
                    boolean handled = this.mRemote.transact(TRANSACTION_getUser, data, reply, 0);
                    // Only an unhandled call with a default installed goes to the fallback; the
                    // finally block still recycles both parcels on that path.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUser(userId, tenantId);
                    }

                    // Rethrows an exception the serving side recorded in the reply, or consumes
                    // its success marker, before the flag is read.
                    reply.readException();
                    // Example: a reply flag of 0 yields null; a flag of 1 makes CREATOR rebuild
                    // the user from the bytes that follow.
                    if (reply.readInt() != 0) {
                        result = OrganizationUser.CREATOR.createFromParcel(reply);
                        return result;
                    }

                    result = null;
                } finally {
                    // Parcels come from a pool via obtain, so both go back here on every path,
                    // including early returns and exceptions.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public OrganizationUser getUserByEmpId(String empId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                OrganizationUser result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(empId);
                    boolean handled = this.mRemote.transact(TRANSACTION_getUserByEmpId, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUserByEmpId(empId);
                    }

                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = OrganizationUser.CREATOR.createFromParcel(reply);
                        return result;
                    }

                    result = null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public OrganizationDepart getDepartment(String deptId) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                OrganizationDepart result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(deptId);
                    boolean handled = this.mRemote.transact(TRANSACTION_getDepartment, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDepartment(deptId);
                    }

                    reply.readException();
                    if (reply.readInt() != 0) {
                        return OrganizationDepart.CREATOR.createFromParcel(reply);
                    }

                    result = null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }

    /**
     * Returns null from every method, asBinder included, so when installed as the default an
     * unhandled lookup yields null instead of an error.
     */
    public static class DefaultImpl implements IOrganization {
        @Override
        public OrganizationUser getUser(String userId, String tenantId) throws android.os.RemoteException {
            return null;
        }

        @Override
        public OrganizationUser getUserByEmpId(String empId) throws android.os.RemoteException {
            return null;
        }

        @Override
        public OrganizationDepart getDepartment(String departId) throws android.os.RemoteException {
            return null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
