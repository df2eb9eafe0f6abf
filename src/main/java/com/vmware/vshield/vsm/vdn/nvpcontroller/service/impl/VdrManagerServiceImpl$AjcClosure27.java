/*
 * Lets an AspectJ around advice proceed into detectNeedToSyncNewNetwork_aroundBody26, passing the
 * router id, lif id, LifType and new network id from state slots 1 to 4.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.types.LifType;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure27 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure27(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      LifType lifType = (LifType) state[3];
      String newNwId = (String) state[4];
    // The body's result goes back to the advice unchanged.
    return VdrManagerServiceImpl.detectNeedToSyncNewNetwork_aroundBody26(ajc$this, logicalRouterId, lifId, lifType, newNwId);
  }
}
