/*
 * Replays getVMsByVmIds_aroundBody46 with the id list, string and join point from captured state
 * and the instance passed as run's first argument.
 */
package com.vmware.vshield.vsm.vdn.facade;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure47 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure47(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    // Slot 1 must hold a List; its elements pass through to the body method unchecked.
    List virtualMachineIdsList =
        (List) state[1];
    String p2 = (String) state[2];
    return VdnInventoryFacadeImpl.getVMsByVmIds_aroundBody46(ajc$this, virtualMachineIdsList, p2, (JoinPoint) state[3]);
  }
}
