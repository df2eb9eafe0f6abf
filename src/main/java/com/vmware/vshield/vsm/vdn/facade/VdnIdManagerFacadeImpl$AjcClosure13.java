/*
 * Proceeds into the segment-range listing from around advice. It takes no arguments, so the state
 * holds only the instance and the join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure13 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure13(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    // The body's return value passes straight back to the advice as the closure's result.
    return VdnIdManagerFacadeImpl.getSegmentRanges_aroundBody12(ajc$this, thisJoinPoint);
  }
}
