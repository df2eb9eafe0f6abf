/*
 * Callback contract for reacting to vCenter configuration changes and upcoming disconnects.
 */
package com.vmware.vshield.vsm.vcserver;

public interface VcConfigChangeListener {
	public void handleVcConfigChange();
	public void handleBeforeDisconnect();
}
