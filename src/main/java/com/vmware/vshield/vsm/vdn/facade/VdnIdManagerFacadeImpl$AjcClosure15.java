/*
 * Resumes the combined local and universal segment-range listing for around advice by calling its
 * static body with the captured instance.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure15 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure15(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // With no method arguments, the join point sits in slot 1 rather than slot 2.
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    return VdnIdManagerFacadeImpl.getLocalAndUniversalSegmentRanges_aroundBody14(ajc$this, thisJoinPoint);
  }
}
