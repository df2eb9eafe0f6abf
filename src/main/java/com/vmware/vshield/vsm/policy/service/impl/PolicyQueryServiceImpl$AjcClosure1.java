/*
 * Lets around advice resume a PolicyQueryServiceImpl call by passing the arguments captured in the
 * closure's state array into getPolicyForInternalSg_aroundBody0.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure1
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from saved slot 0 and the run arguments are ignored, so proceed cannot
    // swap the target instance.
    return PolicyQueryServiceImpl.getPolicyForInternalSg_aroundBody0((PolicyQueryServiceImpl)savedState[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
