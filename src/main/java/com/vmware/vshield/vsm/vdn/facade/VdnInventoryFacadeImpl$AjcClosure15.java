/*
 * Replays a captured call: run unpacks the instance, string and join point from stored state and
 * hands them to findClusterDetailsByVdnScopeId_aroundBody14.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure15 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure15(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // These casts throw ClassCastException if the slots were filled in another order.
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.findClusterDetailsByVdnScopeId_aroundBody14(ajc$this, p1, (JoinPoint) state[2]);
  }
}
