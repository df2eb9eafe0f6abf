/*
 * Lets around advice proceed into the init body using only captured state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of init.
public class PolicyServiceImpl$AjcClosure99
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure99(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Both state[0] and state[1] are cast to PolicyServiceImpl and passed as the body's first two
    // parameters.
    PolicyServiceImpl.init_aroundBody98((PolicyServiceImpl)state[0], (PolicyServiceImpl)state[1], (JoinPoint)state[2]);
    // Returns null because the body is void.
    return null;
  }
}
