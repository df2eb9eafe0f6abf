/*
 * Passes the instance from run's args[0] and the range type String in state slot 1 to
 * getResourceRanges_aroundBody30, and returns whatever that yields.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerImpl$AjcClosure31 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure31(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      String rangeType = (String)state[1];
      return VdnIdManagerImpl.getResourceRanges_aroundBody30(target, rangeType);
   }
}
