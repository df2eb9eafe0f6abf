/*
 * Forwards to updateGlobalMulticastRangeOnSecondary_aroundBody18, taking the instance from run's
 * args[0]. The int, String and JoinPoint still come from state slots 1 to 3, and state slot 0 is
 * ignored.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure19 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure19(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // This cast throws ClassCastException if run is given something other than a
      // VdnIdManagerImpl as its first element.
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int intArg = Conversions.intValue(state[1]);
      String stringArg = (String)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return VdnIdManagerImpl.updateGlobalMulticastRangeOnSecondary_aroundBody18(target, intArg, stringArg, joinPoint);
   }
}
