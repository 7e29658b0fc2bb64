/*
 * An AspectJ closure: run ignores its argument and unpacks the saved state array (target, String,
 * String array, String, join point) into a call to GroupMemberDao.updateRolesBody, returning null.
 */
package app.im.db.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MemberStringsAspectClosure extends AroundClosure {
    public MemberStringsAspectClosure(Object[] uhohstate) {
        super(uhohstate);
    }

    public Object run(Object[] state) {
        Object[] state1 = this.state;
        GroupMemberDao.updateRolesBody((GroupMemberDao)state1[0], (String)state1[1], (String[])state1[2], (String)state1[3], (JoinPoint)state1[4]);
        return null;
    }
}
