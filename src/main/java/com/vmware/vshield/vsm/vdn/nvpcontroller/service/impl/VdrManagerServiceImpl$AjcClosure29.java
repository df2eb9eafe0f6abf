/*
 * Carries an AspectJ around advice into detectNeedToSyncOldNetwork_aroundBody28 with three string
 * arguments from state slots 1 to 3, returning the body's result unchanged.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure29 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure29(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    // The receiver comes from the advice's arguments, not from the state.
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      String logicalSwitchId = (String) state[3];
    return VdrManagerServiceImpl.detectNeedToSyncOldNetwork_aroundBody28(ajc$this, logicalRouterId, lifId, logicalSwitchId);
  }
}
