/*
 * Lets around advice resume a PolicyQueryServiceImpl call through getPolicyForAction_aroundBody22,
 * passing a captured String and JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure23
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure23(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Unlike slot-0 variants, the receiver here is run's args[0], so proceed may supply a
    // different target instance.
    return PolicyQueryServiceImpl.getPolicyForAction_aroundBody22((PolicyQueryServiceImpl)args[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
