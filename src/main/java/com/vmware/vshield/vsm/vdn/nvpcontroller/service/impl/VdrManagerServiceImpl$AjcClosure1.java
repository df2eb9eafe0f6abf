/*
 * Lets an AspectJ around advice proceed into buildSyncJobsForLogicalRouter_aroundBody0, passing
 * the router id and two flags kept in the closure state and returning that body's result
 * unchanged.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure1 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure1(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    // The receiver is taken from _args[0], not from the state array.
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      boolean isUpdate = Conversions.booleanValue(state[2]);
      boolean isFullSync = Conversions.booleanValue(state[3]);
    return VdrManagerServiceImpl.buildSyncJobsForLogicalRouter_aroundBody0(ajc$this, logicalRouterId, isUpdate, isFullSync);
  }
}
