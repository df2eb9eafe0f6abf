/*
 * Defers getVMsByVirtualWireId_aroundBody100 so advice can run it later; the instance comes from
 * run's arguments, while the two strings, paging info, map and join point come from captured
 * state.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure101 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure101(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // The instance is read from args[0], so state[0] is never read; a first argument that is not a
    // VdnInventoryFacadeImpl fails with ClassCastException.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p2 = (String) state[1];
    PagingInfo p3 = (PagingInfo) state[2];
    String p4 = (String) state[3];
    Map p5 = (Map) state[4];
    return VdnInventoryFacadeImpl.getVMsByVirtualWireId_aroundBody100(ajc$this, p2, p3, p4, p5, (JoinPoint) state[5]);
  }
}
