/*
 * Proceeds into the multicast-range listing from around advice. With no method arguments, only the
 * instance and the join point are captured.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure37 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure37(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // Slot 1 holds the join point here because there is no argument slot before it.
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    return VdnIdManagerFacadeImpl.getMulticastRanges_aroundBody36(ajc$this, thisJoinPoint);
  }
}
