/*
 * An AspectJ around closure that proceeds into SecurityPolicyFacadeImpl's get body with the
 * collection held in state.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure79 extends AroundClosure {

 public SecurityPolicyFacadeImpl$AjcClosure79(Object[] state) {
     super(state);
 }

 public Object run(Object[] args) {
     Object[] state = ((Object[]) super.state);
     // args[0] is the facade instance to run on, and state[1] must be a Collection or the cast
     // fails.
     return SecurityPolicyFacadeImpl.get_aroundBody78((SecurityPolicyFacadeImpl) args[0], (Collection) state[1]);
 }
}
