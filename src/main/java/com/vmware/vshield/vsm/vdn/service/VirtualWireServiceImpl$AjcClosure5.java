/*
 * Lets around advice proceed with a doDelete call by forwarding to doDelete_aroundBody4 and
 * returning null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure5 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The target instance is read from the run arguments, while the String comes from saved state
    // slot 1.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.doDelete_aroundBody4(
        (VirtualWireServiceImpl) args[0], (String) state[1]);
    return null;
  }
}
