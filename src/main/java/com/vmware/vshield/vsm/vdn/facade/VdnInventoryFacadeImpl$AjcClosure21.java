/*
 * Holds a deferred findVdnScopeById_aroundBody20 call whose instance comes from run's first
 * argument, while the string and join point are read from captured state.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure21 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure21(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // An empty args array throws ArrayIndexOutOfBoundsException here.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.findVdnScopeById_aroundBody20(ajc$this, p1, (JoinPoint) state[2]);
  }
}
