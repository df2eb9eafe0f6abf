/*
 * Closure letting around advice proceed into getAllPoliciesForSecurityGroup_aroundBody50, the form
 * of that lookup that takes only a String.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure51 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure51(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The String is read from state[1] and the target from args[0].
    return SecurityPolicyFacadeImpl.getAllPoliciesForSecurityGroup_aroundBody50((SecurityPolicyFacadeImpl)args[0], (String)state[1]);
  }
}
