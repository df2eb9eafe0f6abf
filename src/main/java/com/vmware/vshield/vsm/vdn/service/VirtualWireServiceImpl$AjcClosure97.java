/*
 * Lets around advice continue resyncOpaquePropertiesOnTransportZone, passing the String from state
 * slot 1 and returning null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure97 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure97(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The body is void, so run returns null to satisfy its Object return type.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.resyncOpaquePropertiesOnTransportZone_aroundBody96(
        (VirtualWireServiceImpl) args[0], (String) state[1]);
    return null;
  }
}
