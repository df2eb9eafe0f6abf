/*
 * An AspectJ around closure that proceeds into SecurityPolicyFacadeImpl's save body with a
 * SecurityPolicyDto and the captured join point.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure9 extends AroundClosure {

 public SecurityPolicyFacadeImpl$AjcClosure9(Object[] state) {
     super(state);
 }

 public Object run(Object[] args) {
     Object[] state = ((Object[]) super.state);
     // state[1] supplies the DTO and state[2] the JoinPoint; args[0] is the facade instance the
     // body runs on.
     return SecurityPolicyFacadeImpl.save_aroundBody8((SecurityPolicyFacadeImpl) args[0],
         (SecurityPolicyDto) state[1], (JoinPoint) state[2]);
 }
}
