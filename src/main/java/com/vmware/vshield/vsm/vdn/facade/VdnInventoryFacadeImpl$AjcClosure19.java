/*
 * Holds a deferred findVdnScopeById_aroundBody18 call; run reads the instance, string and join
 * point from the state array stored by the constructor.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure19 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure19(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // run's own arguments are ignored, so every call replays the same captured values.
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.findVdnScopeById_aroundBody18(ajc$this, p1, (JoinPoint) state[2]);
  }
}
