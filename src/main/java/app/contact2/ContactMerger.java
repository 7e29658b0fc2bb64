/*
 * Applies a list of updated organization users to contact groups already held in result, using
 * userMaps as a uid-keyed index of their ContactUserMap entries. Each incoming user is set on its
 * entry, and that entry is removed from the index. Whatever stays in the index belongs to users
 * missing from the update. Those entries are then removed from every group whose id matches their
 * group id. The same result object is returned, changed in place, and userMaps is left holding
 * only the removed entries.
 */
package app.contact2;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.drarezo.http.result.Result;
import com.branoro.core.impl.OrganizationCoreImpl;
import com.branoro.model.ContactGroup;
import com.branoro.model.ContactUserMap;
import com.branoro.model.OrganizationUser;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 组织架构 {@link OrganizationUser} 增量merge到联系人中
 */
public class ContactMerger implements Function<List<OrganizationUser>, Result<List<ContactGroup>>> {
    public final OrganizationCoreImpl core;
    public final ArrayMap userMaps;
    public final Result result;

    public ContactMerger(OrganizationCoreImpl core, ArrayMap userMaps, Result data) {
        this.core = core;
        this.userMaps = userMaps;
        this.result = data;
    }

    @Override
    public Result<List<ContactGroup>> apply(List<OrganizationUser> users) throws Exception {
        for (OrganizationUser user : users) {
            //先remove
            ContactUserMap map = (ContactUserMap) userMaps.remove(user.getUid());
            if (map != null) {
                map.setUser(user);
            }
            //再get
            map = (ContactUserMap) userMaps.get(user.getUid());
            if (map != null) {
                map.setUser(user);
            }
        }

        // result.getData() must hold a List of ContactGroup, because the cast below is unchecked.
        if (userMaps.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) userMaps.entrySet()) {//map剩下的就是被删除的联系人
                for (ContactGroup group : (List<ContactGroup>) result.getData()) {
                    // TextUtils.equals treats two null ids as equal, so an entry with a null group
                    // id is removed from any group whose id is also null.
                    if (TextUtils.equals(group.getId(), ((ContactUserMap) entry.getValue()).getGroupId())) {//groupid 相同则移除该联系人
                        group.getContactUserMaps().remove(entry.getValue());
                    }
                }
            }
        }

        return result;
    }
}
