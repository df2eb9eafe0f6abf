/*
 * Resumes adding a multicast range for around advice, forwarding the captured MulticastRangeDto to
 * the static body and returning its result.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.MulticastRangeDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure47 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure47(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // A slot holding the wrong type fails here with ClassCastException before the body runs.
    MulticastRangeDto multicastRange = (MulticastRangeDto) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.addMulticastRange_aroundBody46(ajc$this, multicastRange, thisJoinPoint);
  }
}
