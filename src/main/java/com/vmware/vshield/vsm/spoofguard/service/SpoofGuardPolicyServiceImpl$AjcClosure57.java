/*
 * Calls doAuditLog_aroundBody56, the two-String form, with the instance, two Strings and a
 * JoinPoint from the closure state so around advice can proceed.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure57 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure57(Object[] state) {
      super(state);
    }
    
    /**
     * Reads slots 0 to 3 of this.state and ignores args; a null in a String slot passes through
     * the cast unchanged.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      String auditArg1 = (String)closureState[1];
      String auditArg2 = (String)closureState[2];
      JoinPoint joinPoint = (JoinPoint)closureState[3];
      SpoofGuardPolicyServiceImpl.doAuditLog_aroundBody56(spoofGuardPolicyServiceImpl, auditArg1, auditArg2, joinPoint);return null;
    }
  }
