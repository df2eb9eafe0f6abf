/*
 * Calls updateSegmentMulticastRange_aroundBody22 with the instance from run's first argument. The
 * int, the two flags and the JoinPoint come from state slots 1 to 4.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure23 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure23(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // State slot 0 is skipped, so any instance stored there at construction has no effect. Only
      // args[0] decides which object the body runs against.
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int intArg = Conversions.intValue(state[1]);
      boolean firstFlag = Conversions.booleanValue(state[2]);
      boolean secondFlag = Conversions.booleanValue(state[3]);
      JoinPoint joinPoint = (JoinPoint)state[4];
      return VdnIdManagerImpl.updateSegmentMulticastRange_aroundBody22(target, intArg, firstFlag, secondFlag, joinPoint);
   }
}
