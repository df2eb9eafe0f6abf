/*
 * Proceeds into deleting a universal multicast range by id from around advice, forwarding the
 * captured id and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure57 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure57(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    int id = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    VdnIdManagerFacadeImpl.deleteUniversalMulticastRange_aroundBody56(ajc$this, id, thisJoinPoint);
    // The null result only signals completion to the advice; the deletion body yields no value.
    return null;
  }
}
