/*
 * Resumes deleteUniversalSectionsAndPublish from captured state.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure73 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure73(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Four slots are read: instance, String, Boolean and JoinPoint; proceed then returns null
		// because no body result is passed back.
		FirewallFacadeImpl.deleteUniversalSectionsAndPublish_aroundBody72(
				(FirewallFacadeImpl) state[0], (String) state[1],
				(Boolean) state[2], (JoinPoint) state[3]);
		return null;
	}
}
