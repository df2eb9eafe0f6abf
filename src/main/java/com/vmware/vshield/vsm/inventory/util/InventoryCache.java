/*
 * Groups three lookup caches over the inventory and the notification handler that clears them. An
 * IP address resolves to vnic ids through IpToVnicSetCache, and each vnic id resolves to a VM
 * id-and-name Entity through VnicToVmCache. IpToVmSetCache chains the two, so a VM lookup by IP
 * goes through both lower caches. VmCacheDcnHandler listens on vimDataChange and drops entries
 * that touch a modified or deleted VM or vnic.
 */
package com.vmware.vshield.vsm.inventory.util;

import com.google.common.collect.ImmutableCollection;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.Entity;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.IdfwDataCache;

import java.net.InetAddress;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.stereotype.Component;

/**
 * Static holder to maintain all caches related to IP addresses on virtual machines / vnics.
 *
 */
public class InventoryCache {

	/**
	 * Used by the nested caches; VmCacheDcnHandler declares its own logger.
	 */
	private static final Logger logger = Logger.getLogger();

	/**
	 * IpToVnicSetCache - cache for IP address to VNIC mapping.
	 *
	 */
	@Component
	public static class IpToVnicSetCache extends IdfwDataCache.AbstractKeyToValueSetDataCache<InetAddress, String> {

		@Autowired private InventoryService inventoryService;

		public IpToVnicSetCache() {
			super(10, -1, 600);
		}

		@Override
		protected Set<String> loadData(InetAddress ipAddress) {
			// The inventory is queried with the textual form of the address; when it returns no
			// vnics, the loaded set is empty.
			Collection<? extends Vnic> vnics = inventoryService.getVnicsByIPAddress(ipAddress.getHostAddress());
			Set<String> vnicIds = new HashSet<>();
			for(Vnic vnic : vnics) {
				vnicIds.add(vnic.getId());
			}
			return vnicIds;
		}
	}

	/**
	 * VnicToVmCache - cache for VNIC to VM mapping.
	 *
	 */
	@Component
	public static class VnicToVmCache extends IdfwDataCache.AbstractIdfwCache<String, Entity> {

		@Autowired private InventoryService inventoryService;

		public VnicToVmCache() {
			super(10, -1, 600);
		}

		@Override
		protected Entity loadData(String vnicId) {
			VirtualMachine vm = inventoryService.getVirtualMachineForVnic(vnicId);
			// A missing VM is reported by throwing rather than by returning null, and the
			// exception reaches callers of get and getAll, including IpToVmSetCache.loadData.
			if(vm == null) {
				logger.error("No VM for VNIC: {}", vnicId);
				throw new RuntimeException("Invalid VNIC: " + vnicId);
			}
			return new Entity(vm.getId(), vm.getName());
		}
	}

	/**
	 * IpToVmSetCache - cache for IP address to VM Set mapping.
	 *
	 */
	@Component
	public static class IpToVmSetCache extends IdfwDataCache.AbstractKeyToValueSetDataCache<InetAddress, Entity> {

		@Autowired private IpToVnicSetCache ipToVnicCache;
		@Autowired private VnicToVmCache vnicToVmCache;

		public IpToVmSetCache() {
			super(10, -1, 600);
		}

		@Override
		protected Set<Entity> loadData(InetAddress ipAddress) {
			// Both steps go through the other caches rather than the inventory, so an invalid vnic
			// id in the first result makes getAll throw from VnicToVmCache.
			Set<String> vnicIds = ipToVnicCache.get(ipAddress);
			ImmutableCollection<Entity> vmEntities = vnicToVmCache.getAll(vnicIds);
			return new HashSet<Entity>(vmEntities);
		}
	}

	/**
	 * VmCacheDcnHandler : Clears the above cache entries when a VM or VNIC is modified or deleted
	 *
	 */
	@MessageEndpoint
	public static class VmCacheDcnHandler implements DataChangeNotificationHandler {

		private static Logger logger = Logger.getLogger();

		private static final ObjectType VM_OBJECT_TYPE = VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType();
		private static final ObjectType VNIC_OBJECT_TYPE = VimObjectTypeBinding.VNIC.getObjectType();

		@Autowired private IpToVnicSetCache ipToVnicSetCache;
		@Autowired private VnicToVmCache vnicToVmCache;
		@Autowired private IpToVmSetCache ipToVmSetCache;

		@Override
		@ServiceActivator(inputChannel = "vimDataChange")
		public void handleChange(DataChangeNotification notification) {
			// Creates are skipped; only other notification types, such as modify and delete, clear
			// entries.
			if(notification.getType() == DataChangeNotificationType.CREATE) {
				return;
			}
			ObjectType objectType = notification.getIdentifier().getObjectType();
			if (! (objectType.equals(VM_OBJECT_TYPE) || objectType.equals(VNIC_OBJECT_TYPE))) {
				return;
			}
			logger.info("Handling VM / VNIC notification: {}, object type: {}", notification, objectType);
			Identifier objectId = notification.getIdentifier();
			// For a vnic, its id is removed where it appears as a value in the IP-to-vnic sets and
			// as a key in the vnic-to-VM cache, so the next lookup goes back to the inventory.
			if(objectType.equals(VNIC_OBJECT_TYPE)) {
				logger.info("VNIC is modified/deleted, clear all cache related to VNIC: {}", objectId);
				ipToVnicSetCache.clearItemValue(objectId.getId());
				vnicToVmCache.clearKey(objectId.getId());
			} else if(objectType.equals(VM_OBJECT_TYPE)) {
				logger.info("VM is modified/deleted, clear all cache related to VM: {}", objectId);
				// The VM side is held as entities, so an Entity built from the id alone is used to
				// clear it as a value in the vnic-to-VM cache and inside the IP-to-VM sets.
				Entity item = new Entity(objectId.getId());
				vnicToVmCache.clearValue(item);
				ipToVmSetCache.clearItemValue(item);
			}
		}

	}
}
