/*
 * Lets around advice proceed into the getActions body and pass back its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of getActions.
public class PolicyServiceImpl$AjcClosure83
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure83(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, id and join point all come from the state captured at construction.
    return PolicyServiceImpl.getActions_aroundBody82((PolicyServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
