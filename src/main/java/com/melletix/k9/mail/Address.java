package com.melletix.k9.mail;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

/**
 * An e-mail address with an optional display name. Lists of addresses are kept in the local
 * store packed as one RFC 822 address-list string (names RFC 2047 encoded).
 */
public class Address implements Serializable {
    private static final Address[] EMPTY = new Address[0];

    private String mAddress;
    private String mPersonal;

    public Address(String address, String personal) {
        mAddress = address;
        mPersonal = TextUtils.isEmpty(personal) ? null : personal;
    }

    public Address(String address) {
        this(address, null);
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getPersonal() {
        return mPersonal;
    }

    public void setPersonal(String personal) {
        mPersonal = TextUtils.isEmpty(personal) ? null : personal;
    }

    /** Parses an address-list header value; what can't be read gives no address. */
    public static Address[] parse(String addressList) {
        if (TextUtils.isEmpty(addressList)) {
            return EMPTY;
        }
        try {
            InternetAddress[] parsed = InternetAddress.parseHeader(addressList, false);
            List<Address> result = new ArrayList<>(parsed.length);
            for (InternetAddress a : parsed) {
                if (!TextUtils.isEmpty(a.getAddress())) {
                    result.add(new Address(a.getAddress(), a.getPersonal()));
                }
            }
            return result.toArray(EMPTY);
        } catch (AddressException e) {
            return EMPTY;
        }
    }

    /** The list as a header value, display names RFC 2047 encoded where needed. */
    public static String toEncodedString(Address[] addresses) {
        if (addresses == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Address address : addresses) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(address.toEncodedString());
        }
        return sb.toString();
    }

    public String toEncodedString() {
        try {
            return new InternetAddress(mAddress, mPersonal, "UTF-8").toString();
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String pack(Address[] addresses) {
        return addresses == null || addresses.length == 0 ? "" : toEncodedString(addresses);
    }

    public static Address[] unpack(String packed) {
        return parse(packed);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Address)) {
            return false;
        }
        Address other = (Address) o;
        return TextUtils.equals(mAddress, other.mAddress) && TextUtils.equals(mPersonal, other.mPersonal);
    }

    @Override
    public int hashCode() {
        return mAddress == null ? 0 : mAddress.hashCode();
    }

    @Override
    public String toString() {
        return TextUtils.isEmpty(mPersonal) ? mAddress : mPersonal + " <" + mAddress + ">";
    }
}
