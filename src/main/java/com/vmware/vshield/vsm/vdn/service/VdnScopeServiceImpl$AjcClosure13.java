/*
 * Lets around advice run the body of get, with the service from args[0] and the String id from
 * state slot 1, and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure13
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure13(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Object result = VdnScopeServiceImpl.get_aroundBody12((VdnScopeServiceImpl)args[0], (String)state[1]);return result;
  }
}
