/*
 * Replays getVMsByVmIds_aroundBody44 with the instance, an id list, a string and the join point,
 * all unpacked from the state captured at construction.
 */
package com.vmware.vshield.vsm.vdn.facade;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure45 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure45(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    // The raw List cast checks only that slot 1 holds a List; the element types are not checked
    // here.
    List virtualMachineIdsList =
        (List) state[1];
    String p2 = (String) state[2];
    return VdnInventoryFacadeImpl.getVMsByVmIds_aroundBody44(ajc$this, virtualMachineIdsList, p2, (JoinPoint) state[3]);
  }
}
