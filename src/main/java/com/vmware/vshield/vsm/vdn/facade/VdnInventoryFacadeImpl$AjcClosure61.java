/*
 * Replays getUiVwiresByScopeForQueryString_aroundBody60 with the instance, string, paging info, an
 * ordering string, a flag and the join point, read from captured state in slot order 0 to 5; run's
 * arguments are ignored.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure61 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure61(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    PagingInfo p2 = (PagingInfo) state[2];
    // The ordering string in slot 3 is forwarded unchanged to the body method.
    String doNotCareOrderBy = (String) state[3];
    // Slot 4 holds the flag boxed and Conversions.booleanValue unboxes it, which leaves the join
    // point in slot 5.
    boolean p4 = Conversions.booleanValue(state[4]);
    return VdnInventoryFacadeImpl.getUiVwiresByScopeForQueryString_aroundBody60(ajc$this, p1, p2, doNotCareOrderBy, p4,
        (JoinPoint) state[5]);
  }
}
