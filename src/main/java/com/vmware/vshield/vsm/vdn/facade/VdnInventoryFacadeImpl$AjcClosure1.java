/*
 * Wraps a deferred call to findVdnClustersByDatacenter_aroundBody0 so around advice can run it
 * later with the stored instance, string and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure1 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Slot order is fixed: 0 is the target, 1 the string, 2 the join point; run ignores its own
    // argument array.
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.findVdnClustersByDatacenter_aroundBody0(ajc$this, p1, (JoinPoint) state[2]);
  }
}
