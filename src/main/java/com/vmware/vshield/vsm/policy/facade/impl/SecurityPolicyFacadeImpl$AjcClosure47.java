/*
 * Closure through which around advice proceeds into listAll_aroundBody46 and returns its result.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure47 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure47(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Only a PagingInfo is read from state, at slot one, and the facade comes from args[0].
    return SecurityPolicyFacadeImpl.listAll_aroundBody46((SecurityPolicyFacadeImpl)args[0], (PagingInfo)state[1]);
  }
}
