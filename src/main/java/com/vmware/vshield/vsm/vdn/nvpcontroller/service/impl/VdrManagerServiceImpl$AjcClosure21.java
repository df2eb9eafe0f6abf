/*
 * Carries an AspectJ around advice into getLogicalRouter_aroundBody20 with the router id from
 * state slot 1, returning its result to the advice unchanged.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure21 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure21(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
    return VdrManagerServiceImpl.getLogicalRouter_aroundBody20(ajc$this, logicalRouterId);
  }
}
