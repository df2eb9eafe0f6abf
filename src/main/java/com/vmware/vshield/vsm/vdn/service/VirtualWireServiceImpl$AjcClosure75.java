/*
 * Replays getAllUiVirtualWiresList for around advice, passing a String and PagingInfo and
 * returning the body's result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure75 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure75(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The service comes from args[0]; the String and PagingInfo come from state slots 1 and 2, in
    // that order.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllUiVirtualWiresList_aroundBody74(
        (VirtualWireServiceImpl) args[0], (String) state[1], (PagingInfo) state[2]);
  }
}
