/*
 * Carries a resource-range lookup by VDN id through around advice and runs the underlying static
 * body when proceeded.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure11 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure11(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // The id is stored boxed in the Object array, and Conversions.intValue turns it back into the
    // int parameter the body expects.
    int vdnId = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.getResourceRange_aroundBody10(ajc$this, vdnId, thisJoinPoint);
  }
}
