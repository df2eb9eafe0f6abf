/*
 * Holds the arguments of one updateSectionAndPublish call in an AspectJ around closure, so an
 * advice can resume the body method later by calling run.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure5 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure5(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Every value, the receiver included, is read from the captured state array in parameter
		// order, so the args given to run are not used.
		return FirewallFacadeImpl.updateSectionAndPublish_aroundBody4(
				(FirewallFacadeImpl) state[0],
				(FirewallSectionRESTDto) state[1],
				(String) state[2], (String) state[3],
				(Type) state[4], (Boolean) state[5],
				(String) state[6], (JoinPoint) state[7]);
	}
}
