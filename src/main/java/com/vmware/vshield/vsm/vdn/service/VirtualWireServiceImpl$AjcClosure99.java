/*
 * Resumes getNoThrow for around advice, returning the body's result for the String in state slot
 * 1.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure99 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure99(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The target comes from args[0] of run, not from saved state.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getNoThrow_aroundBody98(
        (VirtualWireServiceImpl) args[0], (String) state[1]);
  }
}
