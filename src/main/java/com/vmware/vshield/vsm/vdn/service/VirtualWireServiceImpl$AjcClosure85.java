/*
 * Lets around advice proceed with getAllUnTaggedVWires, returning the body's result for the String
 * held in state slot 1.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure85 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure85(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The service instance is read from args[0] of run.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllUnTaggedVWires_aroundBody84(
        (VirtualWireServiceImpl) args[0], (String) state[1]);
  }
}
