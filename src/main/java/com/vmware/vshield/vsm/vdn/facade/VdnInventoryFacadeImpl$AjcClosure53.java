/*
 * Replays getAllUiVirtualWiresList_aroundBody52 with the instance, string, paging info, boolean
 * flag and join point unpacked from captured state; run's own arguments are ignored.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure53 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure53(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    PagingInfo pi = (PagingInfo) state[2];
    // Slot 3 holds the flag boxed; Conversions.booleanValue converts it to a primitive before the
    // call.
    boolean p3 = Conversions.booleanValue(state[3]);
    return VdnInventoryFacadeImpl.getAllUiVirtualWiresList_aroundBody52(ajc$this, p1, pi, p3, (JoinPoint) state[4]);
  }
}
