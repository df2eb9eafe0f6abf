/*
 * Lets an AspectJ around advice proceed into addBacking_aroundBody58 with the
 * VdrInstanceBackingSpec from state slot 1 and the receiver from _args[0].
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceBackingSpec;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure59 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure59(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      VdrInstanceBackingSpec backingSpec = (VdrInstanceBackingSpec) state[1];
    VdrManagerServiceImpl.addBacking_aroundBody58(ajc$this, backingSpec);
    // Any value from the body is dropped, so the advice gets null.
    return null;
  }
}
