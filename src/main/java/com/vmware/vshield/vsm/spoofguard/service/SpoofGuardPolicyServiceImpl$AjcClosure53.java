/*
 * Unpacks a service instance, three Strings and a JoinPoint from five closure-state slots and
 * calls doAuditLog_aroundBody52, the three-String form, so around advice can proceed.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure53 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure53(Object[] state) {
      super(state);
    }
    
    /**
     * All values come from this.state and args is not read; null is returned because the body
     * yields nothing.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      String auditArg1 = (String)closureState[1];
      String auditArg2 = (String)closureState[2];
      String auditArg3 = (String)closureState[3];
      JoinPoint joinPoint = (JoinPoint)closureState[4];
      SpoofGuardPolicyServiceImpl.doAuditLog_aroundBody52(spoofGuardPolicyServiceImpl, auditArg1, auditArg2, auditArg3, joinPoint);return null;
    }
  }
