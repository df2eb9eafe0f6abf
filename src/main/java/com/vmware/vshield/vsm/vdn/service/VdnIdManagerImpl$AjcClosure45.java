/*
 * Forwards to updateRangeNameAndDesc_aroundBody44 using only the captured state. Slots 0 to 4 hold
 * the instance, the boxed int range id, the name, the description and the JoinPoint. The body is
 * void, so run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure45 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure45(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      int rangeId = Conversions.intValue(state[1]);
      String name = (String)state[2];
      // Name and description are both Strings, so only their slot order tells them apart.
      String description = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      VdnIdManagerImpl.updateRangeNameAndDesc_aroundBody44(target, rangeId, name, description, joinPoint);
      return null;
   }
}
