/*
 * Replays a captured call through getVdnHostsByVirtualWire_aroundBody22, using the instance,
 * string and join point stored at construction.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure23 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure23(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Slots 0, 1 and 2 must hold exactly these three values in this order, or a cast below fails.
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.getVdnHostsByVirtualWire_aroundBody22(ajc$this, p1, (JoinPoint) state[2]);
  }
}
