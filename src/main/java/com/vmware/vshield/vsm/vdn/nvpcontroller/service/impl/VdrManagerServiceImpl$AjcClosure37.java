/*
 * Lets an AspectJ around advice proceed into deleteLifInTxn_aroundBody36 with the router and lif
 * ids from state slots 1 and 2, handing back the body's result unchanged.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure37 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure37(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      String lifId = (String) state[2];
    return VdrManagerServiceImpl.deleteLifInTxn_aroundBody36(ajc$this, logicalRouterId, lifId);
  }
}
