/*
 * Completes a contact-group result by attaching the loaded users to their member entries, keyed by
 * uid. The entries arrive in uidNotInDbMap from the caller. Each user found takes its entry out of
 * the map. Any entry left after the loop belongs to a uid with no loaded user, and that entry is
 * removed from its group. The same result object that came in is modified in place and returned.
 */
package com.branoro.core.impl;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.drarezo.http.result.Result;
import com.branoro.model.ContactGroup;
import com.branoro.model.ContactUserMap;
import com.branoro.model.OrganizationUser;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.Set;

class OrganizationCoreImplClosure19 implements Function<List<OrganizationUser>, Result<List<ContactGroup>>> {
    final OrganizationCoreImpl impl;
    /**
     * Maps a uid to its ContactUserMap. This closure empties the map while it runs, so the
     * caller's map is changed as well.
     */
    final ArrayMap uidNotInDbMap;
    /**
     * The data of this result must be a List of ContactGroup; the cast after the loop relies on
     * it.
     */
    final Result result;

    OrganizationCoreImplClosure19(OrganizationCoreImpl impl, ArrayMap uidNotInDbMap, Result result) {
        this.impl = impl;
        this.uidNotInDbMap = uidNotInDbMap;
        this.result = result;
    }

    @Override
    public Result<List<ContactGroup>> apply(List<OrganizationUser> users) throws Exception {
        for (OrganizationUser entity : users) {
            // Removing the entry both fetches it and marks the uid as resolved. For example, with
            // entries for uids a, b, c and loaded users a and c, only b is left afterwards.
            ContactUserMap contactUserMap = (ContactUserMap) uidNotInDbMap.remove(entity.getUid());
            if (contactUserMap != null) {
                contactUserMap.setUser(entity);
            }
            contactUserMap = (ContactUserMap) uidNotInDbMap.get(entity.getUid());
            if (contactUserMap != null) {
                contactUserMap.setUser(entity);
            }
        }
        //去掉已经过期的人员(数据库查不到)
        if (uidNotInDbMap.size() > 0) {
            // Each leftover entry is matched to its group by id. That group's member list has the
            // entry removed, so members without a user record do not show up.
            for (Map.Entry<String, ContactUserMap> entry : ((Set<Map.Entry<String, ContactUserMap>>) uidNotInDbMap.entrySet())) {
                List<ContactGroup> groupList = (List<ContactGroup>) result.getData();
                for (ContactGroup group : groupList) {
                    if (TextUtils.equals(group.getId(), entry.getValue().getGroupId())) {
                        // Removal relies on the equality of ContactUserMap against the objects
                        // stored in the group's list.
                        group.getContactUserMaps().remove(entry.getValue());
                    }
                }
            }
        }
        // The returned object is the one that was passed in, so the caller's reference sees the
        // same changes.
        return result;
    }
}
