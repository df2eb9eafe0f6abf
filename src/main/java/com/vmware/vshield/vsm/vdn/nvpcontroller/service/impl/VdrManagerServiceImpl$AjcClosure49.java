/*
 * Lets an AspectJ around advice proceed into updateLifAttr_DvsUuids_aroundBody48 with the router
 * id, lif id and a list of DVS UUIDs from state slots 1 to 3, then returns null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure49 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure49(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      List<String> vxlanDvsUuids = (List<String>) state[3];
    VdrManagerServiceImpl.updateLifAttr_DvsUuids_aroundBody48(ajc$this, logicalRouterId, lifId, vxlanDvsUuids);
    return null;
  }
}
