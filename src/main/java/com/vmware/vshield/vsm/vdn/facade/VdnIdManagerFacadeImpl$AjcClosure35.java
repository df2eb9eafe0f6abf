/*
 * Resumes the local-or-universal segment-range deletion for around advice, forwarding the captured
 * id and join point to the static body.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure35 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure35(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    int vdnRangeId = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    VdnIdManagerFacadeImpl.deleteLocalOrUniversalSegmentRange_aroundBody34(ajc$this, vdnRangeId, thisJoinPoint);
    // Returning null is how the closure completes a call whose body produces no value.
    return null;
  }
}
