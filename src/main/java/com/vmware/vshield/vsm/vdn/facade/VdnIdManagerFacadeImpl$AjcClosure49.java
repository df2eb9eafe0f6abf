/*
 * Proceeds into adding a universal multicast range from around advice and hands the body's result
 * back to the advisor.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.MulticastRangeDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure49 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure49(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // The range DTO is forwarded untouched; any checking happens in the body, not here.
    MulticastRangeDto multicastRange = (MulticastRangeDto) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.addUniversalMulticastRange_aroundBody48(ajc$this, multicastRange, thisJoinPoint);
  }
}
