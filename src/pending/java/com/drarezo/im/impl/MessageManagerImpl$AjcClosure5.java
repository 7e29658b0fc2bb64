/*
 * Holds the state array of an AspectJ around-advice call so that run invokes
 * clearExpiredAt_aroundBody4 with the target, a long unboxed from state[1], and the join point.
 */
package com.drarezo.im.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageManagerImpl$AjcClosure5 extends AroundClosure {
   public MessageManagerImpl$AjcClosure5(Object[] state){
     super(state);
   }

   @Override
   public Object run(Object[] args){
      Object[] state = this.state;
      // The call has no result, so run returns null.
      MessageManagerImpl.clearExpiredAt_aroundBody4((MessageManagerImpl)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
