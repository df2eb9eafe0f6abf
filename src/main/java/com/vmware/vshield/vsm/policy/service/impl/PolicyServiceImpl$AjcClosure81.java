/*
 * Lets around advice proceed into the saveActions body, with the target taken from run's args.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of saveActions.
public class PolicyServiceImpl$AjcClosure81
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure81(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The id, map and join point come from state, and because the body is void, run returns null.
    PolicyServiceImpl.saveActions_aroundBody80((PolicyServiceImpl)args[0], (String)state[1], (Map)state[2], (JoinPoint)state[3]);
    return null;
  }
}
