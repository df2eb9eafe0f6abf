/*
 * Lets around advice on delete proceed by passing the instance, String id and JoinPoint from the
 * closure state to delete_aroundBody32.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure33 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure33(Object[] state) {
      super(state);
    }
    
    /**
     * Reads slots 0 to 2 of this.state and ignores args; null is returned because the body returns
     * nothing.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      String id = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      SpoofGuardPolicyServiceImpl.delete_aroundBody32(spoofGuardPolicyServiceImpl, id, joinPoint);return null;
    }
  }
