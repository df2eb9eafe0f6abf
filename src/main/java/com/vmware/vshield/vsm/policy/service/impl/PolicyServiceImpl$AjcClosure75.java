/*
 * Lets around advice proceed into the addActions body using only captured state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of addActions.
public class PolicyServiceImpl$AjcClosure75
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure75(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, id, set and join point sit at state[0] to state[3], in the body's parameter order.
    PolicyServiceImpl.addActions_aroundBody74((PolicyServiceImpl)state[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
    // Returns null since the body is void.
    return null;
  }
}
