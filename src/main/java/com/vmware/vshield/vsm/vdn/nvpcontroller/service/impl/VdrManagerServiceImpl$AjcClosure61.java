/*
 * Carries an AspectJ around advice into deleteBacking_aroundBody60 with the VdrInstanceBackingSpec
 * held in state slot 1 and the receiver from _args[0].
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceBackingSpec;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure61 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure61(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      VdrInstanceBackingSpec backingSpec = (VdrInstanceBackingSpec) state[1];
    VdrManagerServiceImpl.deleteBacking_aroundBody60(ajc$this, backingSpec);
    // Null is returned whatever the body yields.
    return null;
  }
}
