/*
 * Runs repairVdnScope_aroundBody30 with the service, String id and JoinPoint from state slots 0 to
 * 2, ignoring args, and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure31
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure31(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Object result = VdnScopeServiceImpl.repairVdnScope_aroundBody30((VdnScopeServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);return result;
  }
}
