/*
 * Lets around advice proceed into the getActions body, reading the target from run's args.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of getActions.
public class PolicyServiceImpl$AjcClosure85
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure85(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The id and join point are the captured state[1] and state[2].
    return PolicyServiceImpl.getActions_aroundBody84((PolicyServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
