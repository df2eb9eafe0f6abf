/*
 * Proceeds into deleting a universal segment range by id from around advice, then reports null
 * since the body returns nothing.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure33 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure33(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    int vdnRangeId = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    // The join point is passed along so the body receives the same context the advice intercepted.
    VdnIdManagerFacadeImpl.deleteUniversalSegmentRange_aroundBody32(ajc$this, vdnRangeId, thisJoinPoint);
    return null;
  }
}
