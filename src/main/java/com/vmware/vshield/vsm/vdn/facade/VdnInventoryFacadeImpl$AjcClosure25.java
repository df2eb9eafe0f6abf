/*
 * Replays getVdnHostsByVirtualWire_aroundBody24 with the string and join point from captured state
 * and the instance supplied as run's first argument.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure25 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure25(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // state[0] is never read; the caller's args[0] picks the target object.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.getVdnHostsByVirtualWire_aroundBody24(ajc$this, p1, (JoinPoint) state[2]);
  }
}
