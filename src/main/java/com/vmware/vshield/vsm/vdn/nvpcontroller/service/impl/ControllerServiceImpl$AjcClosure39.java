/*
 * Resumes the triggerReplicator body from AspectJ around advice with its saved argument.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure39 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0] and the ReplicationEventType from state slot 1; the void
		// body makes run return null.
		ControllerServiceImpl.triggerReplicator_aroundBody38((ControllerServiceImpl) args[0],
				(ReplicationEventType) state[1]);
		return null;
	}
}
