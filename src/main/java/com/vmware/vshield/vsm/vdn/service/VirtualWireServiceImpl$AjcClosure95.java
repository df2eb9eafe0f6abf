/*
 * Replays getVW for around advice, forwarding a String and three boolean flags and returning the
 * body's result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure95 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure95(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The flags sit in state slots 2 to 4 as boxed objects, so Conversions.booleanValue turns each
    // one back into the primitive boolean that the body expects.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getVW_aroundBody94(
        (VirtualWireServiceImpl) args[0], (String) state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), org.aspectj.runtime.internal.Conversions.booleanValue(state[3]), org.aspectj.runtime.internal.Conversions.booleanValue(state[4]));
  }
}
