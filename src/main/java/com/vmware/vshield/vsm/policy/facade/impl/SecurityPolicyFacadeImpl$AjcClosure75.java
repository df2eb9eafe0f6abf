/*
 * An AspectJ around closure that lets advice proceed into SecurityPolicyFacadeImpl's
 * getMaxPolicyPrecedence body and return its int result boxed.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityPolicyFacadeImpl$AjcClosure75 extends AroundClosure {

 public SecurityPolicyFacadeImpl$AjcClosure75(Object[] state) {
     super(state);
 }

 public Object run(Object[] args) {
     Object[] state = ((Object[]) super.state);
     // args[0] supplies the facade instance and state[1] the String argument; intObject boxes the
     // int because run must return Object.
     return Conversions.intObject(SecurityPolicyFacadeImpl.getMaxPolicyPrecedence_aroundBody74((SecurityPolicyFacadeImpl) args[0], (String) state[1]));
 }
}
