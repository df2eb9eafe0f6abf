/*
 * Resumes the getAll overload that takes a String and PagingInfo, returning whatever
 * getAll_aroundBody70 yields to the around advice.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure71 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure71(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The String sits in state slot 1 and PagingInfo in slot 2, which separates this getAll
    // overload from the Boolean one.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAll_aroundBody70(
        (VirtualWireServiceImpl) args[0], (String) state[1], (PagingInfo) state[2]);
  }
}
