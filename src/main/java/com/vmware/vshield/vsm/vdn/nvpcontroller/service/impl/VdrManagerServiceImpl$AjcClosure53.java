/*
 * Lets an AspectJ around advice proceed into getVdrInstancesByHostId_aroundBody52 with the host id
 * from state slot 1, and returns the body's result to the advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdrManagerServiceImpl$AjcClosure53 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure53(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String hostId = (String) state[1];
    return VdrManagerServiceImpl.getVdrInstancesByHostId_aroundBody52(ajc$this, hostId);
  }
}
