/*
 * An AspectJ around closure that proceeds into SecurityPolicyFacadeImpl's
 * incrementPolicyCategoryRevisions body for a Policy and boxes its boolean result.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityPolicyFacadeImpl$AjcClosure89 extends AroundClosure {

 public SecurityPolicyFacadeImpl$AjcClosure89(Object[] state) {
     super(state);
 }

 public Object run(Object[] args) {
     Object[] state = ((Object[]) super.state);
     // booleanObject boxes the primitive result because run must return Object; state[1] must hold
     // a Policy.
     return Conversions.booleanObject(SecurityPolicyFacadeImpl.incrementPolicyCategoryRevisions_aroundBody88(
         (SecurityPolicyFacadeImpl) args[0], (Policy) state[1]));
 }
}
