/*
 * Hands an AspectJ around advice through to saveVdrInstanceToDb_aroundBody12, with the VdrInstance
 * held in state slot 1 and the receiver taken from _args[0].
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure13 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure13(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      VdrInstance vdrInstance = (VdrInstance) state[1];
    VdrManagerServiceImpl.saveVdrInstanceToDb_aroundBody12(ajc$this, vdrInstance);
    // Any value from the body is dropped, so the advice sees null.
    return null;
  }
}
