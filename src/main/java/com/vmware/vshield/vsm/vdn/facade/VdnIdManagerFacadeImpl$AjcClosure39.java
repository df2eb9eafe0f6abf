/*
 * Resumes the combined local and universal multicast-range listing for around advice and returns
 * its result unchanged.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure39 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure39(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    // The static body receives the instance explicitly as its first parameter in place of an
    // implicit this.
    return VdnIdManagerFacadeImpl.getLocalAndUniversalMulticastRanges_aroundBody38(ajc$this, thisJoinPoint);
  }
}
