/*
 * Proceeds into publish_aroundBody38 for AspectJ around advice and returns null because the body
 * yields no value.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure39 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure39(Object[] state) {
      super(state);
    }
    
    /**
     * The instance is args[0]; the String id and the JoinPoint are slots 1 and 2 of this.state.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      String id = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      SpoofGuardPolicyServiceImpl.publish_aroundBody38(spoofGuardPolicyServiceImpl, id, joinPoint);return null;
    }
  }
