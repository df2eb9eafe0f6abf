/*
 * Lets an AspectJ around advice proceed into deleteLogicalRouter_aroundBody14, passing the router
 * id and three flags unpacked from closure state; the call's value is discarded and null is
 * returned.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure15 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure15(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      // Slots 2 to 4 must keep the body's parameter order: forceRetry, then submitToRuntimeVdr,
      // then the opposite-sync flag.
      boolean forceRetry = Conversions.booleanValue(state[2]);
      boolean submitToRuntimeVdr = Conversions.booleanValue(state[3]);
      boolean deleteOppositeSyncProcessingState = Conversions.booleanValue(state[4]);
    VdrManagerServiceImpl.deleteLogicalRouter_aroundBody14(ajc$this, logicalRouterId, forceRetry, submitToRuntimeVdr, deleteOppositeSyncProcessingState);
    return null;
  }
}
