/*
 * Calls updateRangeNameAndDesc_aroundBody46 with the instance from run's first argument and the
 * range id, name, description and JoinPoint from state slots 1 to 4. State slot 0 is left unread,
 * and run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure47 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure47(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int rangeId = Conversions.intValue(state[1]);
      String name = (String)state[2];
      String description = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      VdnIdManagerImpl.updateRangeNameAndDesc_aroundBody46(target, rangeId, name, description, joinPoint);
      return null;
   }
}
