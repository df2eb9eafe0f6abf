/*
 * Lets around advice proceed into the addAction body, using only values captured at construction.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.PolicyAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of addAction.
public class PolicyServiceImpl$AjcClosure71
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure71(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[0] is the target and state[1] to state[3] hold the id, action and join point, so run's
    // args play no part.
    return PolicyServiceImpl.addAction_aroundBody70((PolicyServiceImpl)state[0], (String)state[1], (PolicyAction)state[2], (JoinPoint)state[3]);
  }
}
