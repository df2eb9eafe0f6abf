/*
 * Calls addResourceRangeInternal_aroundBody38 with the instance from run's first argument and the
 * range type and RangeModel from state slots 1 and 2. No JoinPoint is passed to this body.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.RangeModel;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerImpl$AjcClosure39 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure39(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      String rangeType = (String)state[1];
      RangeModel range = (RangeModel)state[2];
      return VdnIdManagerImpl.addResourceRangeInternal_aroundBody38(target, rangeType, range);
   }
}
