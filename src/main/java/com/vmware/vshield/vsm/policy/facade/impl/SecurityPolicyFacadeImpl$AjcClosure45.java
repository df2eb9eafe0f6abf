/*
 * Closure letting around advice proceed into list_aroundBody44, the list body that takes two
 * boolean flags after its String and PagingInfo.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityPolicyFacadeImpl$AjcClosure45 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure45(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Conversions.booleanValue unboxes state[3] and state[4] one at a time, so their order must
    // match the body's two boolean parameters.
    return SecurityPolicyFacadeImpl.list_aroundBody44((SecurityPolicyFacadeImpl)args[0], (String)state[1], (PagingInfo)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]));
  }
}
