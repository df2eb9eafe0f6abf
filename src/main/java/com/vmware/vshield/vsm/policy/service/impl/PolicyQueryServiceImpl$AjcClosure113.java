/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getMaxPolicyPrecedence_aroundBody112, which takes no arguments beyond the target.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyQueryServiceImpl$AjcClosure113
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure113(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The int result is boxed with Conversions.intObject, because run must return an Object to the
    // advice.
    return Conversions.intObject(PolicyQueryServiceImpl.getMaxPolicyPrecedence_aroundBody112((PolicyQueryServiceImpl)args[0]));
  }
}
