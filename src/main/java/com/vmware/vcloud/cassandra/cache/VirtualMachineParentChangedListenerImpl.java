/*
 * Evicts a VM's cached monitoring entry when vCenter reports that the VM's parent changed, unless
 * a configuration switch turns this off. At startup the bean reads the switch once and registers
 * itself with the event manager. Each event maps the vCenter id and managed object reference to
 * the vCloud VM id through the inventory lookup service, removes that id from the VM cache, and
 * logs the outcome at trace level.
 */
package com.vmware.vcloud.cassandra.cache;

import com.vmware.ssdc.val.types.VMVALRef;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.inventory.events.EventManager;
import com.vmware.vcloud.inventory.events.VirtualMachineParentChangedListener;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.vimproxy.services.InventoryLookupService;

import java.util.Objects;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

public class VirtualMachineParentChangedListenerImpl implements
		VirtualMachineParentChangedListener {
	private static final Logger log = LoggerHelper
			.getLogger(VirtualMachineParentChangedListenerImpl.class);
	@Autowired
	private EventManager eventManager;

	@Autowired
	private VmCacheManager cacheManager;

	@Autowired
	private InventoryLookupService inventoryLookupService;
	
	@Autowired
	private ConfigurationService configurationService;
	
	private boolean isVcListener2Enabled;

	// Subscribe for VC listener events.
	@PostConstruct
	private void setEventManager() {
		// The flag is read only here, so a later change to the setting is not seen until the bean
		// is built again. It defaults to true, and in that case events are ignored.
		isVcListener2Enabled =
				configurationService.getBoolean("vim-proxy.vc-listener2", true);
		eventManager.registerVirtualMachineParentChangedListener(this);
	}
	
	// Remove the VM from the cache if the entity key is changed.
	public void onVirtualMachineParentChanged(VMVALRef vmValRef) {
		Objects.nonNull(vmValRef);

		// return if feature switch is enabled
		if (isVcListener2Enabled) {
			// With the switch on, cached entries are not evicted here and stay until the cache's
			// own expiry removes them.
			return;
		}
		
		BaseObjectId vmId = inventoryLookupService.getVcdVmId(vmValRef
				.getVCenterId().getId(), vmValRef.getMoref());

		// A false result only means no entry was cached for this VM, which is normal and is only
		// logged.
		boolean isRemoved = cacheManager.remove(vmId);

		// The guard skips building the trace arguments when trace logging is off.
		if (log.isLogLevelEnabled(LogLevel.TRACE)) {
			if (isRemoved) {
				log.trace("VmId:{0} (vcId:{1}, mored:{2} removed from cache",
						vmId, vmValRef.getVCenterId().getId(),
						vmValRef.getMoref());
			} else {
				log.trace("VmId:{0} (vcId:{1}, mored:{2} not found in cache",
						vmId, vmValRef.getVCenterId().getId(),
						vmValRef.getMoref());
			}
		}
	}
}
