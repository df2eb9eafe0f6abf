/*
 * Proceeds into the VXLAN port updating-status query from around advice, using only the captured
 * instance and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure61 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure61(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    // The status object is returned unchanged to the proceeding advice.
    return VdnIdManagerFacadeImpl.getVxlanPortUpdatingStatus_aroundBody60(ajc$this, thisJoinPoint);
  }
}
