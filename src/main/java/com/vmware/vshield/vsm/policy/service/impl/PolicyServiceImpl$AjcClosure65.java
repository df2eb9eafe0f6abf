/*
 * Lets around advice proceed into the getSecurityGroupBindings body and hand back its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of getSecurityGroupBindings.
public class PolicyServiceImpl$AjcClosure65
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure65(Object[] args)
  {
    // AroundClosure keeps this array as its state field, which run reads later.
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target comes from run's own args, so advice may supply a different one; the string and
    // join point come from captured state.
    return PolicyServiceImpl.getSecurityGroupBindings_aroundBody64((PolicyServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
