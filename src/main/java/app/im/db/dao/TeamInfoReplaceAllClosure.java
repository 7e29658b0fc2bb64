/*
 * Closure built by TeamInfoDao.replaceAll: run ignores its parameter, calls replaceAllImpl with
 * the receiver, collection and JoinPoint stored at construction, and boxes the int count it
 * returns.
 */
package app.im.db.dao;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TeamInfoReplaceAllClosure extends AroundClosure {
    public TeamInfoReplaceAllClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(TeamInfoDao.replaceAllImpl((TeamInfoDao) state[0], (Collection) state[1], (JoinPoint) state[2]));
    }
}
