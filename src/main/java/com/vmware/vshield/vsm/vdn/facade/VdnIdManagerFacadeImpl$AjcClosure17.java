/*
 * Resumes a single segment-range lookup by id when around advice proceeds, unpacking the captured
 * id before calling the body.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure17 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure17(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // The int parameter travels boxed in the state array and is unboxed here before the call.
    int vdnId = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.getSegmentRange_aroundBody16(ajc$this, vdnId, thisJoinPoint);
  }
}
