/*
 * Lets an AspectJ around advice proceed into updateLifAttributes_aroundBody42, unpacking the
 * router id, lif id, logical switch id, new attribute id, LifAttachment and one flag from state
 * slots 1 to 6.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure43 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure43(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      String lifLsId = (String) state[3];
      String newLifAttrId = (String) state[4];
      LifAttachment newAttachment = (LifAttachment) state[5];
      boolean oppositeSyncProcessingForVxlanDvsLifAttrsNeeded = Conversions.booleanValue(state[6]);
    VdrManagerServiceImpl.updateLifAttributes_aroundBody42(ajc$this, logicalRouterId, lifId, lifLsId, newLifAttrId, newAttachment, oppositeSyncProcessingForVxlanDvsLifAttrsNeeded);
    // Any value from the body is dropped, so null is what the advice receives from proceeding.
    return null;
  }
}
