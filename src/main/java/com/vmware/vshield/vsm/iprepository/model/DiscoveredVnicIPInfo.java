/*
 * JPA entity recording which IP addresses were discovered on one virtual NIC. The vnic, host and
 * cluster ids are held in a secondary table, and the addresses are kept as an element collection
 * of DiscoveredIpAddressMeta. Named queries fetch rows by vnic, host or cluster, or find the vnic
 * ids whose addresses fall in a numeric range. Annotated methods tell the notification framework
 * when the address set or detection type changes and what to publish on delete. Equality covers
 * the host, the vnic and the address set only.
 */
package com.vmware.vshield.vsm.iprepository.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationOnDelete;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SecondaryTable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Provides an interface to store the information related to discovered IP
 * addresses for a Virtual NIC or an interface.
 */
@NamedQueries({
    // findVnicIdByIpRange joins into the address rows and matches ipAddressInt inclusively at both
    // ends. It has no DISTINCT, so a vnic id is returned once for each of its matching addresses.
    @NamedQuery(name = "findByVnicId", query = "select a from DiscoveredVnicIPInfo a where a.vnicId=:vnicId"),
    @NamedQuery(name = "findByClusterId", query = "select a from DiscoveredVnicIPInfo a where a.clusterId=:clusterId"),
    @NamedQuery(name = "findByHostId", query = "select a from DiscoveredVnicIPInfo a where a.hostId=:hostId"),
    @NamedQuery(name = "findByVnicIdsOrHostId", query = "select a from DiscoveredVnicIPInfo a where a.vnicId in (:vnicIds) or a.hostId=:hostId"),
    @NamedQuery(name = "findByVnicIds", query = "select a from DiscoveredVnicIPInfo a where a.vnicId in (:vnicIds)"),
    @NamedQuery(name = "findVnicIdByIpRange", query = "select a.vnicId from DiscoveredVnicIPInfo a JOIN a.ipAddresses i where i.ipAddressInt >= :startIpAddress and i.ipAddressInt <= :endIpAddress")
})
@Entity
@SecondaryTable(name = "discovered_vnic_ip_info")
public class DiscoveredVnicIPInfo extends DomainObject {

    private static final long serialVersionUID = 1L;
    private static Logger log = Logger.getLogger();

    @Column(nullable = false, table = "discovered_vnic_ip_info")
    private String vnicId;

    @Column(nullable = false, table = "discovered_vnic_ip_info")
    private String hostId;

    @Column(nullable = false, table = "discovered_vnic_ip_info")
    private String clusterId;

    // The LinkedHashSet keeps insertion order. Membership relies on
    // DiscoveredIpAddressMeta.equals, so adding an entry that differs from an existing one only in
    // its stale flag leaves the set unchanged.
    @ElementCollection
    @CollectionTable(name = "discovered_vnic_ip_address_meta", joinColumns = @JoinColumn(name = "objectid"))
    private Set<DiscoveredIpAddressMeta> ipAddresses = new LinkedHashSet<DiscoveredIpAddressMeta>();

    /**
     * Creates an instance and sets its object type.
     */
    public DiscoveredVnicIPInfo() {
        // Sets the object type from this class, so every new instance carries it without callers
        // having to set it.
        setObjectType(ObjectType.getType(DiscoveredVnicIPInfo.class));
    }

	/**
     * @return the vnicId
     */
    public String getVnicId() {
        return vnicId;
    }

	/**
     * @param vnicId
     *            the vnicId to set
     */
    public void setVnicId(String vnicId) {
        this.vnicId = vnicId;
    }

	/**
     * @return the hostId
     */
    public String getHostId() {
        return hostId;
    }

	/**
     * @param hostId
     *            the hostId to set
     */
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

	/**
     * @return the IP address set
     */
    public Set<DiscoveredIpAddressMeta> getIpAddresses() {
        return ipAddresses;
    }

	/**
     * @param ipAddresses
     *            the ipAddresses to set
     */
    public void setIpAddresses(Set<DiscoveredIpAddressMeta> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }

	// Builds a new HashSet of the address strings on every call, so changes to the result do not
	// reach the entity. Two entries with the same address but different types or detection types
	// yield a single string.
	public Set<String> getIpAddress() {
        return getIpAddressesFromIpAddressMeta(ipAddresses);
    }

	/**
     * @return the clusterId
     */
    public String getClusterId() {
        return clusterId;
    }

	/**
     * @param clusterId
     *            the clusterId to set
     */
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

	// Copies getIpAddress from each entry. The collection must not be null, and an entry with a
	// null address adds null to the result.
	private Set<String> getIpAddressesFromIpAddressMeta(Collection<DiscoveredIpAddressMeta> ipAddressMetaSet) {
        Set<String> ipAddresses = new HashSet<String>();
        for (DiscoveredIpAddressMeta ipAddressMeta : ipAddressMetaSet) {
            ipAddresses.add(ipAddressMeta.getIpAddress());
        }
        return ipAddresses;
    }

	// Returns true only when the reported field is ipAddresses and the old and new values differ
	// by objectsEqual. field must not be null, because equals is called on it.
	@VsmNotificationKeyName(name = "ipAddressMeta", fields = { "ipAddresses" })
    public boolean ipAddressChange(Object oldValue, Object newValue, String field) {
        log.debug("Vsm notification for Vnic IP change");

        if (field.equals("ipAddresses") && !objectsEqual(oldValue, newValue)) {
            return true;
        }

        return false;
    }

    // Lists the vnic id first, then the address strings. The LinkedHashSet keeps that order, and
    // an address equal to the vnic id string would be dropped as a duplicate.
    @VsmNotificationOnDelete(name = "deletedVnicIPSet")
    public Set<String> onDeleteNotify() {
        Set<String> vnicIPSet = new LinkedHashSet<String>();
        vnicIPSet.add(vnicId);
        vnicIPSet.addAll(getIpAddress());
        return vnicIPSet;
    }

    @VsmNotificationKeyName(name = "ipDetectionType", fields = { "detectionType" })
    public boolean detectionTypeChange(Object oldValue, Object newValue, String field) {
        log.debug("Vsm notification for chnge in ipDetectionType");
        if (field.equals("detectionType") && !objectsEqual(oldValue, newValue)) {
            return true;
        }
        return false;
    }

    // clusterId is not compared, so two records for the same vnic and host in different clusters
    // are equal. hashCode uses the same three fields, which keeps the two consistent.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof DiscoveredVnicIPInfo)) {
            return false;
        }

        DiscoveredVnicIPInfo infoObj = (DiscoveredVnicIPInfo) obj;

        if (objectsEqual(this.getHostId(), infoObj.getHostId())
                && objectsEqual(this.getVnicId(), infoObj.getVnicId())
                && objectsEqual(this.getIpAddresses(), infoObj.getIpAddresses())) {
            return true;
        }
        return false;

    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getHostId()).append(getVnicId())
                .append(getIpAddresses()).toHashCode();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    // Null-safe equality: two nulls are equal, a single null is not, and otherwise the result is
    // o1.equals(o2).
    protected static boolean objectsEqual(Object o1, Object o2) {
        if (o1 == null) {
            if (o2 == null) {
                return true;
            } else {
                return false;
            }
        } else {
            if (o2 == null) {
                return false;
            } else {
                return o1.equals(o2);
            }
        }
    }

}
