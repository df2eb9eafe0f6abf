/*
 * Calls releaseSegmentByVdnIdTx_aroundBody28 with the instance from run's first argument and the
 * boxed id from state slot 1, unboxed by Conversions.intValue. No JoinPoint is involved, and run
 * returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure29 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure29(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      int vdnId = Conversions.intValue(state[1]);
      VdnIdManagerImpl.releaseSegmentByVdnIdTx_aroundBody28(target, vdnId);
      return null;
   }
}
