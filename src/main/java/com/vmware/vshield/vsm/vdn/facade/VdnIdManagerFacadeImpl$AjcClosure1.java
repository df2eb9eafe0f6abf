/*
 * Resumes the paged segment-ID lookup for around advice, forwarding captured state to the static
 * body method.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure1 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Slots hold the target instance, the PagingInfo and the join point, in the order the
    // constructor's array supplied them.
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    PagingInfo pagingInfo = (PagingInfo) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.getAllSegmentIds_aroundBody0(ajc$this, pagingInfo, thisJoinPoint);
  }
}
