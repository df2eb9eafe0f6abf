/*
 * Lets AspectJ around advice proceed into collectMacListForNode_aroundBody6 by replaying the state
 * captured when this closure was built.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.vshield.app.firewall.containers.MacListHandler;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallProtobufConverter$AjcClosure7 extends
		AroundClosure {

	public FirewallProtobufConverter$AjcClosure7(
			Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// The args passed to run are ignored. The state must hold the converter, MacListHandler,
		// String, Set and JoinPoint at indexes 0 to 4, or a cast throws ClassCastException.
		return FirewallProtobufConverter.collectMacListForNode_aroundBody6(
				(FirewallProtobufConverter) state[0],
				(MacListHandler) state[1], (String) state[2],
				(Set) state[3], (JoinPoint) state[4]);
	}
}
