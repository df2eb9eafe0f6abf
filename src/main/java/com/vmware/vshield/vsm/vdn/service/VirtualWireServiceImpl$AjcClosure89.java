/*
 * Replays the getAllNonMulticastVWires overload that takes PagingInfo and a String, returning its
 * result to the advice.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure89 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure89(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // PagingInfo is in state slot 1 and the String in slot 2, which separates it from the
    // no-argument overload.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllNonMulticastVWires_aroundBody88(
        (VirtualWireServiceImpl) args[0], (PagingInfo) state[1], (String) state[2]);
  }
}
