/*
 * An AroundClosure whose run forwards to getNextSegment_aroundBody10 using only the state array
 * given to the constructor, and never reads run's own arguments.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure11 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      String stringArg = (String)state[1];
      // The state slots must hold a VdnIdManagerImpl at 0, a String at 1, a boxed boolean at 2 and
      // a JoinPoint at 3, or these casts and unboxing fail before the body runs.
      boolean flag = Conversions.booleanValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      return VdnIdManagerImpl.getNextSegment_aroundBody10(target, stringArg, flag, joinPoint);
   }
}
