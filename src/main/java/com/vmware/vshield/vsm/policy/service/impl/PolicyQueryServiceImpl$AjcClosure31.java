/*
 * An AspectJ around closure for getActionsForPolicy. When run is called, it casts its four
 * captured state slots to the service, a String, an ExecutionOrderCategory and a JoinPoint, then
 * returns the result of getActionsForPolicy_aroundBody30.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure31 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure31(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getActionsForPolicy_aroundBody30((PolicyQueryServiceImpl)state[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
