/*
 * Lets toSecurityGroupDo(Policy) run inside the transaction advice; run passes the captured policy
 * to newSecurityGroupBody and returns the new SecurityGroup.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyConverter$AjcClosure13 extends AroundClosure {

   	public PolicyConverter$AjcClosure13(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.newSecurityGroupBody((PolicyConverter) args[0], (Policy) obj[1]);
   	}
}
