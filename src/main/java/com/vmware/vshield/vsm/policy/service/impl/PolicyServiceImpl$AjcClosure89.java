/*
 * Lets around advice proceed into the getOrderedActions body with the target read from run's args.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of getOrderedActions.
public class PolicyServiceImpl$AjcClosure89
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure89(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The id and join point remain those captured in state[1] and state[2].
    return PolicyServiceImpl.getOrderedActions_aroundBody88((PolicyServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
