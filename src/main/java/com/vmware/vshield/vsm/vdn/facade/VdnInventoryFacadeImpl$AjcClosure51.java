/*
 * Replays getAllUiVirtualWires_aroundBody50 with the string, paging info, flag and join point from
 * captured state, and the instance from the first element of run's arguments.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure51 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure51(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Only args[0] comes from the caller; state[0] is unused.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    PagingInfo pi = (PagingInfo) state[2];
    // Conversions.booleanValue unboxes the flag kept as an object in slot 3 into the primitive
    // boolean parameter.
    boolean p3 = Conversions.booleanValue(state[3]);
    return VdnInventoryFacadeImpl.getAllUiVirtualWires_aroundBody50(ajc$this, p1, pi, p3, (JoinPoint) state[4]);
  }
}
