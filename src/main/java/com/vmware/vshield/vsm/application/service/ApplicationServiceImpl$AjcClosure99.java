/*
 * Lets around advice proceed into triggerReplicator, reading entityId and objectId from state
 * slots 1 and 2 and the ReplicationEventType from slot 3. The target comes from run's args[0].
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure99 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure99(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String entityId=(String)state[1];
		String objectId=(String)state[2];
		ReplicationEventType type=(ReplicationEventType)state[3];
		ApplicationServiceImpl.triggerReplicator_aroundBody98((ApplicationServiceImpl) args[0], entityId, objectId,type);
		// The body has no result, so the advice receives null.
		return null;
	}

}
