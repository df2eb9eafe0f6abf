/*
 * Calls releaseSegmentByVdnId_aroundBody26 with the instance taken from run's args[0] and the VDN
 * id and JoinPoint from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure27 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure27(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int vdnId = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      VdnIdManagerImpl.releaseSegmentByVdnId_aroundBody26(target, vdnId, joinPoint);
      // Null is returned because the body method is void and run's signature still needs an
      // Object.
      return null;
   }
}
