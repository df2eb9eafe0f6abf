/*
 * Replays filterVirtualWires_aroundBody56 with seven captured values read from state in slot
 * order: instance, string, paging info, a collection, a query string, a boolean flag and the join
 * point. run ignores its own arguments.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure57 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure57(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    PagingInfo pagingInfo = (PagingInfo) state[2];
    // Slot 3 is cast to a raw Collection; only its type is checked, not its elements.
    Collection controllerIds = (Collection) state[3];
    String queryString = (String) state[4];
    // The flag sits boxed in slot 5 and Conversions.booleanValue unboxes it; the join point
    // follows in slot 6.
    boolean p6 = Conversions.booleanValue(state[5]);
    return VdnInventoryFacadeImpl.filterVirtualWires_aroundBody56(ajc$this, p1, pagingInfo, controllerIds, queryString, p6,
        (JoinPoint) state[6]);
  }
}
