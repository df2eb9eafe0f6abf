/*
 * Lets around advice proceed into the deleteSecurityGroupBindings body with a target chosen when
 * proceed is called.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of deleteSecurityGroupBindings.
public class PolicyServiceImpl$AjcClosure69
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure69(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the target is taken from run's args; the id, set and join point stay as captured in
    // state[1] to state[3].
    PolicyServiceImpl.deleteSecurityGroupBindings_aroundBody68((PolicyServiceImpl)args[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
    // Returns null because the body is void.
    return null;
  }
}
