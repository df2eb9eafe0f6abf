/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getAllPoliciesForAction_aroundBody26, passing a captured String and JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure27
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure27(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is run's args[0], while the String and JoinPoint come from saved slots 1 and 2.
    return PolicyQueryServiceImpl.getAllPoliciesForAction_aroundBody26((PolicyQueryServiceImpl)args[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
