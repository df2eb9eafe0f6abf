/*
 * Lets around advice proceed into the deleteActions body, taking the target from run's args.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of deleteActions.
public class PolicyServiceImpl$AjcClosure97
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure97(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The id, set and join point are the captured state[1] to state[3], and null follows because
    // the body is void.
    PolicyServiceImpl.deleteActions_aroundBody96((PolicyServiceImpl)args[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
    return null;
  }
}
