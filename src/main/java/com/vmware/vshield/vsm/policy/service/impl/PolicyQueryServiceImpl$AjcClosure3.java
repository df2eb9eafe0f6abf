/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPolicyForInternalSg_aroundBody2, passing a captured String and JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure3
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is run's args[0] rather than saved slot 0, so proceed may pass a different
    // target instance.
    return PolicyQueryServiceImpl.getPolicyForInternalSg_aroundBody2((PolicyQueryServiceImpl)args[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
