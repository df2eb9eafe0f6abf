/*
 * Lets around advice proceed into the deleteActions body using only captured values.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of deleteActions.
public class PolicyServiceImpl$AjcClosure95
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure95(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, id, set and join point sit at state[0] to state[3], matching the body's parameter
    // order.
    PolicyServiceImpl.deleteActions_aroundBody94((PolicyServiceImpl)state[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
    // Returns null because the body is void.
    return null;
  }
}
