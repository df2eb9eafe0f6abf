/*
 * Around closure for bulkAddUpdateSections that repeats the publishing variant's parameters
 * without the JoinPoint and takes the instance from args.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure93 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure93(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State slots one to seven feed the body in order; no body result is returned, so proceed
		// yields null.
		FirewallFacadeImpl.bulkAddUpdateSections_aroundBody92(
				(FirewallFacadeImpl) args[0],
				(FirewallSectionListDto) state[1],
				(Type) state[2], (String) state[3],
				(String) state[4], (String) state[5],
				(String) state[6], (String) state[7]);
		return null;
	}
}
