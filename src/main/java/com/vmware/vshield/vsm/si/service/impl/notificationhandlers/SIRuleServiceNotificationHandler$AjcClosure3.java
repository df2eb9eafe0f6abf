/*
 * Adapts the delete body of SIRuleServiceNotificationHandler to AspectJ's AroundClosure: run takes
 * the handler from the call arguments and the container id from stored state.
 */
package com.vmware.vshield.vsm.si.service.impl.notificationhandlers;

import org.aspectj.runtime.internal.AroundClosure;

public class SIRuleServiceNotificationHandler$AjcClosure3 extends AroundClosure { 
	public SIRuleServiceNotificationHandler$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SIRuleServiceNotificationHandler handler;
		handler = (SIRuleServiceNotificationHandler) args[0];
		String containerId;
		// Index 1 of the state array holds the id; index 0 is never read here.
		containerId = (String) state[1];
		SIRuleServiceNotificationHandler.deleteChangeBody(handler, containerId);
		return null;
	}
}
