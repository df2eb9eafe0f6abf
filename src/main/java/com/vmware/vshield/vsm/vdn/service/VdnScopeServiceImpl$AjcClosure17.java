/*
 * Runs update_aroundBody16. The service, VdnScope and JoinPoint all come from state slots 0, 1 and
 * 2, so args is ignored; the body's result is returned.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure17
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure17(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Object result = VdnScopeServiceImpl.update_aroundBody16((VdnScopeServiceImpl)state[0], (VdnScope)state[1], (JoinPoint)state[2]);return result;
  }
}
