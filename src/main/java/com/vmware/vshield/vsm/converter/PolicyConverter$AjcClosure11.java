/*
 * Carries a toSecurityGroupDo(SecurityGroup, Policy) call into the transaction advice; run takes
 * the converter from its argument array and the group and policy from the captured state, calls
 * toSecurityGroupDoBody and returns null.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyConverter$AjcClosure11 extends AroundClosure {

   	public PolicyConverter$AjcClosure11(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		PolicyConverter.toSecurityGroupDoBody((PolicyConverter) args[0], (SecurityGroup) obj[1], (Policy) obj[2]);
   		return null;
   	}
}
