/*
 * Runs the body of doDelete with the service from args[0] and the String id from state slot 1. It
 * returns null because the body is void.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure3
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure3(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VdnScopeServiceImpl.doDelete_aroundBody2((VdnScopeServiceImpl)args[0], (String)state[1]);return null;
  }
}
