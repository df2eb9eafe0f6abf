/*
 * Forwards to addResourceRange_aroundBody36 entirely from captured state: the instance at 0, the
 * range type String at 1, the RangeModel at 2 and the JoinPoint at 3.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.RangeModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerImpl$AjcClosure37 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure37(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike the closures that read args[0], this one ignores run's arguments, so the instance
      // fixed at construction is always the one used.
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      String rangeType = (String)state[1];
      RangeModel range = (RangeModel)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return VdnIdManagerImpl.addResourceRange_aroundBody36(target, rangeType, range, joinPoint);
   }
}
