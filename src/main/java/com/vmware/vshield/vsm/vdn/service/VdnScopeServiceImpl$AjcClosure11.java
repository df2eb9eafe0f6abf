/*
 * Lets around advice run the body of create, passing the service from args[0] and the VdnScope and
 * JoinPoint from state slots 1 and 2. The body's result is returned unchanged.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure11
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure11(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Object result = VdnScopeServiceImpl.create_aroundBody10((VdnScopeServiceImpl)args[0], (VdnScope)state[1], (JoinPoint)state[2]);return result;
  }
}
