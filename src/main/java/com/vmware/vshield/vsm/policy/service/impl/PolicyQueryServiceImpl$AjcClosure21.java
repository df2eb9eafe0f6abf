/*
 * Lets around advice resume a PolicyQueryServiceImpl call through getPolicyForAction_aroundBody20,
 * passing a captured String and JoinPoint.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure21
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure21(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from saved slot 0 and run's arguments are ignored, so proceed cannot
    // change the target.
    return PolicyQueryServiceImpl.getPolicyForAction_aroundBody20((PolicyQueryServiceImpl)savedState[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
