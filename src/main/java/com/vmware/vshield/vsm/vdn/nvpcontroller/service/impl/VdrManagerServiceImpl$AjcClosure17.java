/*
 * Lets an AspectJ around advice proceed into deleteLogicalRouterFromController_aroundBody16 with
 * the router id and one flag from closure state, returning null whatever the body yields.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure17 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure17(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    // Only the receiver comes from the advice's argument array; every other value comes from
    // state.
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      boolean oppositeSyncProcessingForVxlanDvsLifAttrsNeeded = Conversions.booleanValue(state[2]);
    VdrManagerServiceImpl.deleteLogicalRouterFromController_aroundBody16(ajc$this, logicalRouterId, oppositeSyncProcessingForVxlanDvsLifAttrsNeeded);
    return null;
  }
}
