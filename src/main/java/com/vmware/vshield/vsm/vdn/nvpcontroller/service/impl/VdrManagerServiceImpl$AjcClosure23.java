/*
 * Lets an AspectJ around advice proceed into getVdrInstanceNoThrow_aroundBody22, reading the id
 * from state slot 1 and the receiver from _args[0], and returns whatever the body returns.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure23 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure23(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String vdrId = (String) state[1];
    return VdrManagerServiceImpl.getVdrInstanceNoThrow_aroundBody22(ajc$this, vdrId);
  }
}
