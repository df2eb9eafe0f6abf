/*
 * An AspectJ around closure that proceeds into SecurityPolicyFacadeImpl's getPolicy body for one
 * String argument.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure81 extends AroundClosure {

 public SecurityPolicyFacadeImpl$AjcClosure81(Object[] state) {
     super(state);
 }

 public Object run(Object[] args) {
     Object[] state = ((Object[]) super.state);
     // The facade instance comes from args[0] and the String from state[1]; the result is returned
     // as is.
     return SecurityPolicyFacadeImpl.getPolicy_aroundBody80((SecurityPolicyFacadeImpl) args[0], (String) state[1]);
 }
}
