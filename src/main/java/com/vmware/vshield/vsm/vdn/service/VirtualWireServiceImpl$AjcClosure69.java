/*
 * Replays a getAll call taking a Boolean and PagingInfo and passes the body's result straight back
 * to the around advice.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure69 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure69(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Arguments are read from state slots 1 and 2 in that order, with the service from the run
    // arguments.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAll_aroundBody68(
        (VirtualWireServiceImpl) args[0], (Boolean) state[1], (PagingInfo) state[2]);
  }
}
