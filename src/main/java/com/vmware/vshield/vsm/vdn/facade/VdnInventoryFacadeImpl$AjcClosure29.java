/*
 * Replays getVdnHostsByVirtualWire_aroundBody28 with the string, PagingInfo and join point taken
 * from captured state, while the instance comes from the first element of run's arguments.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure29 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure29(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Only args[0] is used from the call; slots 1 to 3 of state supply everything else.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    PagingInfo pagingInfo = (PagingInfo)state[2];
    return VdnInventoryFacadeImpl.getVdnHostsByVirtualWire_aroundBody28(ajc$this, p1, pagingInfo, (JoinPoint) state[3]);
  }
}
