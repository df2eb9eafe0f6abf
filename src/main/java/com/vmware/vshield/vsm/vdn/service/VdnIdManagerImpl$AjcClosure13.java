/*
 * Forwards to getNextSegment_aroundBody12 but takes the instance from run's first argument, so
 * whoever calls run must pass it there. State slot 0 is never read.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure13 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure13(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The remaining values still come from the captured state: a String at 1, a boxed boolean at
      // 2 and a JoinPoint at 3.
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      String stringArg = (String)state[1];
      boolean flag = Conversions.booleanValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      return VdnIdManagerImpl.getNextSegment_aroundBody12(target, stringArg, flag, joinPoint);
   }
}
