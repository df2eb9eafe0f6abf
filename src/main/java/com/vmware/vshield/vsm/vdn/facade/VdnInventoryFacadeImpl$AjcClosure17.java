/*
 * Replays findClusterDetailsByVdnScopeId_aroundBody16 with the string and join point captured at
 * construction and the instance passed as the first element of run's arguments.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure17 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure17(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Whatever instance the caller passes first is the one that runs; state[0] is unused.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.findClusterDetailsByVdnScopeId_aroundBody16(ajc$this, p1, (JoinPoint) state[2]);
  }
}
