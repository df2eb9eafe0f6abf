/*
 * Defers bulkAddUpdateSectionsAndPublish, which takes a section list DTO, a Type and five Strings,
 * until an around advice proceeds.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure89 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure89(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// All nine state slots are read, with the instance in state[0] and the JoinPoint in
		// state[8]; the five Strings keep their call order, so swapping two of them would pass
		// without a cast error.
		return FirewallFacadeImpl.bulkAddUpdateSectionsAndPublish_aroundBody88(
				(FirewallFacadeImpl) state[0],
				(FirewallSectionListDto) state[1],
				(Type) state[2], (String) state[3],
				(String) state[4], (String) state[5],
				(String) state[6], (String) state[7],
				(JoinPoint) state[8]);
	}
}
