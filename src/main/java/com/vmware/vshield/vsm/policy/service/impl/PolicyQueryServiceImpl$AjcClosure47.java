/*
 * An around closure for the two-argument getAllActionsForPolicy. run forwards the captured
 * service, String and JoinPoint from state[0..2] to getAllActionsForPolicy_aroundBody46 and
 * returns its result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure47 extends AroundClosure {
  
  public PolicyQueryServiceImpl$AjcClosure47(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return PolicyQueryServiceImpl.getAllActionsForPolicy_aroundBody46((PolicyQueryServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
