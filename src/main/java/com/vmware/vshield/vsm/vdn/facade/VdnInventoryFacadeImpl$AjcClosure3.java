/*
 * Defers findAllVdnClusters_aroundBody2, which takes only the instance and the join point, both
 * read from the state captured at construction.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure3 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure3(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // With no other parameters, the join point sits in slot 1 rather than 2.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl) state[0];
    return VdnInventoryFacadeImpl.findAllVdnClusters_aroundBody2(ajc$this, (JoinPoint) state[1]);
  }
}
