/*
 * Calls updateRangeUnviersalRevisionInternal_aroundBody50 with the instance from run's first
 * argument, an int range id from state slot 1 and a long revision from slot 2. The body returns
 * nothing, so run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure51 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure51(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int rangeId = Conversions.intValue(state[1]);
      long revision = Conversions.longValue(state[2]);
      VdnIdManagerImpl.updateRangeUnviersalRevisionInternal_aroundBody50(target, rangeId, revision);
      return null;
   }
}
