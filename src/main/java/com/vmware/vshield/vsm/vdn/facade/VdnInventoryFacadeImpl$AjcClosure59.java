/*
 * Replays filterVirtualWires_aroundBody58 with the string, paging info, collection, query string,
 * flag and join point from captured slots 1 to 6, and the instance from the first element of run's
 * arguments.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnInventoryFacadeImpl$AjcClosure59 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure59(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // state[0] is never read, so the object passed in args[0] is the one the body runs against.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    PagingInfo pagingInfo = (PagingInfo) state[2];
    Collection controllerIds = (Collection) state[3];
    String queryString = (String) state[4];
    // Conversions.booleanValue turns the boxed flag in slot 5 back into a primitive boolean.
    boolean p6 = Conversions.booleanValue(state[5]);
    return VdnInventoryFacadeImpl.filterVirtualWires_aroundBody58(ajc$this, p1, pagingInfo, controllerIds, queryString, p6,
        (JoinPoint) state[6]);
  }
}
