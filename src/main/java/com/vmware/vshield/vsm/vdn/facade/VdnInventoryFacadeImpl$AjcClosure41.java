/*
 * Replays getVMsByVirtualWireId_aroundBody40 with the instance, string and join point read from
 * captured state, ignoring the arguments passed to run.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure41 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure41(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    // The string in slot 1 is the only argument forwarded besides the instance and the join point.
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.getVMsByVirtualWireId_aroundBody40(ajc$this, p1, (JoinPoint) state[2]);
  }
}
