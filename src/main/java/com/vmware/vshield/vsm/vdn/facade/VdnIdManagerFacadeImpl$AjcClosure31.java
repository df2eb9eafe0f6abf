/*
 * Resumes deletion of a segment range by id when around advice proceeds. The body is void, so the
 * closure returns null.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure31 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure31(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // The range id is unboxed from slot 1 back to the int the body expects.
    int vdnRangeId = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    VdnIdManagerFacadeImpl.deleteSegmentRange_aroundBody30(ajc$this, vdnRangeId, thisJoinPoint);
    return null;
  }
}
