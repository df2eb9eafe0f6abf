/*
 * Forwards a held getAllForQueryString call to its around-body and returns that result to the
 * advice that proceeds.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure73 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure73(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The slot order is reversed from the getAll closures: PagingInfo is in slot 1 and the query
    // String in slot 2.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllForQueryString_aroundBody72(
        (VirtualWireServiceImpl) args[0], (PagingInfo) state[1], (String) state[2]);
  }
}
