/*
 * Lets an AspectJ around advice proceed into getVdrInstancesByBacking_aroundBody56 with a LifType
 * and a backing id from state slots 1 and 2, returning the body's result to the advice unchanged.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.types.LifType;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure57 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure57(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      LifType backingType = (LifType) state[1];
      String backingId = (String) state[2];
    return VdrManagerServiceImpl.getVdrInstancesByBacking_aroundBody56(ajc$this, backingType, backingId);
  }
}
