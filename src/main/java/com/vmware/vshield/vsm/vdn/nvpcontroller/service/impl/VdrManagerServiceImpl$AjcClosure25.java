/*
 * Lets an AspectJ around advice proceed into createLif_aroundBody24 with six arguments unpacked
 * from closure state slots 1 to 6, returning the body's result to the advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure25 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure25(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      // The generic cast is unchecked at run time, so a non-String element would only fail later,
      // where the body reads it as a String.
      Set<String> newBackingLogicalSwitchIdSet = (Set<String>) state[3];
      LifAttachment backingAttachment = (LifAttachment) state[4];
      String lifName = (String) state[5];
      boolean oppositeSyncProcessingForVxlanDvsLifAttrsNeeded = Conversions.booleanValue(state[6]);
    return VdrManagerServiceImpl.createLif_aroundBody24(ajc$this, logicalRouterId, lifId, newBackingLogicalSwitchIdSet, backingAttachment, lifName, oppositeSyncProcessingForVxlanDvsLifAttrsNeeded);
  }
}
