/*
 * Resumes the paged multicast-address listing for around advice by forwarding captured state to
 * its static body method.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure3 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // The paging info is handed on as captured; the closure does not read or adjust the page
    // settings.
    PagingInfo pagingInfo = (PagingInfo) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.getAllMulticastAddresses_aroundBody2(ajc$this, pagingInfo, thisJoinPoint);
  }
}
