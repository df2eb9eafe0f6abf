/*
 * Lets around advice proceed into the getAction body, reading the target from run's args.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of getAction.
public class PolicyServiceImpl$AjcClosure93
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure93(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The two strings and the join point are the captured state[1] to state[3].
    return PolicyServiceImpl.getAction_aroundBody92((PolicyServiceImpl)args[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
