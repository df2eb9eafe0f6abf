/*
 * Unpacks a service instance, a String id and a JoinPoint from the closure state and hands them to
 * publish_aroundBody36 so around advice on publish can proceed.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure37 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure37(Object[] state) {
      super(state);
    }
    
    /**
     * Slots 0 to 2 of this.state must hold these types in this order; the args parameter is not
     * read.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      String id = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      SpoofGuardPolicyServiceImpl.publish_aroundBody36(spoofGuardPolicyServiceImpl, id, joinPoint);return null;
    }
  }
