/*
 * Forwards to updateSegmentMulticastRange_aroundBody20 purely from captured state. It unpacks five
 * slots in order: instance, boxed int, two boxed booleans, JoinPoint. The array handed to run is
 * ignored.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure21 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure21(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      int intArg = Conversions.intValue(state[1]);
      boolean firstFlag = Conversions.booleanValue(state[2]);
      boolean secondFlag = Conversions.booleanValue(state[3]);
      // The JoinPoint sits at slot 4 here because two flags come before it. A state array with
      // fewer than five slots fails at this read.
      JoinPoint joinPoint = (JoinPoint)state[4];
      return VdnIdManagerImpl.updateSegmentMulticastRange_aroundBody20(target, intArg, firstFlag, secondFlag, joinPoint);
   }
}
