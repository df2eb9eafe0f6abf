/*
 * Defers updateRuleAndPublish until an around advice proceeds through run, using only the captured
 * state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure77 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure77(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Eight state slots feed the body in order: instance, rule DTO, two Strings, a Type, a
		// String, a Boolean, then the JoinPoint.
		return FirewallFacadeImpl.updateRuleAndPublish_aroundBody76(
				(FirewallFacadeImpl) state[0],
				(FirewallRuleDto) state[1], (String) state[2],
				(String) state[3], (Type) state[4],
				(String) state[5], (Boolean) state[6],
				(JoinPoint) state[7]);
	}
}
