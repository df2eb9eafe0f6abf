/*
 * Resumes the no-argument getAllNonMulticastVWires call for around advice and returns its result
 * directly.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure81 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure81(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Only the target instance is passed, so no saved state slot is read.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllNonMulticastVWires_aroundBody80(
        (VirtualWireServiceImpl) args[0]);
  }
}
