/*
 * Closure letting around advice proceed into list_aroundBody42 and pass back its result.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure43 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure43(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Takes the facade from args[0], then a String and a PagingInfo from state slots one and two.
    return SecurityPolicyFacadeImpl.list_aroundBody42((SecurityPolicyFacadeImpl)args[0], (String)state[1], (PagingInfo)state[2]);
  }
}
