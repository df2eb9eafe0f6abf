/*
 * Replays getAllUiVirtualWiresList_aroundBody54 with the string, paging info, flag and join point
 * from captured state and the instance from run's first argument.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure55 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure55(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // state[0] is skipped; the caller's args[0] chooses the target.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    PagingInfo pi = (PagingInfo) state[2];
    // The flag is unboxed from its Object slot by Conversions.booleanValue.
    boolean p3 = Conversions.booleanValue(state[3]);
    return VdnInventoryFacadeImpl.getAllUiVirtualWiresList_aroundBody54(ajc$this, p1, pi, p3, (JoinPoint) state[4]);
  }
}
