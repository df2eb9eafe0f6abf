/*
 * Converts vSphere managed-object property snapshots into the inventory service's Vim*Data
 * interfaces and passes them to the VimObjectBridge singleton. A props node calls back into the
 * shared MyVisitor through doVisit. The visitor wraps the node in the matching private adapter
 * class and calls the bridge's create method, passing the relationship flag and the node's
 * iteration. The adapters keep the node and read from it on each getter call, turning managed
 * object references into their string values. publishObject and publishRelationships set the
 * visitor's single shared flag before visiting, and both are synchronized on the class, so the
 * flag cannot change during a visit.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.net.IpConfigInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.FileInfo;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.inventory.model.HostVirtualNicInfo;
import com.vmware.vshield.vsm.inventory.service.impl.VimClusterComputeResourceData;
import com.vmware.vshield.vsm.inventory.service.impl.VimComputeResourceData;
import com.vmware.vshield.vsm.inventory.service.impl.VimDatacenterData;
import com.vmware.vshield.vsm.inventory.service.impl.VimDatastoreData;
import com.vmware.vshield.vsm.inventory.service.impl.VimDistributedVirtualPortgroupData;
import com.vmware.vshield.vsm.inventory.service.impl.VimDistributedVirtualSwitchData;
import com.vmware.vshield.vsm.inventory.service.impl.VimFolderData;
import com.vmware.vshield.vsm.inventory.service.impl.VimFolderType;
import com.vmware.vshield.vsm.inventory.service.impl.VimHostSystemData;
import com.vmware.vshield.vsm.inventory.service.impl.VimNetworkData;
import com.vmware.vshield.vsm.inventory.service.impl.VimObjectBridge;
import com.vmware.vshield.vsm.inventory.service.impl.VimObjectData;
import com.vmware.vshield.vsm.inventory.service.impl.VimOpaqueNetworkData;
import com.vmware.vshield.vsm.inventory.service.impl.VimResourcePoolData;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualAppData;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachineData;
import com.vmware.vshield.vsm.inventory.service.impl.VimVmwareDistributedVirtualSwitchData;
import com.vmware.vshield.vsm.inventory.service.impl.VimVnicData;
import com.vmware.vshield.vsm.inventorysync.common.Tracer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViInventoryBridge {

	private static final Tracer log = new Tracer("com.vmware.vshield.vsm.inventorysync");
	/**
	 * Passed to Tracer.warning as the source label when createVnicUuid rejects a uuid.
	 */
	private static final String filename = "ViInventoryBridge";
	/**
	 * Extra-config key whose value getVmType reports for a virtual machine.
	 */
	private static final String VSHIELD_VMTYPE = "vshield.vmtype";

	//If set the Bridge does nothing.
	private static final boolean bridgeDisabled = Boolean.getBoolean("inventory.bridge.disable");

	/**
	 * Only one instance exists (objectMapper) and it is reused for every publish, so its flag is
	 * changed only inside the synchronized publish methods. Every visit returns null, so no child
	 * visitor is handed back to the node.
	 */
	private static class MyVisitor implements Visitable {
		// Works in one of two modes. Set, depending on the mode, to indicate
		// whether to map the relationships.
		private boolean setRelationships;
		/**
		 * Called before each doVisit. The value stays in effect for every visit method until the
		 * next call, which is why publishObject and publishRelationships both set it.
		 */
		void setsetRelationships(boolean bCheck) {
			this.setRelationships = bCheck;
		}

		/**
		 * Nothing is done when a node is left.
		 */
		@Override
		public void leave(ViManagedObjectProps node) {
		}

		/**
		 * Plain managed-object nodes have no adapter and are not sent to the bridge.
		 */
		@Override
		public Visitable visit(ViManagedObjectProps node) {
			return null;
		}

		@Override
		public Visitable visit(ViDistribVPortgroupProps node) {
			// The adapter holds a reference to the node rather than copied values, so the bridge
			// reads whatever the node holds when it calls the getters.
			VimDistributedVirtualPortgroupData objectData = new DistributedVirtualPortgroupData(node);
			VimObjectBridge.getInstance().createDvportgroup(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViDistribVSwitchProps node) {
			VimDistributedVirtualSwitchData objectData = new DistributedVirtualSwitchData(node);
			VimObjectBridge.getInstance().createDvswitch(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViManagedComputeResourceProps node) {
			VimComputeResourceData objectData = new ComputeResourceData(node);
			VimObjectBridge.getInstance().createComputeResource(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViManagedClusterComputeResourceProps node) {
			VimClusterComputeResourceData objectData = new ClusterComputeResourceData(node);
			VimObjectBridge.getInstance().createClusterComputeResource(objectData, setRelationships, node.getIteration());
			return null;
		}
		
		@Override
		public Visitable visit(ViManagedDataCenterProps node) {
			VimDatacenterData objectData = new DatacenterData(node);
			VimObjectBridge.getInstance().createDatacenter(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViManagedDatastoreProps node) {
			VimDatastoreData objectData = new DatastoreData(node);
			VimObjectBridge.getInstance().createDatastore(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViManagedFolderProps node) {
			VimFolderData objectData = new FolderData(node);
			VimObjectBridge.getInstance().createFolder(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViManagedHostSystemProps node) {
			VimHostSystemData objectData = new HostSystemData(node);
			VimObjectBridge.getInstance().createHostSystem(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViManagedResourcePoolProps node) {
			VimResourcePoolData objectData = new ResourcePoolData(node);
			VimObjectBridge.getInstance().createResourcePool(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViManagedVirtualAppProps node) {
			VimVirtualAppData objectData = new VirtualAppData(node);
			VimObjectBridge.getInstance().createVirtualApp(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViManagedVirtualMachineProps node) {
			// The IP map is fetched once here and handed to the adapter, so every VnicData of this
			// VM reads the same map.
			Map<String, Collection<String>> assignedIps = 
				node.getAssignedIps(false);
			log.debug("Creating a virtual machine " + node.getId());
			VimVirtualMachineData objectData = new VirtualMachineData(node, assignedIps);
			VimObjectBridge.getInstance().createVirtualMachine(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViNetworkProps node) {
			VimNetworkData objectData = new NetworkData(node);
			VimObjectBridge.getInstance().createNetwork(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViOpaqueNetworkProps node) {
			VimOpaqueNetworkData objectData = new OpaqueNetworkData(node);
			VimObjectBridge.getInstance().createOpaqueNetwork(objectData, setRelationships, node.getIteration());
			return null;
		}

		@Override
		public Visitable visit(ViVmwareDVSProps node) {
			VimVmwareDistributedVirtualSwitchData objectData = new VmwareDistributedVirtualSwitchData(node);
			VimObjectBridge.getInstance().createVmwareDvswitch(objectData, setRelationships, node.getIteration());
			return null;

		}
		@Override
		public Visitable visit(ViManagedLicenseManagerProps node) {
			// License manager nodes are visited, but nothing is sent to the bridge.
			return null;
		}
	}

	/**
	 * Base adapter for all published types. Subclasses narrow getProps with a cast, so a props
	 * object of the wrong type fails with ClassCastException on the first typed getter call when
	 * assertions are off.
	 */
	private static class ObjectData implements VimObjectData {
		private final ViManagedObjectProps props;

		protected ObjectData (ViManagedObjectProps props) {
			this.props = props;
		}

		protected ViManagedObjectProps getProps() {
			return this.props;
		}
		public String getId() {
			return this.getProps().getId();
		}

		public String getName() {
			return this.getProps().getName();
		}
		public String getParentId() {
			// Null when the object has no parent reference.
			return getObjectId(this.getProps().getParent());
		}
		@Override
		public Map<String, String> getProperty() {
			// Immutable empty map: base types publish no extra properties, and callers cannot add
			// to it.
			return Collections.emptyMap();
		}
	}

	private static class DatacenterData extends ObjectData implements VimDatacenterData {
		protected DatacenterData(ViManagedObjectProps props) {
			super(props);
			// Checked only when the JVM runs with assertions enabled.
			assert props instanceof ViManagedDataCenterProps;
		}

		@Override
		protected ViManagedDataCenterProps getProps() {
			return (ViManagedDataCenterProps) super.getProps();
		}

		public Set<String> getDatastoreIds() {
			// Null references are dropped and duplicate values collapse. A missing array gives an
			// empty set, never null.
			return getObjectIds(this.getProps().getDatastoreMor());
		}

		public String getHostFolderId() {
			return getObjectId(this.getProps().getHostFolderMor());
		}
		
		public String getNetworkFolderId() {
			return getObjectId(this.getProps().getNetworkFolderMor());
		}
		
		public String getVmFolderId() {
			return getObjectId(this.getProps().getVmFolderMor());
		}

	}

	/**
	 * No props type check and no extra getters, so only the id, name and parent from ObjectData
	 * are published.
	 */
	private static class DatastoreData extends ObjectData implements VimDatastoreData {
		protected DatastoreData(ViManagedObjectProps props) {
			super(props);
		}
	}

	/**
	 * Also the base for portgroups and opaque networks, which inherit getHostIds from the
	 * network's host references.
	 */
	private static class NetworkData extends ObjectData implements VimNetworkData {
		NetworkData(ViManagedObjectProps props) {
			super(props);
			assert props instanceof ViNetworkProps;
		}
		@Override
		protected ViNetworkProps getProps() {
			return (ViNetworkProps) super.getProps();
		}
		public Set<String> getHostIds() {
			return getObjectIds(this.getProps().getHostMors());
		}
	}

	private static class DistributedVirtualPortgroupData extends NetworkData
		implements VimDistributedVirtualPortgroupData
	{
		DistributedVirtualPortgroupData(ViManagedObjectProps props) {
			super(props);
			assert props instanceof ViDistribVPortgroupProps;
		}

		@Override
		public ViDistribVPortgroupProps getProps() {
			return (ViDistribVPortgroupProps) super.getProps();
		}

		/**
		 * Returns the single VLAN id only when the default port config is a VMware port policy
		 * whose VLAN spec is a VlanIdSpec. For example, a VlanIdSpec of 100 gives 100, while a
		 * missing config, another policy type, or any other VlanSpec subtype falls through to 0.
		 */
		public int getVlanId() {
			DistributedVirtualPortgroup.ConfigInfo config = this.getProps().getConfig();
			if (config != null) {
				DistributedVirtualPort.Setting portSetting = config.getDefaultPortConfig();
				if (portSetting != null
						&& portSetting instanceof VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) {
					VmwareDistributedVirtualSwitch.VlanSpec vlanSpec =
						((VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) portSetting).getVlan();
					if (vlanSpec != null && vlanSpec instanceof VmwareDistributedVirtualSwitch.VlanIdSpec) {
						return ((VmwareDistributedVirtualSwitch.VlanIdSpec) vlanSpec).getVlanId();
					}
				}
			}
			return 0;
		}

		/**
		 * Null when the portgroup carries no config. Otherwise it is the switch reference's value,
		 * or null if that reference is missing.
		 */
		public String getDvsId() {
			DistributedVirtualPortgroup.ConfigInfo configInfo = this.getProps().getConfig();
			if (configInfo != null) {
				return getObjectId(configInfo.getDistributedVirtualSwitch());
			}
			return null;
		}

		@Override
		public Map<String, String> getProperty() {
			// Returns a new mutable empty map on each call, unlike the immutable empty map of the
			// base class.
			Map<String, String> property = new HashMap<String, String>();
			return property;
		}

		public String getPortgroupKey() {
			return this.getProps().getPortgroupKey();
		}

		/**
		 * Follows the same path as getVlanId into the VMware port policy and returns the string
		 * value of the teaming policy. Null when any link in that chain is missing.
		 */
		public String getUplinkTeamingPolicy() {
			DistributedVirtualPortgroup.ConfigInfo config = this.getProps().getConfig();
			if (config != null) {
				DistributedVirtualPort.Setting portSetting = config.getDefaultPortConfig();
				if (portSetting != null
						&& portSetting instanceof VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) {
					VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy =
						((VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) portSetting).getUplinkTeamingPolicy();
					if (uplinkTeamingPolicy != null && uplinkTeamingPolicy.getPolicy() != null) {
						return uplinkTeamingPolicy.getPolicy().getValue();
					}
				}
			}
			return null;
		}
	}

	private static class OpaqueNetworkData extends NetworkData implements VimOpaqueNetworkData {
		OpaqueNetworkData(ViManagedObjectProps props) {
			super(props);
			assert props instanceof ViOpaqueNetworkProps;
		}
		@Override
		protected ViOpaqueNetworkProps getProps() {
			return (ViOpaqueNetworkProps) super.getProps();
		}
	}

	private static class ComputeResourceData extends ObjectData implements
			VimComputeResourceData {
		/**
		 * Typed with ViManagedComputeResourceProps, so ClusterComputeResourceData can reuse these
		 * getters for clusters.
		 */
		ComputeResourceData(ViManagedObjectProps props) {
			super(props);
			assert props instanceof ViManagedComputeResourceProps;
		}

		@Override
		protected ViManagedComputeResourceProps getProps() {
			return (ViManagedComputeResourceProps) super.getProps();
		}

		public Set<String> getHostIds() {
			return getObjectIds(this.getProps().getHostMors());
		}

		public Set<String> getNetworkIds() {
			return getObjectIds(this.getProps().getNetworkMors());
		}

		/**
		 * Root resource pool reference value, or null when absent.
		 */
		public String getResourcePoolId() {
			return getObjectId(this.getProps().getResourcePoolMor());
		}

	}

	/**
	 * Adds no getters of its own. It only narrows the props type for clusters and publishes
	 * through createClusterComputeResource.
	 */
	private static class ClusterComputeResourceData extends
			ComputeResourceData implements VimClusterComputeResourceData {
		ClusterComputeResourceData(ViManagedObjectProps props) {
			super(props);
			assert props instanceof ViManagedClusterComputeResourceProps;
		}

		@Override
		protected ViManagedClusterComputeResourceProps getProps() {
			return (ViManagedClusterComputeResourceProps) super.getProps();
		}

	}

	private static class HostSystemData extends ObjectData implements VimHostSystemData {
		protected HostSystemData(ViManagedObjectProps props) {
			super(props);
			assert props instanceof ViManagedHostSystemProps;
		}

		@Override
		protected ViManagedHostSystemProps getProps() {
			return (ViManagedHostSystemProps) super.getProps();
		}
		
		public Set<String> getDatastoreIds() {
			return getObjectIds(this.getProps().getDatastoreMors());
		}
		public Set<String> getNetworkIds() {
			return getObjectIds(this.getProps().getNetworkMors());
		}
		public Set<String> getVmIds() {
			return getObjectIds(this.getProps().getVmMors());
		}
		public String getSslThumbprint() {
			return this.getProps().getSslThumbprint();
		}
		/**
		 * Both CPU counts fall back to 1 when the host reports no CPU info.
		 */
		public int getNumberOfCpuCores() {
			return this.getProps().getCpuInfo() != null ? 
					(int) this.getProps().getCpuInfo().getNumCpuCores() : 1;
		}
		public int getNumberOfCpuPackages() {
			return this.getProps().getCpuInfo() != null ?
					(int) this.getProps().getCpuInfo().getNumCpuPackages() : 1;
		}
		/**
		 * Builds a map keyed by each host virtual NIC's device name. The port key comes from the
		 * spec's distributed port connection when present, otherwise from the vnic's own port. The
		 * portgroup key comes only from the spec, so a vnic without a distributed port connection
		 * gets a null portgroup key. The IP address is set only when the spec carries one.
		 */
		public Map<String, HostVirtualNicInfo> getHostVirtualNics() {
			Map<String, HostVirtualNicInfo> result = 
				new HashMap<String, HostVirtualNicInfo>();
			NetworkInfo networkInfo = this.getProps().getNetworkInfo();
			if (networkInfo != null) {
				VirtualNic[] vnics = networkInfo.getVnic();
				if (vnics != null) {
					for (VirtualNic vnic : vnics) {
						HostVirtualNicInfo value = new HostVirtualNicInfo();
						String portKey = null;
						String portGroupKey = null;
						if ( vnic.getSpec() != null ) {
							if ( vnic.getSpec().getIp() != null ) {
								String ipAddress = vnic.getSpec().getIp().getIpAddress();
								if ( ipAddress != null ) {
									value.setIpAddress(ipAddress);
								}
							}

							if ( vnic.getSpec().getDistributedVirtualPort() != null ) {
								portKey = vnic.getSpec().getDistributedVirtualPort().getPortKey();
								portGroupKey = vnic.getSpec().getDistributedVirtualPort().getPortgroupKey();
							}
						}
						if ( portKey == null && vnic.getPort() != null) {
							// if the spec doesn't have the port key filled in, get it from the vnic device
							portKey = vnic.getPort();
						}

						value.setPortKey(portKey);
						value.setPortGroupKey(portGroupKey);
						// A repeated device name replaces the earlier entry.
						result.put(vnic.getDevice(), value);
					}
				}
			}
			return result;
		}
		
		/**
		 * Null NIC entries are skipped. The set removes repeated device names, and a host without
		 * network info gives an empty set.
		 */
		@Override
		public Set<String> getPNicIds() {
			NetworkInfo networkInfo = this.getProps().getNetworkInfo();
			Set<String> pNicDeviceIds = new HashSet<String>();
			if (networkInfo != null) {
				PhysicalNic[] pnics = networkInfo.getPnic();
				if (pnics != null) {
					for (PhysicalNic pnic : pnics) {
						if ( pnic != null ) {
							pNicDeviceIds.add(pnic.getDevice());
						}
					}
				}
			}
			log.debug("pNicIds : "+pNicDeviceIds);
			return pNicDeviceIds;
		}

		/**
		 * @return map from physical NIC device to its link speed in Mb (0 if unknown)
		 */
		@Override
		public Map<String, Integer> getPNicToLinkSpeedMap() {
			NetworkInfo networkInfo = this.getProps().getNetworkInfo();
			Map<String, Integer> pNicToLinkSpeeMap = new HashMap<String, Integer>();
			if (networkInfo != null) {
				PhysicalNic[] pnics = networkInfo.getPnic();
				if (pnics != null) {
					for (PhysicalNic pnic : pnics) {
						if (pnic != null) {
							// A NIC with no link speed object is recorded with 0. For example, one
							// NIC reporting 1000 and another with no speed gives {dev1=1000,
							// dev2=0}.
							Integer linkSpeed = pnic.getLinkSpeed() != null ?
									pnic.getLinkSpeed().getSpeedMb() : 0;
									pNicToLinkSpeeMap.put(pnic.getDevice(),
											linkSpeed);
						}
					}
				}
			}
			log.debug("pNicId  to linkSpeed : "+pNicToLinkSpeeMap);
			return pNicToLinkSpeeMap;
		}
		
		@Override
		public String getHardwareUuid() {
			return this.getProps().getHardwareUuid();
		}

		@Override
		public String getHostVersion() {
			return this.getProps().getHostVersion();
		}

		@Override
		public String getApiVersion() {
			return this.getProps().getApiVersion();
		}

		/**
		 * Expects the props to carry runtime info with a connection state. The enum constant's
		 * name is what gets published.
		 */
		@Override
		public String getRuntimeConnectionState() {
			return this.getProps().getRuntime().getConnectionState().name();
		}

		@Override
		public String getRuntimePowerState() {
			return this.getProps().getRuntime().getPowerState().name();
		}

		@Override
		public String getRuntimeStandbyMode() {
			return this.getProps().getRuntime().getStandbyMode();
		}
		@Override
		public boolean isRuntimeInMaintenanceMode() {
			return this.getProps().getRuntime().isInMaintenanceMode();
		}
	}

	private static class ResourcePoolData extends ObjectData implements VimResourcePoolData {
		protected ResourcePoolData(ViManagedObjectProps props) {
			super(props);
			assert props instanceof ViManagedResourcePoolProps;
		}
		@Override
		protected ViManagedResourcePoolProps getProps() {
			return (ViManagedResourcePoolProps) super.getProps();
		}
		public Set<String> getResourcePoolIds() {
			return getObjectIds(this.getProps().getResourcePoolMors());
		}
		public Set<String> getVmIds() {
			return getObjectIds(this.getProps().getVmMors());
		}
	}

	/**
	 * Reuses the resource pool getters for child pools and VMs. Unlike most adapters, its
	 * constructor has no props type assertion.
	 */
	private static class VirtualAppData extends ResourcePoolData 
		implements VimVirtualAppData 
	{
		protected VirtualAppData(
				ViManagedObjectProps props) {
			super(props);
		}

		@Override
		protected ViManagedVirtualAppProps getProps() {
			return (ViManagedVirtualAppProps) super.getProps();
		}
		/**
		 * Raw value of the parent folder reference, or null when the vApp has none.
		 */
		public String getParentFolderId() {
			return this.getProps().getParentFolder() != null ?
					this.getProps().getParentFolder().getValue() : null;
		}
	}

	/**
	 * Each product getter re-reads the config on every call and returns null when either the
	 * config or its product spec is missing.
	 */
	private static class DistributedVirtualSwitchData extends ObjectData 
		implements VimDistributedVirtualSwitchData
	{
		protected DistributedVirtualSwitchData(
				ViManagedObjectProps props) {
			super(props);
			assert props instanceof ViDistribVSwitchProps;
		}

		@Override
		protected ViDistribVSwitchProps getProps() {
			return (ViDistribVSwitchProps) super.getProps();
		}

		public Set<String> getDvportgroupIds() {
			return getObjectIds(this.getProps().getPortgroupMor());
		}
		
		public Set<String> getHostMemberIds() {
			return getObjectIds(this.getProps().getHostMember());
		}

		public String getProductForwardingClass() {
			DistributedVirtualSwitch.ConfigInfo configInfo = 
				this.getProps().getConfig();
			if (configInfo != null) {
				ProductSpec productInfo = configInfo.getProductInfo();
				if (productInfo != null) {
					return productInfo.getForwardingClass();
				}
			}
			return null;
		}

		public String getProductName() {
			DistributedVirtualSwitch.ConfigInfo configInfo = 
				this.getProps().getConfig();
			if (configInfo != null) {
				ProductSpec productInfo = configInfo.getProductInfo();
				if (productInfo != null) {
					return productInfo.getName();
				}
			}
			return null;
		}

		public String getProductVendor() {
			DistributedVirtualSwitch.ConfigInfo configInfo = 
				this.getProps().getConfig();
			if (configInfo != null) {
				ProductSpec productInfo = configInfo.getProductInfo();
				if (productInfo != null) {
					return productInfo.getVendor();
				}
			}
			return null;
		}

		public String getProductVersion() {
			DistributedVirtualSwitch.ConfigInfo configInfo = 
				this.getProps().getConfig();
			if (configInfo != null) {
				ProductSpec productInfo = configInfo.getProductInfo();
				if (productInfo != null) {
					return productInfo.getVersion();
				}
			}
			return null;
		}

		public String getUuid() {
			DistributedVirtualSwitch.ConfigInfo configInfo = 
				this.getProps().getConfig();
			if (configInfo != null) {
				return configInfo.getUuid();
			}
			return null;
		}
		
		/**
		 * Empty immutable set when the switch has no config. Otherwise it holds the uplink
		 * portgroup reference values, with nulls dropped.
		 */
		public Set<String> getUplinkPgIds() {
			DistributedVirtualSwitch.ConfigInfo configInfo = 
				this.getProps().getConfig();
			if (configInfo != null) {
				return getObjectIds(configInfo.getUplinkPortgroup());
			}
			return Collections.emptySet();
		}

		public Set<String> getUplinkNames() {
			DistributedVirtualSwitch.ConfigInfo configInfo = 
				this.getProps().getConfig();
			if (configInfo != null) {
				DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy = 
					this.getProps().getConfig().getUplinkPortPolicy();
				// Only name-array uplink policies list uplink names. Any other policy type, or a
				// null policy, yields an empty set.
				if (uplinkPortPolicy instanceof DistributedVirtualSwitch.NameArrayUplinkPortPolicy) {
					Set<String> uplinkNames = new HashSet<String>();
					DistributedVirtualSwitch.NameArrayUplinkPortPolicy nameArrayUplinkPortPolicy =
							(DistributedVirtualSwitch.NameArrayUplinkPortPolicy) uplinkPortPolicy;
					for (String uplinkName : 
						nameArrayUplinkPortPolicy.getUplinkPortName()) {
							uplinkNames.add(uplinkName);
					}
					return uplinkNames;
				}
			}
			return Collections.emptySet(); 
		}
	}

	/**
	 * No props assertion of its own. It relies on the DVS assertion in the parent constructor.
	 */
	private static class VmwareDistributedVirtualSwitchData extends DistributedVirtualSwitchData
		implements VimVmwareDistributedVirtualSwitchData 
	{
		protected VmwareDistributedVirtualSwitchData(
				ViManagedObjectProps props) {
			super(props);
		}

		public String getLacpApiVersion() {
			DistributedVirtualSwitch.ConfigInfo configInfo = 
				this.getProps().getConfig();
			// The config must be the VMware-specific subtype; for a generic DVS config the LACP
			// API version is null.
			if (configInfo != null && configInfo instanceof VmwareDistributedVirtualSwitch.ConfigInfo ) {
				VmwareDistributedVirtualSwitch.ConfigInfo vmwareConfigInfo = (VmwareDistributedVirtualSwitch.ConfigInfo) configInfo;
				return vmwareConfigInfo.getLacpApiVersion();
			}
			return null;
		}
		/**
		 * Suppresses the deprecation warning for the LACP group config API. Null entries are
		 * skipped, and a switch with no group configs yields an empty set.
		 */
		@SuppressWarnings("deprecation")
		public Set<String> getLacpV2LagNames() {
			DistributedVirtualSwitch.ConfigInfo configInfo = 
				this.getProps().getConfig();
			if (configInfo != null && configInfo instanceof VmwareDistributedVirtualSwitch.ConfigInfo) {
				VmwareDistributedVirtualSwitch.ConfigInfo vmwareConfigInfo = (VmwareDistributedVirtualSwitch.ConfigInfo) configInfo;
				VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfigs = 
					vmwareConfigInfo.getLacpGroupConfig();
				if (lacpGroupConfigs != null) {
					Set<String> lagNames = new HashSet<String>();
					for (VmwareDistributedVirtualSwitch.LacpGroupConfig lacpGroupConfig : lacpGroupConfigs) {
						if (lacpGroupConfig != null) {
							lagNames.add(lacpGroupConfig.getName());
						}
					}
					return lagNames;
				}
			}
			return Collections.emptySet();
		}
		
	}
	private static class FolderData extends ObjectData implements VimFolderData {
		FolderData(ViManagedObjectProps props) {
			super(props);
			assert props instanceof ViManagedFolderProps;
		}
		@Override
		protected ViManagedFolderProps getProps() {
			return (ViManagedFolderProps) super.getProps();
		}

		public Set<String> getChildIds() {
			return getObjectIds(this.getProps().getChildEntityMors());
		}
		
		/**
		 * Maps the folder's declared child types through VimFolderType. A folder without child
		 * types is logged and published as UNKNOWN.
		 */
		public VimFolderType getFolderType() {
			if (this.getProps().getChildType() != null) {
				return VimFolderType.getByChildType(this.getProps().getChildType());
			} else {
				//should never get here, return UNKNOWN
				log.error("childType == null for folder " + this.getId());
				return VimFolderType.UNKNOWN;
			}
		}
		
		/**
		 * Type string of the parent reference, such as another folder or a datacenter. Null for a
		 * root folder without a parent.
		 */
		public String getParentType() {
			if (this.getProps().getParent() != null) {
				return this.getProps().getParent().getType();
			} else {
				return null;
			}
		}
	}
		/**
		 * Keeps the VM's IP map alongside the props. Its nested VnicData reads both through the
		 * enclosing instance.
		 */
		private static class VirtualMachineData extends ObjectData implements VimVirtualMachineData {
			private final Map<String, Collection<String>> assignedIps;
		protected VirtualMachineData(ViManagedObjectProps props, Map<String, Collection<String>> assignedIps) {
			super(props);
			assert props instanceof ViManagedVirtualMachineProps;
			this.assignedIps = assignedIps;
		}

		@Override
		protected ViManagedVirtualMachineProps getProps() {
			return (ViManagedVirtualMachineProps) super.getProps();
		}

		@Override
		public String getHostId() {
			return getObjectId(this.getProps().getRuntimeHostMor());
		}

		@Override
		public String getGuestHostName() {
			return this.getProps().getGuestHostName();
		}

		@Override
		public String getGuestFullName() {
			String guestFullName = this.getProps().getGuestFullName();
			log.debug("Guest Full Name " + guestFullName);
			return guestFullName;
		}

		@Override
		public String getToolsRunningStatus() {
			String guestToolsRunning = this.getProps().getToolsRunningStatus();
			log.debug("Guest Tools Running " + guestToolsRunning);
			return guestToolsRunning;
		}

		@Override
		public String getInstanceUuid() {
			return this.getProps().getInstanceUuid();
		}

		@Override
		public String getResourcePoolId() {
			return getObjectId(this.getProps().getResourcePoolMor());
		}

		@Override
		public String getUuid() {
			return this.getProps().getUuid();
		}

		/**
		 * Scans the extra config for the vshield.vmtype key and returns its first non-null value,
		 * trimmed. Entries with that key but a null value are skipped, and the scan continues.
		 */
		@Override
		public String getVmType() {
			OptionValue[] extraConfig = this.getProps().getExtraConfig();
			if(extraConfig != null) {
				for(OptionValue option: extraConfig) {
					if(VSHIELD_VMTYPE.equals(option.getKey())) {
						Object value = option.getValue();
						if(value != null) {
							return value.toString().trim();
						}
					}
				}
				return null;
			}

			return null;
		}

		@Override
		public String getVmPathName() {
			FileInfo files = this.getProps().getFiles();
			if(files != null) {
				return files.getVmPathName();
			}

			return null;
		}

		/**
		 * Rewrites the datastore-prefixed VMX path into a host path using the matching datastore
		 * URL. Example: vmPathName "[ds1] vm/vm.vmx" with a pair named ds1 whose URL is U becomes
		 * U + "/vm/vm.vmx". The first pair whose bracketed name prefixes the path wins.
		 */
		@Override
		public String getConfigPathAtHost() {
			String configPathAtHost = null;
			FileInfo files = this.getProps().getFiles();
			if(files != null) {
				ConfigInfo.DatastoreUrlPair[] datastoreUrlPairs = this.getProps().getDatastoreUrlPairs();
				String vmPathName = files.getVmPathName();

				if(datastoreUrlPairs != null && vmPathName != null) {
					for(ConfigInfo.DatastoreUrlPair datastoreUrlPair: datastoreUrlPairs) {
						String datastoreName = "[" + datastoreUrlPair.getName() + "]" + " ";
						if(vmPathName.startsWith(datastoreName)) {
							// String.replace substitutes every occurrence of the "[name] " text,
							// not only the leading prefix.
							configPathAtHost = vmPathName.replace(datastoreName, datastoreUrlPair.getUrl() + "/");
							break;
						}
					}
				}

				// No pair matched, or files, pairs or path were missing, so null is returned after
				// this info log.
				if (configPathAtHost == null) {
					log.info("datastore vmotion occured");
				}
			}
			return configPathAtHost;
		}


		@Override
		public boolean isTemplate() {
			return this.getProps().isTemplate();
		}

		
		/**
		 * Only VirtualEthernetCard devices become vnics. A card whose derived uuid fails the
		 * length check in createVnicUuid is left out of the list, not published with a null id.
		 */
		@Override
		public List<VimVnicData> getVnicData() {
			List<VimVnicData> list = new ArrayList<VimVnicData>();

			VirtualDevice[] devices = this.getProps().getDevices();
			if (devices != null) {
				for(VirtualDevice device: devices) {
					if (device != null && device instanceof VirtualEthernetCard) {
						VirtualEthernetCard nic = (VirtualEthernetCard) device;
						// Built from the VM's instance uuid and the device key, so the same card
						// keeps the same id across publishes as long as those two stay the same.
						String vnicUuid = ViInventoryBridge.createVnicUuid(getInstanceUuid(), nic.getKey(), getId());
						if (vnicUuid != null) {
							list.add(new VnicData(vnicUuid, nic));
						}
					}
				}
			}
			return list;
		}

		@Override
		public boolean isPoweredOn() {
			return this.getProps().isPoweredOn();
		}

		@Override
		public Set<String> getDataStoreIds() {
			return getObjectIds(this.getProps().getDatastoreMors());
		}
		
		@Override
		public int getRole() {
			return this.getProps().getRole();
		}
		
		/**
		 * Inner (non-static) class: unqualified calls that VnicData does not define itself, such
		 * as getProps, resolve to the enclosing VirtualMachineData.
		 */
		private class VnicData  implements VimVnicData {
			private final VirtualEthernetCard nic;
			private final String vnicUuid;

			VnicData(String vnicId, VirtualEthernetCard nic) {
				this.nic = nic;
				this.vnicUuid = vnicId;
			}

			@Override
			public Set<String> getIpAddress() {
				// getId here is VnicData's own getId, so the map is looked up by the vnic uuid,
				// not the VM id. A copy is returned so callers cannot change the shared map.
				Collection<String> ipAddress = assignedIps.get(getId());
				if(ipAddress != null) {
					return new HashSet<String>(ipAddress);
				}else {
					return Collections.emptySet();
				}
			}

			public Set<String> getRawIpAddress() {
				Set<String> list = new HashSet<String>();
				// The guest NIC map is keyed by the device key. A card with no guest entry or IP
				// config gives an empty set.
				GuestInfo.NicInfo guestNicInfo = getProps().getGuestNicMap().get(nic.getKey());
				if(guestNicInfo != null && guestNicInfo.getIpConfig() != null) {
					IpConfigInfo.IpAddress[] ipAddress = guestNicInfo.getIpConfig().getIpAddress();
					if(ipAddress != null && ipAddress.length > 0) {
						for(IpConfigInfo.IpAddress ip: ipAddress) {
							list.add(ip.getIpAddress());
						}
					}
				}
				return list;
			}

			@Override
			public String getDeviceKey() {
				// Device key rendered as a decimal string, e.g. 4000 becomes "4000".
				return "" + nic.getKey();
			}

			@Override
			public String getLabel() {
				// Empty string when the device has no device info, so getName appends " - " with
				// nothing after it in that case. Null only when device info exists with a null
				// label.
				return this.nic.getDeviceInfo() == null ? "" : this.nic.getDeviceInfo().getLabel();
			}

			@Override
			public String getMacAddress() {
				return this.nic.getMacAddress();
			}

			@Override
			public String getPortKey() {
				// Only distributed-port backings carry a port key. Standard network and opaque
				// network backings give null.
				VirtualDevice.BackingInfo backing = this.nic.getBacking();
				if( backing != null && backing instanceof VirtualEthernetCard.DistributedVirtualPortBackingInfo) {
					VirtualEthernetCard.DistributedVirtualPortBackingInfo dvpBacking = (VirtualEthernetCard.DistributedVirtualPortBackingInfo) backing;
					PortConnection port = dvpBacking.getPort();
					if (port != null) {
						return port.getPortKey();
					}
				}
				return null;
			}
			@Override
			public boolean isDistributedVirtualPortBacking() {
				VirtualDevice.BackingInfo backing = this.nic.getBacking();
				final boolean isDistributedVirtualPortBacking = 
							backing instanceof VirtualEthernetCard.DistributedVirtualPortBackingInfo;
				log.debug("isDistributedVirtualPortBacking : "
						+isDistributedVirtualPortBacking);
				return isDistributedVirtualPortBacking;
			}
			/**
			 * Returns a different identifier per backing kind. For a distributed port it is the
			 * portgroup key. For a standard network it is the network reference value. For an
			 * opaque network it is "id:type", e.g. id N and type T give "N:T". Other backings give
			 * null.
			 */
			public String getPortgroupId() {
				VirtualDevice.BackingInfo backing = this.nic.getBacking();
				if (backing != null) {
					if (backing instanceof VirtualEthernetCard.DistributedVirtualPortBackingInfo) {
						VirtualEthernetCard.DistributedVirtualPortBackingInfo dvpBacking = (VirtualEthernetCard.DistributedVirtualPortBackingInfo) backing;
						PortConnection port = dvpBacking.getPort();
						if (port != null) {
							return port.getPortgroupKey();
						}
					} else if (backing instanceof VirtualEthernetCard.NetworkBackingInfo) {
						VirtualEthernetCard.NetworkBackingInfo ethBacking = (VirtualEthernetCard.NetworkBackingInfo) backing;
						ManagedObjectReference network = ethBacking.getNetwork();
						if (network != null) {
							return network.getValue();
						}
					} else if (backing instanceof VirtualEthernetCard.OpaqueNetworkBackingInfo) {
						VirtualEthernetCard.OpaqueNetworkBackingInfo onBacking = (VirtualEthernetCard.OpaqueNetworkBackingInfo) backing;
						return onBacking.getOpaqueNetworkId() + ":" + onBacking.getOpaqueNetworkType();
					}
				}
				return null;
			}
			@Override
			public String getVnicUuid() {
				return this.vnicUuid;
			}
			@Override
			public String getId() {
				return this.getVnicUuid();
			}
			/**
			 * Example: VM "web" with label "Network adapter 1" gives "web - Network adapter 1".
			 */
			@Override
			public String getName() {
				String label = this.getLabel();
				if (label == null) {
					return VirtualMachineData.this.getName();
				}else {
					return (VirtualMachineData.this.getName() + " - " +
							label);
				}
			}
			/**
			 * A vnic's parent is always its VM's managed object id.
			 */
			@Override
			public String getParentId() {
				return VirtualMachineData.this.getId();
			}
			@Override
			public Map<String, String> getProperty() {
				return Collections.emptyMap();
			}

		}

	}

	/**
	 * Joins the VM uuid and the device key minus its first character, then accepts the result only
	 * at exactly 40 characters. For a 36-character uuid, a four-digit key such as 4001 gives uuid
	 * + ".001", which is 40 characters and accepted. Key 401 gives uuid + ".01", 39 characters,
	 * which is rejected, logged and returned as null. A null VM uuid yields a short "null." string
	 * and is also rejected.
	 */
	static String createVnicUuid(String vmUuid, int key, String vmId) {
		String keyStr = "" + key;
		// The decimal string of an int always has at least one character, so substring(1) cannot
		// throw. It returns "" for a single-digit key.
		String vnicUuid = vmUuid + '.' + keyStr.substring(1);
		if(vnicUuid.length() != 40) {
			log.warning(filename, "createVnicUuid", "Invalid vnic.uuid: " + vnicUuid + "; vm = " + vmId);
			return null;
		}

		return vnicUuid;
	}

	/**
	 * Shared by every adapter that publishes sets of references. Returns a new mutable set each
	 * call, never null.
	 */
	private static Set<String> getObjectIds(ManagedObjectReference[] array) {
		Set<String> list = new HashSet<String>();
		if(array != null) {
			for(ManagedObjectReference moref: array) {
				String moid = getObjectId(moref); 
				if(moid != null ) {
					list.add(moid);
				}
			}
		}
		return list;
	}

	/**
	 * Reference value, or null for a null reference. Adapters pass this null straight through to
	 * the bridge.
	 */
	private static String getObjectId(ManagedObjectReference mor) {
		if(mor != null) {
			return mor.getValue();
		}
		return null;
	}

	/**
	 * Single shared visitor. Its relationship flag is the only mutable state in this class, and
	 * the synchronized publish methods guard it.
	 */
	private static MyVisitor objectMapper = new MyVisitor();

	/**
	 * Maps the properties of an object into the broker for query.
	 * 
	 * @param props - the object properties to be published.
	 */
	static synchronized void publishObject(ViManagedObjectProps props) {
		// With the disable property set, publishing, deletion, start state and end updates do
		// nothing, but lock, unlock, abortUpdates and flush still reach the bridge.
		if (bridgeDisabled) {
			return;
		}
		objectMapper.setsetRelationships(false);
		props.doVisit(objectMapper);
	}

	/**
	 * Maps the relationships (references to other objects) of an object into 
	 * the broker for query.
	 * 
	 * @param props - The object properties to be published.
	 */
	static synchronized void publishRelationships(ViManagedObjectProps props) {
		if (bridgeDisabled) {
			return;
		}
		objectMapper.setsetRelationships(true);
		props.doVisit(objectMapper);
	}

	/**
	 * Deletes by managed object id only. No props or visitor is involved, so the relationship flag
	 * is left as it was.
	 */
	static synchronized void publishDeletion(String id) {
		if (bridgeDisabled) {
			return;
		}
		VimObjectBridge.getInstance().deleteObject(id);
	}

	/**
	 * Not synchronized, unlike the publish methods, so it does not wait on the class lock.
	 */
	static void setStartState() {
		if (bridgeDisabled) {
			return;
		}
		VimObjectBridge.getInstance().setStartState();
	}

	/**
	 * Reports true when the bridge is disabled, so callers see a successful end of updates.
	 * Otherwise the bridge's own result is returned.
	 */
	static synchronized boolean publishEndUpdates() {
		if (bridgeDisabled) {
			return true;
		}
		return VimObjectBridge.getInstance().endUpdates();
	}

	//Used to sync everything performed in the bridge at once and not per object
	static void lock() {
		VimObjectBridge.getInstance().getLock();
	}

	/**
	 * Releases what lock() took on the bridge; each lock call must be paired with one unlock.
	 */
	static void unlock() {
		VimObjectBridge.getInstance().unlock();
	}
	
	/**
	 * Aborts the current batch update.
	 */
	public static void abortUpdates() {
		// Not synchronized and ignores the disable property, so the call always reaches the
		// bridge.
		VimObjectBridge.getInstance().abortUpdates();
	}

	/**
	 * Also ignores the disable property and the class lock, passing straight to the bridge's
	 * flush.
	 */
	public static void flush() {
		VimObjectBridge.getInstance().flush();
	}
}
