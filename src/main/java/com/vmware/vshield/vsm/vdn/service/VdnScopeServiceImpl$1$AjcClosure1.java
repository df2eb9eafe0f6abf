/*
 * Lets the transaction advice run the body of stretchScopeClusters, taking the task from args[0]
 * and the scope id and cluster set from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$1$AjcClosure1
  extends AroundClosure
{
  public VdnScopeServiceImpl$1$AjcClosure1(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VdnScopeServiceImpl$1.stretchScopeClusters_aroundBody0((VdnScopeServiceImpl$1)args[0], (String)state[1], (Set)state[2]);return null;
  }
}
