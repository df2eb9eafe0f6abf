/*
 * JPA entity for one NIC, many of which point to one ServiceInstanceDeploymentScope through
 * deploymentScope. It owns its RuntimeNicSecondaryAddress rows: they load eagerly with the NIC,
 * are saved, merged and deleted along with it, and one taken out of the set is deleted. Enum
 * fields use the default ordinal mapping, and the Boolean fields allow null as a value apart from
 * true and false.
 */
package com.vmware.vshield.vsm.si.model;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A NIC of a service VM in one deployment scope: its index and label, the network it connects to
 * (a port group or a logical switch), how its address is allocated and the address it got, and
 * its secondary addresses.
 */
@Entity
@Table(name = "si_service_instance_runtime_nic")
public class ServiceInstanceRuntimeNicInfo {
    /**
     * Default generation strategy; the id is zero until the row is persisted.
     */
    @Id
    @GeneratedValue
    private long id;

    /**
     * Raised by the provider on each update; a write from a stale copy fails.
     */
    @Version
    private long revision;

    // "index" is a reserved word in SQL.
    @Column(name = "nic_index")
    private int index;

    private String label;

    private String description;

    /**
     * Stored as given; no format check is done here.
     */
    private String macAddress;

    /**
     * Both connectivity enums are stored by ordinal, so the order of their constants is part of
     * the saved data.
     */
    private NicConnectivityType connectivityType;

    private ConnectivityToType connectivityToType;

    /**
     * Also stored by ordinal. It selects whether ipPoolId and allocatedIpAddressId or the static
     * address fields apply, as the secondary address class describes.
     */
    private NicIpAllocationType ipAllocationType;

    private String ipPoolId;

    private String allocatedIpAddressId;

    private String ipAddress;

    private String subnetMask;

    private String gatewayAddress;

    /**
     * One string whatever connectivityToType says it names.
     */
    private String networkId;

    /**
     * Primitive, so it is zero when never set, and an unset VLAN cannot be told apart from zero.
     */
    private int bridgedVlanId;

    /**
     * Boxed: null, true and false are three distinct stored values, and unboxing a null in a
     * caller throws NullPointerException.
     */
    private Boolean defaultRoute;

    /**
     * Boxed like defaultRoute, so null here means not recorded, not false.
     */
    private Boolean connected;

    /**
     * This side holds the scope's join column. There is no cascade, so the scope is not saved
     * along with the NIC.
     */
    @ManyToOne
    private ServiceInstanceDeploymentScope deploymentScope;

    /**
     * Each address must also point back through its runtimeNicInfo field, because that side writes
     * the join column. orphanRemoval deletes any address removed from this set on flush.
     */
    @OneToMany(mappedBy = "runtimeNicInfo", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<RuntimeNicSecondaryAddress> secondaryAddresses;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public NicConnectivityType getConnectivityType() {
        return connectivityType;
    }

    public void setConnectivityType(NicConnectivityType connectivityType) {
        this.connectivityType = connectivityType;
    }

    public ConnectivityToType getConnectivityToType() {
        return connectivityToType;
    }

    public void setConnectivityToType(ConnectivityToType connectivityToType) {
        this.connectivityToType = connectivityToType;
    }

    public NicIpAllocationType getIpAllocationType() {
        return ipAllocationType;
    }

    public void setIpAllocationType(NicIpAllocationType ipAllocationType) {
        this.ipAllocationType = ipAllocationType;
    }

    public String getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(String ipPoolId) {
        this.ipPoolId = ipPoolId;
    }

    public String getAllocatedIpAddressId() {
        return allocatedIpAddressId;
    }

    public void setAllocatedIpAddressId(String allocatedIpAddressId) {
        this.allocatedIpAddressId = allocatedIpAddressId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public String getGatewayAddress() {
        return gatewayAddress;
    }

    public void setGatewayAddress(String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public int getBridgedVlanId() {
        return bridgedVlanId;
    }

    public void setBridgedVlanId(int bridgedVlanId) {
        this.bridgedVlanId = bridgedVlanId;
    }

    public Boolean getDefaultRoute() {
        return defaultRoute;
    }

    public void setDefaultRoute(Boolean defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public ServiceInstanceDeploymentScope getDeploymentScope() {
        return deploymentScope;
    }

    public void setDeploymentScope(ServiceInstanceDeploymentScope deploymentScope) {
        this.deploymentScope = deploymentScope;
    }

    /**
     * Returns the live set, which is null on a new NIC until one is set. Cascade and orphan
     * removal act on changes made to it.
     */
    public Set<RuntimeNicSecondaryAddress> getSecondaryAddresses() {
        return secondaryAddresses;
    }

    /**
     * Swaps in a whole new set; addresses missing from it become orphans and are deleted on flush.
     */
    public void setSecondaryAddresses(Set<RuntimeNicSecondaryAddress> secondaryAddresses) {
        this.secondaryAddresses = secondaryAddresses;
    }
}
