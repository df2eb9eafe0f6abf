/*
 * Lets an AspectJ around advice proceed into getVdrInstanceBackingsByVdrId_aroundBody62 with the
 * id from state slot 1, and returns the body's result unchanged.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure63 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure63(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String vdrId = (String) state[1];
    return VdrManagerServiceImpl.getVdrInstanceBackingsByVdrId_aroundBody62(ajc$this, vdrId);
  }
}
