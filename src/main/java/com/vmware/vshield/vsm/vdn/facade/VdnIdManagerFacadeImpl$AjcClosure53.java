/*
 * Proceeds into the universal multicast-range update from around advice, forwarding the captured
 * DTO and returning null when it completes.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.MulticastRangeDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure53 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure53(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    MulticastRangeDto multicastRange = (MulticastRangeDto) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    // The body is static and takes the target instance from slot 0 as its first argument.
    VdnIdManagerFacadeImpl.updateUniversalMulticastRange_aroundBody52(ajc$this, multicastRange, thisJoinPoint);
    return null;
  }
}
