/*
 * Resumes the local-or-universal segment-range lookup by id for around advice, forwarding the
 * captured id and join point to its static body method.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure21 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure21(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    int vdnId = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    // Whatever the body returns, including null, is handed back unchanged to the advice.
    return VdnIdManagerFacadeImpl.getLocalOrUniversalSegmentRange_aroundBody20(ajc$this, vdnId, thisJoinPoint);
  }
}
