/*
 * Calls get_aroundBody4 with the instance from run's args[0] and an int id unboxed from state slot
 * 1, returning the body's result as it is.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure5 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int id = Conversions.intValue(state[1]);
      return VdnIdManagerImpl.get_aroundBody4(target, id);
   }
}
