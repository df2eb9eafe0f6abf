package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The network system manages the network resources on the host.
 * Each operation has an asynchronous form that delivers its result through a
 * {@link Future} and a blocking form that returns it directly.
 */
@fullyQualifiedVmodlName("vim.host.NetworkSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostNetworkSystem")
public interface NetworkSystem extends ExtensibleManagedObject {
	/**
	 * Host network capabilities supported by this configuration.
	 */
	@readonly
	@name("capabilities")
	@versionClass(version1.class)
	@optional
	void getCapabilities(@optional Future<NetCapabilities> result);

	@name("capabilities")
	NetCapabilities getCapabilities();

	/**
	 * Host network information.
	 */
	@readonly
	@name("networkInfo")
	@versionClass(version1.class)
	@optional
	void getNetworkInfo(@optional Future<NetworkInfo> result);

	/**
	 * Reads the optional "networkInfo" property, the same one the asynchronous form reads, so a
	 * null result must be handled.
	 */
	@name("networkInfo")
	NetworkInfo getNetworkInfo();

	/**
	 * Host offload capabilities supported by this configuration.
	 */
	@readonly
	@name("offloadCapabilities")
	@versionClass(version1.class)
	@optional
	@Deprecated
	void getOffloadCapabilities(@optional Future<NetOffloadCapabilities> result);

	/**
	 * Same property, "offloadCapabilities", as the deprecated asynchronous read above. It is
	 * optional, so null is possible.
	 */
	@name("offloadCapabilities")
	NetOffloadCapabilities getOffloadCapabilities();

	/**
	 * Network configuration of the host.
	 */
	@readonly
	@name("networkConfig")
	@versionClass(version1.class)
	@optional
	void getNetworkConfig(@optional Future<NetworkConfig> result);

	/**
	 * Reads the optional "networkConfig" property. This is the value that updateNetworkConfig
	 * takes as input and returns a result for.
	 */
	@name("networkConfig")
	NetworkConfig getNetworkConfig();

	/**
	 * DNS configuration.
	 */
	@readonly
	@name("dnsConfig")
	@versionClass(version1.class)
	@optional
	@Deprecated
	void getDnsConfig(@optional Future<DnsConfig> result);

	/**
	 * Reads the deprecated, optional "dnsConfig" property. updateDnsConfig writes the same type.
	 */
	@name("dnsConfig")
	DnsConfig getDnsConfig();

	/**
	 * IP route settings.
	 */
	@readonly
	@name("ipRouteConfig")
	@versionClass(version1.class)
	@optional
	@Deprecated
	void getIpRouteConfig(@optional Future<IpRouteConfig> result);

	@name("ipRouteConfig")
	IpRouteConfig getIpRouteConfig();

	/**
	 * IP route settings for the console.
	 */
	@readonly
	@name("consoleIpRouteConfig")
	@versionClass(version1.class)
	@optional
	void getConsoleIpRouteConfig(@optional Future<IpRouteConfig> result);

	/**
	 * The console route property, paired with updateConsoleIpRouteConfig rather than
	 * updateIpRouteConfig.
	 */
	@name("consoleIpRouteConfig")
	IpRouteConfig getConsoleIpRouteConfig();

	/**
	 * Updates the host network configuration.
	 * @param config Input network configuration data.
	 * @param changeMode Describes the type of change required to apply this configuration.
	 * @return The result of the update.
	 * @throws AlreadyExists Port groups exist with the same name.
	 * @throws NotFound Specified service network setting is not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 * @throws ResourceInUse A resource is still in use.
	 */
	@versionClass(version1.class)
	@wsdlName("UpdateNetworkConfig")
	@privilege("dynamic")
	@faults({"AlreadyExists", "NotFound", "HostConfigFault", "ResourceInUse"})
	void updateNetworkConfig(@name("config") @versionClass(version1.class) NetworkConfig config,
			@name("changeMode") @versionClass(version1.class) String changeMode, Future<NetworkConfig.Result> result);

	@wsdlName("UpdateNetworkConfig")
	NetworkConfig.Result updateNetworkConfig(NetworkConfig config, String changeMode) throws AlreadyExists, NotFound,
			HostConfigFault, ResourceInUse;

	/**
	 * Updates the DNS configuration.
	 * @param config The DNS configuration to update.
	 * @throws NotFound Specified DNS setting is not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("UpdateDnsConfig")
	@privilege("Host.Config.Network")
	@faults({"NotFound", "HostConfigFault"})
	@Deprecated
	void updateDnsConfig(@name("config") @versionClass(version1.class) DnsConfig config, Future<Void> result);

	/**
	 * Deprecated on both forms. It returns nothing, so failure surfaces only as a thrown fault.
	 */
	@wsdlName("UpdateDnsConfig")
	@Deprecated
	void updateDnsConfig(DnsConfig config) throws NotFound, HostConfigFault;

	/**
	 * Updates the IP route configuration.
	 * @param config The IP route configuration to update.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 * @throws InvalidState The host is in a state that does not allow the update.
	 */
	@versionClass(version1.class)
	@wsdlName("UpdateIpRouteConfig")
	@privilege("Host.Config.Network")
	@faults({"HostConfigFault", "InvalidState"})
	@Deprecated
	void updateIpRouteConfig(@name("config") @versionClass(version1.class) IpRouteConfig config, Future<Void> result);

	/**
	 * Apart from the virtual NIC add and update calls, this is the only operation that declares
	 * InvalidState. Callers need to handle it as well as HostConfigFault.
	 */
	@wsdlName("UpdateIpRouteConfig")
	@Deprecated
	void updateIpRouteConfig(IpRouteConfig config) throws HostConfigFault, InvalidState;

	/**
	 * Updates the IP route configuration specifically for the console.
	 * @param config The IP route configuration to update for the console.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("UpdateConsoleIpRouteConfig")
	@privilege("Host.Config.Network")
	@faults("HostConfigFault")
	void updateConsoleIpRouteConfig(@name("config") @versionClass(version1.class) IpRouteConfig config,
			Future<Void> result);

	/**
	 * The console counterpart of updateIpRouteConfig. It declares only HostConfigFault, not
	 * InvalidState, and it is not deprecated.
	 */
	@wsdlName("UpdateConsoleIpRouteConfig")
	void updateConsoleIpRouteConfig(IpRouteConfig config) throws HostConfigFault;

	/**
	 * Updates the IP route table configuration.
	 * @param config The IP route table configuration to update.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version5.class)
	@wsdlName("UpdateIpRouteTableConfig")
	@privilege("Host.Config.Network")
	@faults("HostConfigFault")
	@Deprecated
	void updateIpRouteTableConfig(@name("config") @versionClass(version5.class) IpRouteTableConfig config,
			Future<Void> result);

	/**
	 * Tagged version5 rather than the version1 used by the operations around it, and deprecated on
	 * both forms.
	 */
	@wsdlName("UpdateIpRouteTableConfig")
	@Deprecated
	void updateIpRouteTableConfig(IpRouteTableConfig config) throws HostConfigFault;

	/**
	 * Adds a new virtual switch.
	 * @param vswitchName The name of the new virtual switch.
	 * @param spec The virtual switch specification.
	 * @throws AlreadyExists Virtual switch with vswitchName already exists.
	 * @throws ResourceInUse A required resource is in use.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("AddVirtualSwitch")
	@privilege("Host.Config.Network")
	@faults({"AlreadyExists", "ResourceInUse", "HostConfigFault"})
	void addVirtualSwitch(@name("vswitchName") @versionClass(version1.class) String vswitchName,
			@name("spec") @versionClass(version1.class) @optional VirtualSwitch.Specification spec,
			Future<Void> result);

	@wsdlName("AddVirtualSwitch")
	void addVirtualSwitch(String vswitchName, VirtualSwitch.Specification spec) throws AlreadyExists, ResourceInUse,
			HostConfigFault;

	/**
	 * Removes a virtual switch.
	 * @param vswitchName The name of the virtual switch to remove.
	 * @throws NotFound Specified virtual switch is not found.
	 * @throws ResourceInUse Virtual switch with vswitchName is still in use.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("RemoveVirtualSwitch")
	@privilege("Host.Config.Network")
	@faults({"NotFound", "ResourceInUse", "HostConfigFault"})
	void removeVirtualSwitch(@name("vswitchName") @versionClass(version1.class) String vswitchName,
			Future<Void> result);

	/**
	 * A switch that is still in use is reported as ResourceInUse, which is separate from NotFound.
	 * Callers can tell "missing" from "busy" by the fault type.
	 */
	@wsdlName("RemoveVirtualSwitch")
	void removeVirtualSwitch(String vswitchName) throws NotFound, ResourceInUse, HostConfigFault;

	/**
	 * Updates configuration of an existing virtual switch.
	 * @param vswitchName The name of an existing virtual switch.
	 * @param spec The new configuration for the virtual switch.
	 * @throws ResourceInUse Virtual switch with vswitchName is still in use.
	 * @throws NotFound Specified virtual switch not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("UpdateVirtualSwitch")
	@privilege("Host.Config.Network")
	@faults({"ResourceInUse", "NotFound", "HostConfigFault"})
	void updateVirtualSwitch(@name("vswitchName") @versionClass(version1.class) String vswitchName,
			@name("spec") @versionClass(version1.class) VirtualSwitch.Specification spec, Future<Void> result);

	/**
	 * Unlike addVirtualSwitch, spec is not marked optional here, so a specification is expected.
	 */
	@wsdlName("UpdateVirtualSwitch")
	void updateVirtualSwitch(String vswitchName, VirtualSwitch.Specification spec) throws ResourceInUse, NotFound,
			HostConfigFault;

	/**
	 * Adds a port group to the network configuration.
	 * @param portgrp Port group specification.
	 * @throws AlreadyExists Specified port group is already configured.
	 * @throws NotFound Specified virtual switch is not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("AddPortGroup")
	@privilege("Host.Config.Network")
	@faults({"AlreadyExists", "NotFound", "HostConfigFault"})
	void addPortGroup(@name("portgrp") @versionClass(version1.class) PortGroup.Specification portgrp,
			Future<Void> result);

	/**
	 * There is no switch name parameter, so the target switch must be given inside portgrp. That
	 * is why this call can fail with NotFound.
	 */
	@wsdlName("AddPortGroup")
	void addPortGroup(PortGroup.Specification portgrp) throws AlreadyExists, NotFound, HostConfigFault;

	/**
	 * Removes a port group.
	 * @param pgName Name of the port group.
	 * @throws NotFound Port group with pgName does not exist.
	 * @throws ResourceInUse Port group with pgName is still in use.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("RemovePortGroup")
	@privilege("Host.Config.Network")
	@faults({"NotFound", "ResourceInUse", "HostConfigFault"})
	void removePortGroup(@name("pgName") @versionClass(version1.class) String pgName, Future<Void> result);

	/**
	 * Also declares ResourceInUse, so a port group still in use is reported rather than silently
	 * dropped.
	 */
	@wsdlName("RemovePortGroup")
	void removePortGroup(String pgName) throws NotFound, ResourceInUse, HostConfigFault;

	/**
	 * Updates a port group.
	 * @param pgName The name of the port group to change.
	 * @param portgrp New specification of the port group.
	 * @throws AlreadyExists Port group name specified as new value already exists.
	 * @throws NotFound Target port group not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("UpdatePortGroup")
	@privilege("Host.Config.Network")
	@faults({"AlreadyExists", "NotFound", "HostConfigFault"})
	void updatePortGroup(@name("pgName") @versionClass(version1.class) String pgName,
			@name("portgrp") @versionClass(version1.class) PortGroup.Specification portgrp, Future<Void> result);

	/**
	 * pgName selects the existing group, and portgrp may carry a new name. AlreadyExists is raised
	 * when that new name is already taken.
	 */
	@wsdlName("UpdatePortGroup")
	void updatePortGroup(String pgName, PortGroup.Specification portgrp) throws AlreadyExists, NotFound,
			HostConfigFault;

	/**
	 * Updates the link speed and duplex setting of a physical network interface.
	 * @param device Name of physical network interface.
	 * @param linkSpeed Link speed and duplex setting.
	 * @throws NotFound Specified physical network interface is not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("UpdatePhysicalNicLinkSpeed")
	@privilege("Host.Config.Network")
	@faults({"NotFound", "HostConfigFault"})
	void updatePhysicalNicLinkSpeed(@name("device") @versionClass(version1.class) String device,
			@name("linkSpeed") @versionClass(version1.class) @optional PhysicalNic.LinkSpeedDuplex linkSpeed,
			Future<Void> result);

	@wsdlName("UpdatePhysicalNicLinkSpeed")
	void updatePhysicalNicLinkSpeed(String device, PhysicalNic.LinkSpeedDuplex linkSpeed) throws NotFound,
			HostConfigFault;

	/**
	 * Queries network hardware hints for network configuration.
	 * @param device List of physical network interface names.
	 * @return Network hardware hints for the given physical network interface names.
	 * @throws NotFound Specified physical network interface is not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("QueryNetworkHint")
	@privilege("System.Read")
	@list
	@faults({"NotFound", "HostConfigFault"})
	void queryNetworkHint(@name("device") @versionClass(version1.class) @optional @map String[] device,
			@optional @list Future<PhysicalNic.NetworkHint[]> result);

	/**
	 * Both the device array and the result are optional. A null argument is allowed, and a null
	 * result must be handled.
	 */
	@wsdlName("QueryNetworkHint")
	@optional
	PhysicalNic.NetworkHint[] queryNetworkHint(String[] device) throws NotFound, HostConfigFault;

	/**
	 * Adds a virtual network adapter to a port group.
	 * @param portgroup Name of a port group that already exists.
	 * @param nic The specification of the virtual network adapter to add.
	 * @return Assigned virtual network adapter name on the host system.
	 * @throws AlreadyExists Virtual network adapter already exists.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 * @throws InvalidState The host is in a state that does not allow the operation.
	 */
	@versionClass(version1.class)
	@wsdlName("AddVirtualNic")
	@privilege("dynamic")
	@faults({"AlreadyExists", "HostConfigFault", "InvalidState"})
	void addVirtualNic(@name("portgroup") @versionClass(version1.class) String portgroup,
			@name("nic") @versionClass(version1.class) VirtualNic.Specification nic, Future<String> result);

	/**
	 * Returns the device name the host assigned to the new adapter. That name is what
	 * removeVirtualNic and updateVirtualNic take as device. The privilege is "dynamic".
	 */
	@wsdlName("AddVirtualNic")
	String addVirtualNic(String portgroup, VirtualNic.Specification nic) throws AlreadyExists, HostConfigFault,
			InvalidState;

	/**
	 * Removes a virtual network adapter.
	 * @param device The virtual network adapter to remove.
	 * @throws NotFound Specified virtual network adapter is not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("RemoveVirtualNic")
	@privilege("Host.Config.Network")
	@faults({"NotFound", "HostConfigFault"})
	void removeVirtualNic(@name("device") @versionClass(version1.class) String device, Future<Void> result);

	/**
	 * device is the host-assigned name, as returned by addVirtualNic, not the port group name.
	 */
	@wsdlName("RemoveVirtualNic")
	void removeVirtualNic(String device) throws NotFound, HostConfigFault;

	/**
	 * Updates an existing virtual network adapter specification.
	 * @param device The name of the virtual network adapter to change.
	 * @param nic Virtual network adapter specification with which to reconfigure.
	 * @throws NotFound Specified adapter is not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 * @throws InvalidState The host is in a state that does not allow the operation.
	 */
	@versionClass(version1.class)
	@wsdlName("UpdateVirtualNic")
	@privilege("dynamic")
	@faults({"NotFound", "HostConfigFault", "InvalidState"})
	void updateVirtualNic(@name("device") @versionClass(version1.class) String device,
			@name("nic") @versionClass(version1.class) VirtualNic.Specification nic, Future<Void> result);

	/**
	 * Like addVirtualNic, this declares InvalidState and uses the "dynamic" privilege.
	 * removeVirtualNic declares neither of these.
	 */
	@wsdlName("UpdateVirtualNic")
	void updateVirtualNic(String device, VirtualNic.Specification nic) throws NotFound, HostConfigFault,
			InvalidState;

	/**
	 * Adds a virtual service console network adapter.
	 * @param portgroup Name of a port group that already exists.
	 * @param nic The specification of the virtual service console network adapter to add.
	 * @return Assigned virtual service console network adapter name on the host system.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("AddServiceConsoleVirtualNic")
	@privilege("dynamic")
	@faults("HostConfigFault")
	void addServiceConsoleVirtualNic(@name("portgroup") @versionClass(version1.class) String portgroup,
			@name("nic") @versionClass(version1.class) VirtualNic.Specification nic, Future<String> result);

	/**
	 * Declares only HostConfigFault, with no AlreadyExists, unlike addVirtualNic. The returned
	 * name is the device for the service console remove, update and restart calls.
	 */
	@wsdlName("AddServiceConsoleVirtualNic")
	String addServiceConsoleVirtualNic(String portgroup, VirtualNic.Specification nic) throws HostConfigFault;

	/**
	 * Removes a virtual service console network adapter.
	 * @param device Service console device to remove.
	 * @throws NotFound Specified service console network adapter is not found.
	 * @throws ResourceInUse Virtual service console network adapter with device is still in use.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("RemoveServiceConsoleVirtualNic")
	@privilege("Host.Config.Network")
	@faults({"NotFound", "ResourceInUse", "HostConfigFault"})
	void removeServiceConsoleVirtualNic(@name("device") @versionClass(version1.class) String device,
			Future<Void> result);

	/**
	 * Adds ResourceInUse to the faults of removeVirtualNic, so an adapter that is still used is
	 * reported by that fault.
	 */
	@wsdlName("RemoveServiceConsoleVirtualNic")
	void removeServiceConsoleVirtualNic(String device) throws NotFound, ResourceInUse, HostConfigFault;

	/**
	 * Updates an existing service console network adapter specification.
	 * @param device Service console network adapter name on the host system.
	 * @param nic Reconfigured service console network adapter specification.
	 * @throws NotFound Specified adapter is not found.
	 * @throws ResourceInUse Virtual service console network adapter with device is still used.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("UpdateServiceConsoleVirtualNic")
	@privilege("dynamic")
	@faults({"NotFound", "ResourceInUse", "HostConfigFault"})
	void updateServiceConsoleVirtualNic(@name("device") @versionClass(version1.class) String device,
			@name("nic") @versionClass(version1.class) VirtualNic.Specification nic, Future<Void> result);

	/**
	 * Uses the "dynamic" privilege, as the service console add does, and declares ResourceInUse,
	 * as the service console remove does.
	 */
	@wsdlName("UpdateServiceConsoleVirtualNic")
	void updateServiceConsoleVirtualNic(String device, VirtualNic.Specification nic) throws NotFound, ResourceInUse,
			HostConfigFault;

	/**
	 * Restarts a service console virtual network adapter.
	 * @param device Name of service console virtual network adapter to be restarted.
	 * @throws NotFound Specified adapter is not found.
	 * @throws HostConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(version1.class)
	@wsdlName("RestartServiceConsoleVirtualNic")
	@privilege("Host.Config.Network")
	@faults({"NotFound", "HostConfigFault"})
	void restartServiceConsoleVirtualNic(@name("device") @versionClass(version1.class) String device,
			Future<Void> result);

	/**
	 * device must name an existing service console adapter, otherwise NotFound is thrown.
	 */
	@wsdlName("RestartServiceConsoleVirtualNic")
	void restartServiceConsoleVirtualNic(String device) throws NotFound, HostConfigFault;

	/**
	 * Refreshes the network information and settings of this network system.
	 */
	@versionClass(version1.class)
	@wsdlName("RefreshNetworkSystem")
	@privilege("Host.Config.Network")
	void refresh(Future<Void> result);

	/**
	 * Declares no faults and returns nothing, so the blocking form throws no checked exception.
	 */
	@wsdlName("RefreshNetworkSystem")
	void refresh();

	/**
	 * Invokes a host network transaction call tracked by its transaction id.
	 * @param transactionId The unique transaction id passed by client.
	 * @param timeout Time out after which an error is returned if the call does not finish in time.
	 * @param methodName Name of the actual method to be called in the transaction.
	 * @param param1 First parameter for the actual method to be invoked.
	 * @param param2 Second parameter for the actual method to be invoked.
	 * @param param3 Third parameter for the actual method to be invoked.
	 * @param param4 Fourth parameter for the actual method to be invoked.
	 * @return Return value of the actual invoked method.
	 */
	@versionClass(version8.class)
	@wsdlName("InvokeHostNetworkTransactionCall")
	@privilege("Host.Config.Network")
	@internal
	@faults("VimFault")
	void invokeHostTransactionCall(@name("transactionId") @versionClass(version8.class) String transactionId,
			@name("timeout") @versionClass(version8.class) int timeout,
			@name("methodName") @versionClass(version8.class) String methodName,
			@name("param1") @versionClass(version8.class) @optional Object param1,
			@name("param2") @versionClass(version8.class) @optional Object param2,
			@name("param3") @versionClass(version8.class) @optional Object param3,
			@name("param4") @versionClass(version8.class) @optional Object param4, @optional Future<Object> result);

	/**
	 * Returns Object because the result depends on methodName. Callers cast it, and they must
	 * handle null since the result is optional. param1 to param4 may each be null.
	 */
	@wsdlName("InvokeHostNetworkTransactionCall")
	@optional
	Object invokeHostTransactionCall(String transactionId, int timeout, String methodName, Object param1,
			Object param2, Object param3, Object param4) throws VimFault;

	/**
	 * Commits a network transaction.
	 * @param transactionId The unique transaction id passed by client.
	 */
	@versionClass(version8.class)
	@wsdlName("CommitNetworkTransaction")
	@privilege("Host.Config.Network")
	@internal
	void commitTransaction(@name("transactionId") @versionClass(version8.class) String transactionId,
			Future<Void> result);

	/**
	 * Pass the same transactionId used by the preceding invokeHostTransactionCall calls. This call
	 * declares no faults.
	 */
	@wsdlName("CommitNetworkTransaction")
	void commitTransaction(String transactionId);

	/**
	 * Performs an operation on the opaque network data of the host.
	 * @param operation Specifies the operation type on the opaque network.
	 * @param opaqueNetworkData Opaque network data used by the operation.
	 * @return Result list of opaque network data.
	 */
	@versionClass(version9.class)
	@wsdlName("PerformHostOpaqueNetworkDataOperation")
	@privilege("System.View")
	@internal
	@list
	void performHostOpaqueNetworkDataOperation(@name("operation") @versionClass(version9.class) String operation,
			@name("opaqueNetworkData") @versionClass(version9.class) @optional @list HostOpaqueNetworkData[] opaqueNetworkData,
			@optional @list Future<HostOpaqueNetworkData[]> result);

	/**
	 * The input array and the result are both optional, so either may be null. The operation
	 * string is passed through as given. The privilege here is "System.View".
	 */
	@wsdlName("PerformHostOpaqueNetworkDataOperation")
	@optional
	HostOpaqueNetworkData[] performHostOpaqueNetworkDataOperation(String operation,
			HostOpaqueNetworkData[] opaqueNetworkData);

	/**
	 * Defines the host specific NSX transport node id.
	 * @param id The unique id for this host's transport node.
	 * @throws PlatformConfigFault Wrap common exceptions caused by incorrect configuration.
	 */
	@versionClass(v7_0.class)
	@wsdlName("SetNsxTransportNodeId")
	@privilege("Host.Config.Network")
	@internal
	@faults("PlatformConfigFault")
	void setNsxTransportNodeId(@name("id") @versionClass(v7_0.class) String id, Future<Void> result);

	/**
	 * Throws PlatformConfigFault rather than the HostConfigFault used by the other update calls.
	 * It is tagged v7_0.
	 */
	@wsdlName("SetNsxTransportNodeId")
	void setNsxTransportNodeId(String id) throws PlatformConfigFault;

	@internal
	@versionClass(version9.class)
	@wsdlName("HostOpaqueNetworkData")
	@data
	@propertyOrder({"id", "name", "type", "portAttachMode", "pnicZone", "extraConfig"})
	interface HostOpaqueNetworkData extends DynamicData {
		// id, name, type and portAttachMode carry no @optional mark, unlike pnicZone and
		// extraConfig.
		@versionClass(version9.class)
		String getId();

		@versionClass(version9.class)
		void setId(String id);

		@versionClass(version9.class)
		String getName();

		@versionClass(version9.class)
		void setName(String name);

		@versionClass(version9.class)
		String getType();

		@versionClass(version9.class)
		void setType(String type);

		// A plain String. Its accepted values are not constrained by this type.
		@versionClass(version9.class)
		String getPortAttachMode();

		@versionClass(version9.class)
		void setPortAttachMode(String portAttachMode);

		// Added at version10 and optional, so this may be null.
		@map
		@optional
		@versionClass(version10.class)
		String[] getPnicZone();

		@map
		@optional
		@versionClass(version10.class)
		void setPnicZone(String[] pnicZone);

		// Added at version11 and optional, so this may be null. It holds OptionValue entries
		// rather than strings.
		@map
		@optional
		@versionClass(version11.class)
		OptionValue[] getExtraConfig();

		@map
		@optional
		@versionClass(version11.class)
		void setExtraConfig(OptionValue[] extraConfig);
	}
}
