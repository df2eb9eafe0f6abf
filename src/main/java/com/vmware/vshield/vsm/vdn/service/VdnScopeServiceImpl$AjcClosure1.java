/*
 * Lets around advice run the body of doCreate, with the service from args[0] and the VdnScope from
 * state slot 1. run returns null because the body is void.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure1
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure1(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VdnScopeServiceImpl.doCreate_aroundBody0((VdnScopeServiceImpl)args[0], (VdnScope)state[1]);return null;
  }
}
