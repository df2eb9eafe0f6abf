/*
 * Unpacks a stored state array holding a service instance, a String and a JoinPoint, then calls
 * the static checkPermission_aroundBody0 so AspectJ around advice can proceed.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure1 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure1(Object[] state) {
      super(state);
    }
    
    /**
     * The parameter is not read and every value comes from slots 0 to 2 of this.state; null is
     * returned because the body yields no value.
     */
    public Object run(Object[] state) {
      Object[] args = (Object[])this.state;
      SpoofGuardPolicyServiceImpl ajc$this = (SpoofGuardPolicyServiceImpl)args[0];
      String str = (String)args[1];
      JoinPoint thisJoinPoint = (JoinPoint)args[2];
      SpoofGuardPolicyServiceImpl.checkPermission_aroundBody0(ajc$this, str, thisJoinPoint);return null;
    }
  }
