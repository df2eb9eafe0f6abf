/*
 * Closure through which around advice proceeds into listAllAsBDOI_aroundBody48 and returns its
 * result.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure49 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure49(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The facade comes from args[0] and the PagingInfo comes from state[1].
    return SecurityPolicyFacadeImpl.listAllAsBDOI_aroundBody48((SecurityPolicyFacadeImpl)args[0], (PagingInfo)state[1]);
  }
}
