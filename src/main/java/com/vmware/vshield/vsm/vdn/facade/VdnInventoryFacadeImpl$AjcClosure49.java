/*
 * Replays getAllUiVirtualWires_aroundBody48 with the instance, string, paging info, a boolean flag
 * and the join point, all unpacked from captured state; run ignores its own arguments.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure49 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure49(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    PagingInfo pi = (PagingInfo) state[2];
    // The flag is stored boxed in the Object array, so Conversions.booleanValue turns it back into
    // the primitive that the body method takes.
    boolean p3 = Conversions.booleanValue(state[3]);
    return VdnInventoryFacadeImpl.getAllUiVirtualWires_aroundBody48(ajc$this, p1, pi, p3, (JoinPoint) state[4]);
  }
}
