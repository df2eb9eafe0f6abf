/*
 * Forwards to updateRangeUniversalRevision_aroundBody48 from captured state alone. It reads the
 * instance at 0, the int range id at 1, the long revision at 2 via Conversions.longValue, and the
 * JoinPoint at 3. run returns null because the body is void.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure49 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure49(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      int rangeId = Conversions.intValue(state[1]);
      long revision = Conversions.longValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      VdnIdManagerImpl.updateRangeUniversalRevision_aroundBody48(target, rangeId, revision, joinPoint);
      return null;
   }
}
