/*
 * Replays getVMsByVirtualWire_aroundBody32 with the string and join point from captured state,
 * taking the instance from the first element of run's arguments.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure33 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure33(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // state[0] is skipped here, so the object passed in args decides which instance runs.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.getVMsByVirtualWire_aroundBody32(ajc$this, p1, (JoinPoint) state[2]);
  }
}
