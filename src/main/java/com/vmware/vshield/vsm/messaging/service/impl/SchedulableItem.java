package com.vmware.vshield.vsm.messaging.service.impl;

/**
 * Internal interface used by the Scheduler.
 * 
 * Implementation of this interface represent (and execute) one message.
 */
public interface SchedulableItem extends Runnable{
	/**
	 * This is the key the scheduler queues the item under and that removeKey matches. It must not
	 * change while the item is queued.
	 */
	public String getKey();
}
