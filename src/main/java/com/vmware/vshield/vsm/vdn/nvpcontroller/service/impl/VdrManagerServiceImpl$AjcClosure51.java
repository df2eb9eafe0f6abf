/*
 * Lets an AspectJ around advice proceed into updateLifAttr_MulticastIp_aroundBody50 with the
 * router id, lif id and the old and new multicast IPs from state slots 1 to 4, returning null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure51 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure51(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      // The old address comes before the new one, matching the body's parameter order.
      String multicastIpOld = (String) state[3];
      String multicastIpNew = (String) state[4];
    VdrManagerServiceImpl.updateLifAttr_MulticastIp_aroundBody50(ajc$this, logicalRouterId, lifId, multicastIpOld, multicastIpNew);
    return null;
  }
}
