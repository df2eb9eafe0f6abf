/*
 * Closure that lets around advice proceed into saveInternalSecurityGroup_aroundBody16, with the
 * facade from args[0] and a Policy and a Collection from state.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.model.Policy;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure17 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure17(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    SecurityPolicyFacadeImpl.saveInternalSecurityGroup_aroundBody16((SecurityPolicyFacadeImpl)args[0], (Policy)state[1], (Collection)state[2]);
// Null is returned because the called body yields no value.
return null;
  }
}
