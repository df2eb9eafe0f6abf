/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getSecurityGroupsForPolicy_aroundBody10, passing a captured String and JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure11
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from run's args[0], while the String and JoinPoint come from saved slots
    // 1 and 2.
    return PolicyQueryServiceImpl.getSecurityGroupsForPolicy_aroundBody10((PolicyQueryServiceImpl)args[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
