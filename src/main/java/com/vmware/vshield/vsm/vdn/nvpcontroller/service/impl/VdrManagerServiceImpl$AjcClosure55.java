/*
 * Carries an AspectJ around advice into getConnectedDvSwitches_aroundBody54 with the host id from
 * state slot 1, and passes the body's result back unchanged.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure55 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure55(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String hostId = (String) state[1];
    return VdrManagerServiceImpl.getConnectedDvSwitches_aroundBody54(ajc$this, hostId);
  }
}
