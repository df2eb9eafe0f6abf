/*
 * Calls getResourceRange_aroundBody32 with the instance from run's first argument and an int range
 * id unboxed from state slot 1, returning the body's result unchanged.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure33 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure33(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int rangeId = Conversions.intValue(state[1]);
      return VdnIdManagerImpl.getResourceRange_aroundBody32(target, rangeId);
   }
}
