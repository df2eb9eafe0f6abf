/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getAllPoliciesForAction_aroundBody24, passing a captured String and JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure25
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure25(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // All three values, including the receiver in slot 0, come from saved state, and the run
    // arguments are unused.
    return PolicyQueryServiceImpl.getAllPoliciesForAction_aroundBody24((PolicyQueryServiceImpl)savedState[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
