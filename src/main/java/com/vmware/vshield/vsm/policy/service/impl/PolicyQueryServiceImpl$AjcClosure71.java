/*
 * An around closure for the two-argument getAllPoliciesForSecurityGroup. run passes the captured
 * service, String and JoinPoint from state[0..2] to getAllPoliciesForSecurityGroup_aroundBody70
 * and returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure71 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure71(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllPoliciesForSecurityGroup_aroundBody70((PolicyQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
