/*
 * Forwards to updateResourceRange_aroundBody40 from state only: the instance at 0, the int range
 * id at 1, a long at 2 unboxed with Conversions.longValue, and the JoinPoint at 3. The body is
 * void, so run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure41 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure41(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      int rangeId = Conversions.intValue(state[1]);
      long longArg = Conversions.longValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      VdnIdManagerImpl.updateResourceRange_aroundBody40(target, rangeId, longArg, joinPoint);
      return null;
   }
}
