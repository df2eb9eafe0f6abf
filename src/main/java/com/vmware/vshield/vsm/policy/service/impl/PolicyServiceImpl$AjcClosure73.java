/*
 * Lets around advice proceed into the addAction body, taking the target from the arguments given
 * to run.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.PolicyAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of addAction.
public class PolicyServiceImpl$AjcClosure73
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure73(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[0] is skipped here; the id, action and join point still come from captured state.
    return PolicyServiceImpl.addAction_aroundBody72((PolicyServiceImpl)args[0], (String)state[1], (PolicyAction)state[2], (JoinPoint)state[3]);
  }
}
