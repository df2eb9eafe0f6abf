/*
 * Lets an AspectJ around advice proceed into deleteLogicalRouterInTxn_aroundBody18 with the router
 * id and one unboxed flag from closure state.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure19 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure19(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      boolean oppositeSyncProcessingForVxlanDvsLifAttrsNeeded = Conversions.booleanValue(state[2]);
    // Unlike the controller-delete closure, this one passes the body's result back to the advice
    // as it is.
    return VdrManagerServiceImpl.deleteLogicalRouterInTxn_aroundBody18(ajc$this, logicalRouterId, oppositeSyncProcessingForVxlanDvsLifAttrsNeeded);
  }
}
