/*
 * Replays the parameterless getAllNonMulticastUnattachedVWires call and hands its result back to
 * the advice.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure83 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure83(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The body takes only the service instance, which comes from args[0].
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllNonMulticastUnattachedVWires_aroundBody82(
        (VirtualWireServiceImpl) args[0]);
  }
}
