/*
 * An around closure for getInheritedActionsForPolicy that invokes
 * getInheritedActionsForPolicy_aroundBody36. It takes the target service from run's args[0] but
 * keeps the String and JoinPoint from the captured state array.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure37 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure37(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getInheritedActionsForPolicy_aroundBody36((PolicyQueryServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
