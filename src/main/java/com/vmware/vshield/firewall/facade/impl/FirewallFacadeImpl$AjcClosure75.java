/*
 * Holds an addRuleAndPublish call, a rule DTO with its AddRuleMetaData, so an around advice can
 * decide when to run it.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.service.AddRuleMetaData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure75 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure75(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Every argument, the target instance too, is read from state, and the body's return value
		// is handed back unchanged to the caller of proceed.
		return FirewallFacadeImpl.addRuleAndPublish_aroundBody74(
				(FirewallFacadeImpl) state[0], (String) state[1],
				(FirewallRuleDto) state[2], (AddRuleMetaData) state[3],
				(JoinPoint) state[4]);
	}
}
