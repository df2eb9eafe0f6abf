/*
 * Replays the list-taking findAllVdnClusters_aroundBody4 overload with the instance, list and join
 * point stored in state when the closure was built.
 */
package com.vmware.vshield.vsm.vdn.facade;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure5 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure5(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    // The raw List cast checks only the slot's type, not its elements.
    List p0 = (List) state[1];
    return VdnInventoryFacadeImpl.findAllVdnClusters_aroundBody4(ajc$this, p0, (JoinPoint) state[2]);
  }
}
