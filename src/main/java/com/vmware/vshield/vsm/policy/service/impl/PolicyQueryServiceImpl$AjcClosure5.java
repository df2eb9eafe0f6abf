/*
 * An around closure for getPoliciesForSecurityGroup. run casts state[0] to the service, state[1]
 * to String and state[2] to JoinPoint, then returns what getPoliciesForSecurityGroup_aroundBody4
 * produces.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure5 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getPoliciesForSecurityGroup_aroundBody4((PolicyQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
