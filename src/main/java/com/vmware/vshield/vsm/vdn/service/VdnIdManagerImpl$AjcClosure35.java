/*
 * Forwards to getResourceRange_aroundBody34, the variant that also takes a range type. The
 * instance comes from run's args[0], the int id from state slot 1 and the String type from slot 2.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure35 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure35(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int rangeId = Conversions.intValue(state[1]);
      String rangeType = (String)state[2];
      return VdnIdManagerImpl.getResourceRange_aroundBody34(target, rangeId, rangeType);
   }
}
