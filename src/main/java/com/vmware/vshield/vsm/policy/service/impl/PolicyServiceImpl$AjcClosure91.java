/*
 * Lets around advice proceed into the getAction body and return its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of getAction.
public class PolicyServiceImpl$AjcClosure91
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure91(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target and both strings come from state[0] to state[2], and the join point from
    // state[3].
    return PolicyServiceImpl.getAction_aroundBody90((PolicyServiceImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
