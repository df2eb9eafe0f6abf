/*
 * Lets around advice proceed into the create body and return what it produces.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of create.
public class PolicyServiceImpl$AjcClosure7
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target comes from args[0]; the policy, two strings and join point come from state slots
    // 1 to 4, in the body's parameter order.
    return PolicyServiceImpl.create_aroundBody6((PolicyServiceImpl)args[0], (Policy)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
  }
}
