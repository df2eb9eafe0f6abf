/*
 * Runs the body of isClusterListControllerReady with the service from args[0] and the cluster Set
 * from state slot 1. The boolean result is boxed through Conversions.booleanObject to fit the
 * Object return.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure35
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure35(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    boolean ready = VdnScopeServiceImpl.isClusterListControllerReady_aroundBody34((VdnScopeServiceImpl)args[0], (Set)state[1]);return Conversions.booleanObject(ready);
  }
}
