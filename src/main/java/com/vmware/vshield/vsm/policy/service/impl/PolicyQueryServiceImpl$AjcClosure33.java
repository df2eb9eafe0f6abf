/*
 * An around closure for getActionsForPolicy that calls getActionsForPolicy_aroundBody32. The
 * service instance comes from run's own args, while the String, category and JoinPoint come from
 * captured state.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure33 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure33(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // args[0] must be a PolicyQueryServiceImpl, or this cast throws ClassCastException before the
    // body runs.
    return PolicyQueryServiceImpl.getActionsForPolicy_aroundBody32((PolicyQueryServiceImpl)args[0], (String)state[1], (ExecutionOrderCategory)state[2], (JoinPoint)state[3]);
  }
}
