/*
 * Lets around advice proceed into the deleteSecurityGroupBindings body, using only values captured
 * when the closure was built.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of deleteSecurityGroupBindings.
public class PolicyServiceImpl$AjcClosure67
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure67(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // All four values, target included, are read from state slots 0 to 3.
    PolicyServiceImpl.deleteSecurityGroupBindings_aroundBody66((PolicyServiceImpl)state[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
    // The body returns nothing, so proceeding yields null.
    return null;
  }
}
