/*
 * Calls updateResourceRange_aroundBody42 and takes the instance from run's args[0]. The int id,
 * the long value and the JoinPoint come from state slots 1 to 3, and run returns null because the
 * body is void.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure43 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure43(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int rangeId = Conversions.intValue(state[1]);
      long longArg = Conversions.longValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      VdnIdManagerImpl.updateResourceRange_aroundBody42(target, rangeId, longArg, joinPoint);
      return null;
   }
}
