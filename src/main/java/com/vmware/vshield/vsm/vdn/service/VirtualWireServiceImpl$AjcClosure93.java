/*
 * Resumes a get call for around advice, returning what get_aroundBody92 yields for the String in
 * state slot 1.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure93 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure93(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The service instance is taken from args[0] of run.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.get_aroundBody92(
        (VirtualWireServiceImpl) args[0], (String) state[1]);
  }
}
