/*
 * Lets an AspectJ around advice proceed into updateLifInTxn_aroundBody44 with four string ids and
 * a LifAttachment from state slots 1 to 5, returning null afterward.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure45 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure45(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    // Every argument is an object reference, so each is a plain cast with no Conversions unboxing.
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
      String oldLifLsId = (String) state[3];
      String newLifLsId = (String) state[4];
      LifAttachment newAttachment = (LifAttachment) state[5];
    VdrManagerServiceImpl.updateLifInTxn_aroundBody44(ajc$this, logicalRouterId, lifId, oldLifLsId, newLifLsId, newAttachment);
    return null;
  }
}
