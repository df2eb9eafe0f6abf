/*
 * Replays getVMsByVirtualWire_aroundBody30 with the instance, string and join point captured in
 * state; run ignores the arguments it is given.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure31 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure31(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 0 holds the target; the cast fails if anything other than a VdnInventoryFacadeImpl was
    // stored there.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)state[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.getVMsByVirtualWire_aroundBody30(ajc$this, p1, (JoinPoint) state[2]);
  }
}
