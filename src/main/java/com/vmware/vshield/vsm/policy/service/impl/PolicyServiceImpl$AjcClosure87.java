/*
 * Lets around advice proceed into the getOrderedActions body and return its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of getOrderedActions.
public class PolicyServiceImpl$AjcClosure87
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure87(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // All three values, target included, are read from captured state slots 0 to 2.
    return PolicyServiceImpl.getOrderedActions_aroundBody86((PolicyServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
