/*
 * Replays findVMsByName_aroundBody36 using the instance, two strings and join point stored in
 * state when the closure was built; run's own arguments are ignored.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure37 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure37(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    // Both strings are passed through in slot order, 1 then 2, so swapping the slots swaps the
    // arguments with no error.
    String p2 = (String) state[2];
    return VdnInventoryFacadeImpl.findVMsByName_aroundBody36(ajc$this, p1, p2, (JoinPoint) state[3]);
  }
}
