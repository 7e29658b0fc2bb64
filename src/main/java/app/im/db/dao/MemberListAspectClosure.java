/*
 * An AspectJ closure: run ignores its argument and unpacks the saved state array (target, String,
 * List, join point, in that order) into a call to GroupMemberDao.createOrUpdateBody, returning
 * null.
 */
package app.im.db.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MemberListAspectClosure extends AroundClosure {
    public MemberListAspectClosure(Object[] uhohstate) {
        super(uhohstate);
    }

    public Object run(Object[] state) {
        Object[] state1 = this.state;
        GroupMemberDao.createOrUpdateBody((GroupMemberDao)state1[0], (String)state1[1], (List)state1[2], (JoinPoint)state1[3]);
        return null;
    }
}
