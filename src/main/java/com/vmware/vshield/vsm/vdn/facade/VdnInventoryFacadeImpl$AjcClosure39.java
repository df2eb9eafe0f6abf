/*
 * Replays findVMsByName_aroundBody38 with two strings and the join point from captured state and
 * the instance from the first element of run's arguments.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure39 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure39(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    // The join point follows the two strings, so it sits in slot 3.
    String p2 = (String) state[2];
    return VdnInventoryFacadeImpl.findVMsByName_aroundBody38(ajc$this, p1, p2, (JoinPoint) state[3]);
  }
}
