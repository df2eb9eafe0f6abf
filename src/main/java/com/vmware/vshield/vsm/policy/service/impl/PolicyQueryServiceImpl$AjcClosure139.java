/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getAppliedSgsForPolicies_aroundBody138, passing a captured List and a boolean flag.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyQueryServiceImpl$AjcClosure139
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure139(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Slot 2 is stored as an Object, so Conversions.booleanValue unboxes it before it is passed to
    // the primitive boolean parameter.
    return PolicyQueryServiceImpl.getAppliedSgsForPolicies_aroundBody138((PolicyQueryServiceImpl)args[0], (List)savedState[1], Conversions.booleanValue(savedState[2]));
  }
}
