/*
 * Closure through which around advice proceeds into importHierarchy_aroundBody70 and returns that
 * body's result to the advice.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure71 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure71(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The facade comes from args[0], a String from state[1], and the SecurityPolicyHierarchyDto
    // from state[2].
    return SecurityPolicyFacadeImpl.importHierarchy_aroundBody70((SecurityPolicyFacadeImpl)args[0], (String)state[1], (SecurityPolicyHierarchyDto)state[2]);
  }
}
