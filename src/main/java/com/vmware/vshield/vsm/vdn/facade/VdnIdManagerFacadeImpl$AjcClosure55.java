/*
 * Resumes deletion of a multicast range by id when around advice proceeds, returning null after
 * the void body.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure55 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure55(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // Slot 1 holds the id boxed, and it is unboxed to match the body's int parameter.
    int id = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    VdnIdManagerFacadeImpl.deleteMulticastRange_aroundBody54(ajc$this, id, thisJoinPoint);
    return null;
  }
}
