/*
 * Represents a user by account, app key and name, with a mode that selects which of these equals
 * compares. ConstantPool hands out instances from a small LRU cache. It reuses and overwrites an
 * existing instance for the same account and app key, and it resets mode to STRICT on every call.
 * hashCode reads only the account, which every mode of equals compares, so objects that are equal
 * under any mode share a hash.
 */
package com.drarezo.im.api.model;

import com.drarezo.im.api.utils.ImTextUtils;
import android.util.LruCache;

import java.io.Serializable;
import java.util.Collection;

@Deprecated
public class UserIdentifierInfo implements Serializable{
    public static final int STRICT = 0;
    public static final int IGNORE_NAME = 1;
    public static final int IGNORE_APPKEY = 2;

    public String account;
    public String appKey;
    public String name;
    public int mode = STRICT;
    public boolean canDelete = true;


    public static class ConstantPool {
        /**
         * Holds at most 20 instances, since LruCache counts each entry as size one by default;
         * putting a 21st distinct key evicts the least recently used entry.
         */
        public static LruCache<String, UserIdentifierInfo> cachePool = new LruCache<>(20);

        public static UserIdentifierInfo obtain(String account, String appKey) {
            return obtain(account,appKey,null);
        }

        public static UserIdentifierInfo obtain(String account, String appKey, String name) {
            // The key is the two strings joined, and a null part becomes the text "null", so
            // ("u1", null) is stored under "u1null".
            String key = account + appKey;
            UserIdentifierInfo info = cachePool.get(key);
            if (info == null) {
                info = new UserIdentifierInfo(account, appKey, name);
                cachePool.put(key, info);
            } else {
                // A cache hit returns an instance that earlier callers may still hold, so these
                // setters change what those callers see; canDelete is left as it was.
                info.setAccount(account);
                info.setAppKey(appKey);
                info.setName(name);
            }
            info.setMode(0);
            return info;
        }
    }

    public UserIdentifierInfo() {

    }


    public UserIdentifierInfo(String account, String appKey) {
        this.account = account;
        this.appKey = appKey;
    }

    public UserIdentifierInfo(String account, String appKey,String name) {
        this.account = account;
        this.appKey = appKey;
        this.name = name;
    }

    public static String[] list2Uids(Collection<UserIdentifierInfo> userIdentifierInfoList) {
        // A null collection or a null element throws inside the try, and the catch then returns an
        // empty array rather than a partly filled one.
        try {
            int i = 0;
            String[] uids = new String[userIdentifierInfoList.size()];
            for (UserIdentifierInfo userIdentifierInfo : userIdentifierInfoList) {
                uids[i] = userIdentifierInfo.getAccount();
                i++;
            }
            return uids;
        } catch (Exception e) {
            // fall through to an empty result
        }
        return new String[0];

    }

    @Override
    public boolean equals(Object o) {
        try {
            if (o instanceof UserIdentifierInfo) {
                // Only this object's mode is read, so a.equals(b) and b.equals(a) can differ when
                // the two modes differ; null or any other type gives false.
                if (mode == IGNORE_NAME) {
                    return ImTextUtils.equals(account, ((UserIdentifierInfo) o).account);
                }
                if (mode == IGNORE_APPKEY) {
                    return ImTextUtils.equals(account, ((UserIdentifierInfo) o).account)
                            && ImTextUtils.equals(name, ((UserIdentifierInfo) o).name);
                }
                return ImTextUtils.equals(account, ((UserIdentifierInfo) o).account)
                        && ImTextUtils.equals(appKey, ((UserIdentifierInfo) o).appKey)
                        && ImTextUtils.equals(name, ((UserIdentifierInfo) o).name);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Joining with "" turns a null account into the text "null" before hashing, so a null
        // account still hashes.
        return ("" + account).hashCode();
    }

    public String getAccount() {
        return account;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
