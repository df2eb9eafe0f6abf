/*
 * Resumes a multicast-range update for around advice. Because the body returns nothing, the
 * closure returns null.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.MulticastRangeDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure51 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure51(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    MulticastRangeDto multicastRange = (MulticastRangeDto) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    // The update runs with the captured DTO and join point, and any exception it throws propagates
    // out of run.
    VdnIdManagerFacadeImpl.updateMulticastRange_aroundBody50(ajc$this, multicastRange, thisJoinPoint);
    return null;
  }
}
