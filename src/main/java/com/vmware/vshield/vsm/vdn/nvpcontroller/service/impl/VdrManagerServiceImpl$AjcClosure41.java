/*
 * Lets an AspectJ around advice proceed into updateLif_aroundBody40 with the router id, lif id,
 * old and new logical switch ids, a LifAttachment and a flag from state slots 1 to 6, then returns
 * null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure41 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure41(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      // The old id comes before the new one, both in the state array and in the body's parameter
      // list.
      String oldLifLsId = (String) state[3];
      String newLifLsId = (String) state[4];
      LifAttachment newAttachment = (LifAttachment) state[5];
      boolean oppositeSyncProcessingForVxlanDvsLifAttrsNeeded = Conversions.booleanValue(state[6]);
    VdrManagerServiceImpl.updateLif_aroundBody40(ajc$this, logicalRouterId, lifId, oldLifLsId, newLifLsId, newAttachment, oppositeSyncProcessingForVxlanDvsLifAttrsNeeded);
    return null;
  }
}
