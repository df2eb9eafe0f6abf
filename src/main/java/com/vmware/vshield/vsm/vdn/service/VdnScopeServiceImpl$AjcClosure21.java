/*
 * Runs the body of updateAttributes with the service, VdnScope and JoinPoint from state slots 0 to
 * 2, ignoring args. It returns null because the body has no result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure21
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure21(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VdnScopeServiceImpl.updateAttributes_aroundBody20((VdnScopeServiceImpl)state[0], (VdnScope)state[1], (JoinPoint)state[2]);return null;
  }
}
