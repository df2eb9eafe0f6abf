/*
 * Replays the paged variant: run unpacks the instance, string, PagingInfo and join point from
 * captured state and passes them to getVdnHostsByVirtualWire_aroundBody26.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure27 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure27(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    String p1 = (String) state[1];
    // Paging info sits in slot 2, which moves the join point to slot 3; a null slot passes through
    // as null, since casts accept null.
    PagingInfo pagingInfo = (PagingInfo)state[2];
    return VdnInventoryFacadeImpl.getVdnHostsByVirtualWire_aroundBody26(ajc$this, p1, pagingInfo, (JoinPoint) state[3]);
  }
}
