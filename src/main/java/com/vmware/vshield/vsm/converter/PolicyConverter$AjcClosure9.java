/*
 * Lets toSecurityPolicyDtos run inside the transaction advice; run unboxes the two captured flags
 * and returns the list built by toSecurityPolicyDtosBody, one DTO per policy.
 */
package com.vmware.vshield.vsm.converter;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyConverter$AjcClosure9 extends AroundClosure {

   	public PolicyConverter$AjcClosure9(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.toSecurityPolicyDtosBody((PolicyConverter) args[0], (List) obj[1], Conversions.booleanValue(obj[2]), Conversions.booleanValue(obj[3]));
   	}
}
