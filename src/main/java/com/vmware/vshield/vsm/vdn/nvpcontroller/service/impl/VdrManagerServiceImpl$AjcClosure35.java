/*
 * Lets an AspectJ around advice proceed into deleteLif_aroundBody34 with the router id, lif id,
 * lif name and two opposite-sync flags from state slots 1 to 5, then returns null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure35 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure35(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      String lifName = (String) state[3];
      // Both flags are booleans of the same type, so only their slot order keeps them apart.
      boolean oppositeSyncProcessingForVxlanDvsLifAttrsNeeded = Conversions.booleanValue(state[4]);
      boolean oppositeSyncProcessingForLifNotNeeded = Conversions.booleanValue(state[5]);
    VdrManagerServiceImpl.deleteLif_aroundBody34(ajc$this, logicalRouterId, lifId, lifName, oppositeSyncProcessingForVxlanDvsLifAttrsNeeded, oppositeSyncProcessingForLifNotNeeded);
    return null;
  }
}
