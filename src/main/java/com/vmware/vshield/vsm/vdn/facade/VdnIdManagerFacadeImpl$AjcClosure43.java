/*
 * Proceeds into the universal multicast-range lookup by id from around advice via its static body
 * method.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure43 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure43(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // Slot 1 carries the id boxed, since the state array holds only objects, and it is unboxed
    // before the call.
    int id = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.getUniversalMulticastRange_aroundBody42(ajc$this, id, thisJoinPoint);
  }
}
