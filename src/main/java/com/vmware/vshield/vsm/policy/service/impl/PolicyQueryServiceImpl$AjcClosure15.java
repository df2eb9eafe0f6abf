/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPrimarySecurityGroupIdsForPolicy_aroundBody14, passing a captured String and boolean flag.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyQueryServiceImpl$AjcClosure15
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Conversions.booleanValue unboxes saved slot 2, because the state array holds only Objects
    // and the parameter is a primitive boolean.
    return PolicyQueryServiceImpl.getPrimarySecurityGroupIdsForPolicy_aroundBody14((PolicyQueryServiceImpl)args[0], (String)savedState[1], Conversions.booleanValue(savedState[2]));
  }
}
