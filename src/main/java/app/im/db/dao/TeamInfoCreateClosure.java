/*
 * Closure built by TeamInfoDao.create: run ignores its parameter, passes the receiver, collection
 * and JoinPoint held in state to createImpl, and boxes the int row count.
 */
package app.im.db.dao;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TeamInfoCreateClosure extends AroundClosure {
    public TeamInfoCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(TeamInfoDao.createImpl((TeamInfoDao) state[0], (Collection) state[1], (JoinPoint) state[2]));
    }
}
