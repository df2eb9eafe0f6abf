/*
 * Adapts the name-change body of SIRuleServiceNotificationHandler to AspectJ's AroundClosure: run
 * takes the handler from the call arguments and the application id from stored state.
 */
package com.vmware.vshield.vsm.si.service.impl.notificationhandlers;

import org.aspectj.runtime.internal.AroundClosure;

public class SIRuleServiceNotificationHandler$AjcClosure1 extends AroundClosure { 
	public SIRuleServiceNotificationHandler$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SIRuleServiceNotificationHandler handler;
		handler = (SIRuleServiceNotificationHandler) args[0];
		String applicationId;
		// Index 1 of the state array holds the id; index 0 is never read here.
		applicationId = (String) state[1];
		SIRuleServiceNotificationHandler.processNameChangeBody(handler, applicationId);
		return null;
	}
}
