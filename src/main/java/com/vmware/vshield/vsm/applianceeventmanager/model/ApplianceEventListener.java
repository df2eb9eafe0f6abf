package com.vmware.vshield.vsm.applianceeventmanager.model;

/**
 * An ApplianceEventListener will be notified of any vsm events.
 *
 */
public interface ApplianceEventListener {
	
	/**
	 * Called to handle a processed event.
	 */
	public void handleEvent(VsmProcessedEvent e);
}
