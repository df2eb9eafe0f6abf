/*
 * Lets around advice proceed into the save body and return whatever it produces.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of save.
public class PolicyServiceImpl$AjcClosure9
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, policy and join point are all taken from captured state, in that order.
    return PolicyServiceImpl.save_aroundBody8((PolicyServiceImpl)state[0], (Policy)state[1], (JoinPoint)state[2]);
  }
}
