/*
 * Lets around advice proceed into the addActions body with the target read from run's args.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of addActions.
public class PolicyServiceImpl$AjcClosure77
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure77(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The other values come from state slots 1 to 3, and null is returned because the body yields
    // nothing.
    PolicyServiceImpl.addActions_aroundBody76((PolicyServiceImpl)args[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
    return null;
  }
}
