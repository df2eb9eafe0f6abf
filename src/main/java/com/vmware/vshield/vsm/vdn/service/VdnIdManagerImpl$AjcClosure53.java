/*
 * Calls deleteResourceRangeInternal_aroundBody52 with the instance taken from run's args[0] and
 * the int range id unboxed from state slot 1. The body returns nothing, so run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure53 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure53(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int rangeId = Conversions.intValue(state[1]);
      VdnIdManagerImpl.deleteResourceRangeInternal_aroundBody52(target, rangeId);
      return null;
   }
}
