/*
 * Callback for marking the Service Composer state as out of sync.
 */
package com.vmware.vshield.firewall.facade.servicecomposer;

public interface IServiceComposerCallbackHelper {

	void markServiceComposerOutOfSync();

}
