/*
 * Replays getVMsByVirtualWireId_aroundBody42, taking the instance from run's first argument and
 * the string and join point from captured state.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure43 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure43(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // state[0] is never read; args must have at least one element.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.getVMsByVirtualWireId_aroundBody42(ajc$this, p1, (JoinPoint) state[2]);
  }
}
