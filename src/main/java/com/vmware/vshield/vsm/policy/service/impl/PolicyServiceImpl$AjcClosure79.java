/*
 * Lets around advice proceed into the saveActions body using the target and arguments captured at
 * construction.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that invokes the woven body of saveActions.
public class PolicyServiceImpl$AjcClosure79
  extends AroundClosure
{
  public PolicyServiceImpl$AjcClosure79(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // All four values, target included, come from captured state; the map at state[2] is passed on
    // as a raw Map.
    PolicyServiceImpl.saveActions_aroundBody78((PolicyServiceImpl)state[0], (String)state[1], (Map)state[2], (JoinPoint)state[3]);
    return null;
  }
}
