/*
 * Defers findVdnHostsByVdnScopeId_aroundBody12, taking the instance from run's argument array and
 * the string and join point from the state captured at construction.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure13 extends AroundClosure {
  public VdnInventoryFacadeImpl$AjcClosure13(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    // Only args[0] is read from the call and state[0] is skipped, so the caller decides which
    // instance runs the body.
    VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];
    String p1 = (String) state[1];
    return VdnInventoryFacadeImpl.findVdnHostsByVdnScopeId_aroundBody12(ajc$this, p1, (JoinPoint) state[2]);
  }
}
