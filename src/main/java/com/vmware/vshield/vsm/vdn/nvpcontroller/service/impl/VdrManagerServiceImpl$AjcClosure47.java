/*
 * Lets an AspectJ around advice proceed into updateLif_aroundBody46, the overload that also takes
 * a member set and a member VM id, with eight arguments from state slots 1 to 8, and returns null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure47 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure47(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      String oldLifLsId = (String) state[3];
      String newLifLsId = (String) state[4];
      // The generic cast is unchecked at run time, so non-String members would only show up where
      // the body reads the set.
      Set<String> membersToDelete = (Set<String>) state[5];
      LifAttachment newAttachment = (LifAttachment) state[6];
      String memberVmId = (String) state[7];
      boolean oppositeSyncProcessingForVxlanDvsLifAttrsNeeded = Conversions.booleanValue(state[8]);
    VdrManagerServiceImpl.updateLif_aroundBody46(ajc$this, logicalRouterId, lifId, oldLifLsId, newLifLsId, membersToDelete, newAttachment, memberVmId, oppositeSyncProcessingForVxlanDvsLifAttrsNeeded);
    return null;
  }
}
