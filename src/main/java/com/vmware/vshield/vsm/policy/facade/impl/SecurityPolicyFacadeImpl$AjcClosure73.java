/*
 * Closure through which around advice proceeds into importHierarchyAync_aroundBody72 and returns
 * that body's result to the advice.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure73 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure73(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Reads the target from args[0], then a String and a SecurityPolicyHierarchyDto from state
    // slots one and two.
    return SecurityPolicyFacadeImpl.importHierarchyAync_aroundBody72((SecurityPolicyFacadeImpl)args[0], (String)state[1], (SecurityPolicyHierarchyDto)state[2]);
  }
}
