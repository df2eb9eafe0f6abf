/*
 * Resumes the lookup by VDN id for around advice, unboxing the captured id and forwarding it to
 * the static body.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure7 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // The id arrives boxed in slot 1, between the instance and the join point.
    int vdnId = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.getByVdnId_aroundBody6(ajc$this, vdnId, thisJoinPoint);
  }
}
