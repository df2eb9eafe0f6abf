/*
 * Lets an AspectJ around advice proceed into detectNeedToSyncOnDeleteVdr_aroundBody30 with a
 * VdrInstance from state slot 1 and an unboxed flag from slot 2.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure31 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure31(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      VdrInstance instance = (VdrInstance) state[1];
      boolean willMarkForDelete = Conversions.booleanValue(state[2]);
    // Whatever the body returns reaches the advice unchanged.
    return VdrManagerServiceImpl.detectNeedToSyncOnDeleteVdr_aroundBody30(ajc$this, instance, willMarkForDelete);
  }
}
