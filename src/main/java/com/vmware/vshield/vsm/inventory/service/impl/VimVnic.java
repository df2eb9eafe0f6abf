/*
 * Stores a virtual NIC as a JPA entity and keeps it in step with values from a VimVnicData source.
 * mergeDataAndRelationships first resolves the portgroup link. It then copies the scalar fields,
 * takes the MAC only when it is valid, and turns each IP string into an IpAddressMeta holding its
 * numeric form and address family. Two IP sets are kept: ipAddressMeta holds the addresses as
 * received, and publishedIpAddressMeta mirrors it while spoofguardEnabled is false. The named
 * queries choose between the two sets by that flag. Annotated notification methods compare old and
 * new field values to decide which change events report a change, and getVnicNode builds a linked
 * node view of the vNIC.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.IpNode.IntegerIpRange;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationOnDelete;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.iprepository.service.DiscVnicToVimVnicRelationship;
import com.vmware.vshield.vsm.iprepository.service.IPDiscoveryUtils;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.utils.IpAddressType;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.MACAddressUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

import org.springframework.util.StringUtils;

@Entity
@NamedQueries({
    // The IP queries join both address collections and match against ipAddressMeta when spoofguard
    // is off and publishedIpAddressMeta when it is on. Because these are inner joins, a vNIC with
    // no row in either collection is never returned. The range query compares the numeric
    // ipAddressInt column, so the start and end bounds must be numbers of the same form.
    @NamedQuery(name="vnicByVnicUuid",
            query="select v from VimVnic v where v.vnicUuid = :vnicUuid"),
    @NamedQuery(name="findVnicIdsForPortGroup",
            query="Select v.objectId" +
                   " from VimVnic v where v.portgroupId in (:pgIds) and systemResource = :systemResource"),
    @NamedQuery(name="findVnicsForPortGroup",
            query="Select v from VimVnic v where v.portgroupId in (:pgIds) and systemResource = :systemResource"),
    @NamedQuery(name="findVnicsWithIpAddress",
            query="Select v from VimVnic v JOIN v.ipAddressMeta i JOIN v.publishedIpAddressMeta p " +
                    " where ((v.spoofguardEnabled = false and i.ipAddress = :ip) or (v.spoofguardEnabled = true and p.ipAddress = :ip)) and " +
                    " v.systemResource = :systemResource"),
    @NamedQuery(name="findVnicsWithIpAddresses",
            query="Select v from VimVnic v JOIN v.ipAddressMeta i JOIN v.publishedIpAddressMeta p " +
                    " where ((v.spoofguardEnabled = false and i.ipAddress in (:ipList)) or (v.spoofguardEnabled = true and p.ipAddress in (:ipList))) and " +
                    " v.systemResource = :systemResource"),
    @NamedQuery(name="findVnicsDetailWithIpAddresses",
                 query="Select v from VimVnic v JOIN FETCH v.ipAddressMeta i JOIN FETCH v.publishedIpAddressMeta p " +
                    " where ((v.spoofguardEnabled = false and " +
                    " i.ipAddress in (:ipList)) or (v.spoofguardEnabled = true and p.ipAddress in (:ipList))) and " +
                    " v.systemResource = :systemResource"),
    @NamedQuery(name="findVnicsInIpAddressRange",
            query="Select v from VimVnic v JOIN v.ipAddressMeta i JOIN v.publishedIpAddressMeta p " +
                   " where (( v.spoofguardEnabled = false and i.ipAddressInt >= :startIpAddress and" +
                   " i.ipAddressInt <= :endIpAddress ) or " +
                   " (v.spoofguardEnabled = true and p.ipAddressInt >= :startIpAddress and" +
                   " p.ipAddressInt <= :endIpAddress ))  and v.systemResource = :systemResource"),
    @NamedQuery(name="findVnicIdsForSystemResource",
        query="Select v.objectId from VimVnic v " +
                   "where v.parent.objectId in " +
                   "(Select vm.objectId from VimVirtualMachine vm where vm.systemResource = true)"),
                   @NamedQuery(name="findVnicIdsByVmIds", query="Select v.objectId from VimVnic v where v.parent.objectId in (:vmIdList)")
})
@DomainObjectType(objectType="Vnic")
public class VimVnic extends VimObject implements Vnic, VimVnicData {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger();
    private String deviceKey;
    private String label;
    private String portKey;
    private String vnicUuid;
    private String macAddress;

    // Addresses as last received through mergeData, one row per vNIC and address in
    // vim_vnic_ip_address_meta, joined on the vnic column.
    @ElementCollection
    @CollectionTable(
       name="vim_vnic_ip_address_meta",
       joinColumns=@JoinColumn(name="vnic")
    )
    private Set<IpAddressMeta> ipAddressMeta = new HashSet<IpAddressMeta>();


    // Addresses exposed to the IP queries and notifications when spoofguard is on. While
    // spoofguard is off, setIpFromVc and setSpoofguardEnabled refill this set from ipAddressMeta.
    // Otherwise only setPublishedIpAddress changes it.
    @ElementCollection
    @CollectionTable(
            name="vim_vnic_published_ip_address_meta",
            joinColumns=@JoinColumn(name="vnic")
     )
    private Set<IpAddressMeta> publishedIpAddressMeta = new HashSet<IpAddressMeta>();

    // Owned by the vnicId side of DiscoveredVnicIPInfo and loaded lazily. Only REFRESH cascades,
    // and orphanRemoval is false, so dropping an element here does not delete its row.
    @OneToMany(cascade = {CascadeType.REFRESH}, fetch = FetchType.LAZY, mappedBy = "vnicId",    orphanRemoval = false)
    private Set<DiscoveredVnicIPInfo> discoveredIpAddresses = new HashSet<DiscoveredVnicIPInfo>();

    private String portgroupId;

    private boolean spoofguardEnabled = false;

    // Not persisted; it is only read back through isDistributedVirtualPortBacking().
    @Transient
    private boolean isDistributedVirtualPortBacking;

    // Read once at class load. Boolean.getBoolean is true only when the system property equals
    // "true", ignoring case. When true, mergeData passes an empty set to setIpFromVc even if the
    // source has no IPs.
    private static final boolean allowNullIP = Boolean.getBoolean("vfc.inventory.allowNullIP");

    public VimVnic() {
    }

    // Tags the new object with the VNIC object type from VimObjectTypeBinding.
    public VimVnic(String id) {
        super(id, VimObjectTypeBinding.VNIC.getObjectType());
    }

    // Overwrites name, device key, label, port key and uuid unconditionally, so a null from the
    // source replaces a stored value. The MAC and IPs are updated only under the conditions below.
    private void mergeData(VimVnicData data) {
        logger.debug(new StringBuilder("Enriching ip address meta for vnic ").
                                       append(this.getObjectId()).toString());

        this.setName(data.getName());
        this.deviceKey = data.getDeviceKey();
        this.label = data.getLabel();
        this.portKey = data.getPortKey();
        this.vnicUuid = data.getVnicUuid();

        // Keep the existing MAC unless the new one is valid.
        String newMac = data.getMacAddress();
        if (MACAddressUtils.isValidMac(newMac)) {
            this.macAddress = newMac;
        }

        Set<String> ipAddressSet = data.getIpAddress();

        // Example: source IP set null and allowNullIP false gives no call, so the stored addresses
        // stay as they were. With allowNullIP true, the call receives an empty set instead.
        if (allowNullIP || (ipAddressSet != null && !ipAddressSet.isEmpty())) {
            setIpFromVc(ipAddressSet != null ? ipAddressSet : new HashSet<String>());
        }
    }

    // Returns early when both the old and new portgroup ids are null, or when they are equal.
    // Otherwise it drops the vNIC as a dependent of the old portgroup and resolves the new one. A
    // distributed-port backing is looked up by key; any other backing is looked up by id first and
    // by key as a fallback. The stored id becomes the resolved network's id, or null if nothing
    // resolves or the relationship is not set.
    private void setRelationships(VimVnicData data) {
       logger.debug("Existing portgroupId : {} , New portgroupId : {}", this.portgroupId, data.getPortgroupId());
        if (getPortgroupId() == null) {
            if (data.getPortgroupId() == null) {
                return;
            }
        } else if (data.getPortgroupId() != null && getPortgroupId().equals(data.getPortgroupId())) {
            return;
        }

        // Kept before the overwrite at the next steps so the check below can compare against the
        // previous link.
        String storedPgId = getPortgroupId();
        if (getPortgroupId() != null) {
            RelationshipUtils.removeDependent(getPortgroupId(), VimNetwork.class,  getObjectId());
        }
        this.portgroupId = data.getPortgroupId();
        if (this.portgroupId != null) {
            VimNetwork network = null;
            if (data.isDistributedVirtualPortBacking()) {
                logger.debug("vnic has dvpg backing , getting network from getPortgroupByKey API..");
                network = RelationshipUtils.getPortgroupByKey(data.getPortgroupId());
            } else {
                network = RelationshipUtils.getNetwork(data.getPortgroupId());
                if (network == null) {
                    // Fall back to looking the portgroup up by key
                    logger.warn("network not found with id {}. trying to fetch portgroup with this key",
                            data.getPortgroupId());
                    network = RelationshipUtils.getPortgroupByKey(data.getPortgroupId());
                }
            }

            logger.debug("network id : {} , vnic id : {}", (network != null ? network.getId() : ""), getObjectId());
            // True when no network was found, or when the resolved id differs from the stored one,
            // ignoring case. Example: stored "pg-A" and resolved "PG-A" gives false; resolved
            // "pg-B" gives true.
            boolean checkIfExists = network != null ? !network.getId().equalsIgnoreCase(storedPgId) : true;
            if (network != null && RelationshipUtils.setNetworkToVnicRelationship(network.getId(), getObjectId(), checkIfExists)) {
                logger.debug("portgroup {} found for key {} received from vc", network.getId(), data.getPortgroupId());
                // Stores the network's own id, which can differ from the key the source sent.
                this.portgroupId = network.getId();
            } else {
                logger.warn("network not found with id or key {}", data.getPortgroupId());
                this.portgroupId = null;
            }
        }
    }

    // Package-level entry point: the portgroup link is updated before the field and IP copy in
    // mergeData.
    void mergeDataAndRelationships(VimVnicData data) {
        setRelationships(data);
        mergeData(data);
    }


    // Returns the IPv4 or IPv6 type name; any other string logs a warning and yields null, which
    // is then stored as the address type.
    private String getIpType(String ipAddress) {

        if(IpAddressUtil.isIPv4Address(ipAddress)) {
            return IpAddressType.IPv4.getName();
        }

        else if(IpAddressUtil.isIPv6Address(ipAddress)) {
            return IpAddressType.IPv6.getName();
        }

        logger.warn("Invalid IP Address format {}", ipAddress);
        return null;

    }

    @Override
    public String getDeviceKey() {
        return deviceKey;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getPortKey() {
        return portKey;
    }

    @Override
    public String getVnicUuid() {
        return vnicUuid;
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    // A null value leaves the collection unchanged. Any other object, such as a collection passed
    // by the notification methods, is split through its toString() form.
    private <E extends Collection<String>> E fillCollection(E coll, Object value) {
        if(value == null) {
            return coll;
        }

        return fillCollection(coll, value.toString());

    }

    // Splits on commas without trimming, so "a, b" adds "a" and " b". Duplicates collapse when the
    // target is a Set, and a null or empty string adds nothing.
    private <E extends Collection<String>> E fillCollection(E coll, String value) {

        if(value == null || value.isEmpty() ) {
            return coll;
        }

        String[] aVals = value.split(",");

        for(String val : aVals) {
            coll.add(val);
        }

        return coll;
    }

    // Builds a new LinkedHashSet on each call, so a caller may modify the result without touching
    // the entity.
    @Override
    public Set<String> getIpAddress() {
        return getIpAddressesFromIpAddressMeta(ipAddressMeta);
    }


    @Override
    public String getPortgroupId() {
        return portgroupId;
    }

    // Links a VnicNode, IpNode and MacNode in both directions and stamps each with the portgroup
    // id. With spoofguard on, only the published addresses are used. With it off, the received
    // addresses plus any discovered for this uuid are used.
    public VnicNode getVnicNode() {
        VnicNode vnicNode = new VnicNode();
        vnicNode.setPortgroup(portgroupId);
        vnicNode.setUuid(vnicUuid);
        IpNode ipNode = new IpNode();

        if (spoofguardEnabled) {
            ipNode.setIpAddresses(new ArrayList<String>(getPublishedIpAddress()));
            ipNode.setIpAddressInts(new ArrayList<IntegerIpRange>(getPublishedIpAddressInts()));
        } else {
            Set<String> ipAddresses = getIpAddress();
            Set<IntegerIpRange> ipAddressInts = getIpAddressInts();
            // Safe to extend because getIpAddress and getIpAddressInts return fresh sets.
            ipAddresses.addAll(IPDiscoveryUtils.getDiscoveredIPAddress(getVnicUuid()));
            ipAddressInts.addAll(IPDiscoveryUtils.getDiscoveredIPAddressInts(getVnicUuid()));
            ipNode.setIpAddresses(new ArrayList<String>(ipAddresses));
            ipNode.setIpAddressInts(new ArrayList<IntegerIpRange>(ipAddressInts));
        }

        ipNode.setPortgroup(portgroupId);
        MacNode macNode = new MacNode();
        macNode.setMacAddress(macAddress);
        macNode.setPortgroup(portgroupId);
        vnicNode.setIpNode(ipNode);
        ipNode.setVnicNode(vnicNode);
        vnicNode.setMacNode(macNode);
        macNode.setVnicNode(vnicNode);
        return vnicNode;
    }

    // Keeps the source's iteration order; entries with equal address strings collapse into one.
    private Set<String> getIpAddressesFromIpAddressMeta(Collection<IpAddressMeta> ipAddressMetaSet) {

        Set<String> ipAddresses = new LinkedHashSet<String>();

        for(IpAddressMeta ipAddressMeta:  ipAddressMetaSet) {
            ipAddresses.add(ipAddressMeta.getIpAddress());
        }

        return ipAddresses;

    }

    // Pairs each numeric address with its string form.
    private Set<IntegerIpRange> getIpAddressIntsFromIpAddressMeta(Collection<IpAddressMeta> ipAddressMetaSet) {

        Set<IntegerIpRange> ipAddresses = new LinkedHashSet<IntegerIpRange>();

        for(IpAddressMeta ipAddressMeta:  ipAddressMetaSet) {
            ipAddresses.add(new IntegerIpRange(ipAddressMeta.getIpAddressInt(), ipAddressMeta.getIpAddress()));
        }

        return ipAddresses;

    }


    // Returns TRUE when the comma-split text of the old and new published sets differs, or when
    // the portgroup check passes; otherwise it returns null.
    @VsmNotificationKeyName(name="iplist", fields={"publishedIpAddressMeta", "portgroupId"}, propagateToParent=true)
    public Object getIplist(Object oldval, Object newval, String field) {

        if(field.equals("publishedIpAddressMeta")) {
            Set<String> oldSet = fillCollection(new HashSet<String>(), oldval);
            Set<String> newSet = fillCollection(new HashSet<String>(), newval);
            if(!setsEqual(oldSet, newSet)) {
                return Boolean.TRUE;
            }
        } else if (field.equals("portgroupId")) {
            // Portgroup changes only notify when going from unset to set
            if (isInvalidToValidPortgroupChange(oldval, newval)) {
                return Boolean.TRUE;
            }
        }

        return null;

    }

    // Returns the address strings of the new value when they differ from those of the old value,
    // and null when they match or for any other field. Both values are cast to collections of
    // IpAddressMeta.
    @VsmNotificationKeyName(name="modifiedIpList", fields={"publishedIpAddressMeta"}, propagateToParent=true)
    public Set<String> getModifiedIplist(Object oldval, Object newval, String field) {

        if(field.equals("publishedIpAddressMeta")) {
            Set<String> additions = getIpAddressesFromIpAddressMeta((Collection<IpAddressMeta>)oldval);
            Set<String> deletions = getIpAddressesFromIpAddressMeta((Collection<IpAddressMeta>)newval);

            if(!setsEqual(additions, deletions)) {
                return deletions;
            }
        }

        return null;

    }

    // Reports a copy of the published addresses at deletion time.
    @VsmNotificationOnDelete(name="deletedIpList")
    public Set<String> onDeleteNotifyIpAddresses() {
        return new HashSet<String>(getPublishedIpAddress());
    }

    // Same text comparison as getIplist, applied to the received addresses, and returned as a
    // boolean with no parent propagation.
    @VsmNotificationKeyName(name="vciplist", fields={"ipAddressMeta"}, propagateToParent=false)
    public boolean getVcIplist(Object oldval, Object newval, String field) {

        if(field.equals("ipAddressMeta")) {
            Set<String> oldSet = fillCollection(new HashSet<String>(), oldval);
            Set<String> newSet = fillCollection(new HashSet<String>(), newval);
            if(!setsEqual(oldSet, newSet)) {
                return true;
            }
        }

        return false;

    }

    // Any MAC change counts, but a portgroup change counts only when it passes
    // isInvalidToValidPortgroupChange.
    @VsmNotificationKeyName(name="maclist", fields={"macAddress", "portgroupId"}, propagateToParent=true)
    public Object getMaclist(Object oldval, Object newval, String field) {

        if(field.equals("macAddress")) {
            if(!objectsEqual(oldval, newval)) {
                return Boolean.TRUE;
            }
        } else if (field.equals("portgroupId")) {
            // Portgroup changes only notify when going from unset to set
            if (isInvalidToValidPortgroupChange(oldval, newval)) {
                return Boolean.TRUE;
            }
        }

        return null;

    }

    // Unlike maclist and iplist, any portgroup difference counts here, including a change to or
    // from null.
    @VsmNotificationKeyName(name="vnicPortgroup", fields={"portgroupId"})
    public boolean getVnicPortgroup(Object oldval, Object newval, String field) {

        if(field.equals("portgroupId")) {
            if(!objectsEqual(oldval, newval)) {
                return true;
            }
        }

        return false;

    }

    // True only when the stored spoofguard flag value differs between the old and new states.
    @VsmNotificationKeyName(name="spoofguardChanged", fields="spoofguardEnabled", propagateToParent=false)
    public boolean getSpoofguardChanged(Object oldval, Object newval, String field) {
        if(field.equals("spoofguardEnabled")) {
           if(!objectsEqual(oldval, newval)) {
               return true;
           }
        }

        return false;
    }

    // True when the object name differs between the old and new values.
    @VsmNotificationKeyName(name="vnicName",	fields="name", propagateToParent=false)
    public boolean getVnicNameChanged(Object oldval, Object newval, String field)
    {
    	 if(field.equals("name")) {
             if(!objectsEqual(oldval, newval)) {
                 return true;
             }
    	 }
    	 return false;
    }

    // Tests whether a discovered-vNIC link is present, rather than comparing the two sets.
    // Example: old set holds one DISC_VNIC_VIM_VNIC entry and the new set is empty gives TRUE.
    @VsmNotificationKeyName(name="iplist", fields="relatedObjects", propagateFromDependencies=true, propagateToParent=true)
    public Object getIplistProperty(Object newRelationships, Object oldRelationships, String field)
    {
        boolean modified = isPropertyModified(newRelationships, oldRelationships);
        logger.debug("iplist property for relatedObjects modified {}", modified);
        if (modified) {
            return Boolean.TRUE;
        }
        return null;
    }

    // Casts both values to relationship sets; the result is true if either set holds the
    // discovered-vNIC relationship.
    private boolean isPropertyModified(Object newProperties, Object oldProperties) {
        Set<DomainObjectRelationship> newRelationships = (Set<DomainObjectRelationship>) newProperties;
        Set<DomainObjectRelationship> oldRelationships = (Set<DomainObjectRelationship>) oldProperties;

        boolean isPropertyModified = isRelationshipFound(newRelationships) || isRelationshipFound(oldRelationships);
        logger.debug("iplist isPropertyModified {}", isPropertyModified);
        return isPropertyModified;
    }

    // An empty set gives false; the first matching relationship name ends the loop.
    private boolean isRelationshipFound(Set<DomainObjectRelationship> relationships) {
        for (DomainObjectRelationship relationship : relationships) {
            logger.debug("relationship is {}", relationship.getRelationship());
            if (DiscVnicToVimVnicRelationship.DISC_VNIC_VIM_VNIC.getName().equals(relationship.getRelationship())) {
                return true;
            }
        }
        return false;
    }

    // Converts each string to its numeric form and type before merging it into ipAddressMeta. When
    // spoofguard is off, the published set is then refreshed from the result, so published
    // addresses follow the received ones.
    private void setIpFromVc(Set<String> ipAddresses) {

        logger.debug("Populating meta data for ip addresses {}", ipAddresses.toString());
        Set<IpAddressMeta> updatedIpAddressMeta = new HashSet<IpAddressMeta>();

        for(String ipAddress: ipAddresses) {
            BigInteger ipAddressInt = IpAddressUtil.convertToNumber(ipAddress);
            String ipType = getIpType(ipAddress);
            IpAddressMeta ip = new IpAddressMeta(ipAddress, ipAddressInt, ipType);
            updatedIpAddressMeta.add(ip);
        }

        mergeSets(ipAddressMeta, updatedIpAddressMeta);

        if(!spoofguardEnabled) {
            copyIpAddressesToPublishedIpAddresses();
        }

        logger.debug("Populated meta data for ip addresses {}", ipAddresses.toString());
    }

    private void copyIpAddressesToPublishedIpAddresses() {
        mergeSets(publishedIpAddressMeta, ipAddressMeta);
    }

    // Changes only the published set. While spoofguard is off, the next setIpFromVc or
    // setSpoofguardEnabled(false) copies the received addresses over it again.
    public void setPublishedIpAddress(Set<String> publishedIpAddresses) {

        Set<IpAddressMeta> updatedPublishedIpAddressMeta = new HashSet<IpAddressMeta>();

        for(String ipAddress: publishedIpAddresses) {
            BigInteger ipAddressInt = IpAddressUtil.convertToNumber(ipAddress);
            String ipType = getIpType(ipAddress);
            IpAddressMeta ip = new IpAddressMeta(ipAddress, ipAddressInt, ipType);
            updatedPublishedIpAddressMeta.add(ip);
        }

        mergeSets(publishedIpAddressMeta, updatedPublishedIpAddressMeta);

    }


    @Override
    public Set<String> getPublishedIpAddress() {

        return getIpAddressesFromIpAddressMeta(publishedIpAddressMeta);
    }



    @Override
    public boolean isSpoofguardEnabled() {
        return spoofguardEnabled;
    }

    // Turning spoofguard off immediately copies the received addresses into the published set.
    // Turning it on leaves the published set as it is.
    public void setSpoofguardEnabled(boolean spoofguardEnabled) {
        this.spoofguardEnabled = spoofguardEnabled;

        if(!spoofguardEnabled) {
            copyIpAddressesToPublishedIpAddresses();
        }

    }



    private Set<IntegerIpRange> getPublishedIpAddressInts() {
        return getIpAddressIntsFromIpAddressMeta(publishedIpAddressMeta);

    }


    private Set<IntegerIpRange> getIpAddressInts() {
        return getIpAddressIntsFromIpAddressMeta(ipAddressMeta);
    }

    // Both arguments are cast to String, so a non-String value throws ClassCastException.
    // StringUtils.hasText treats null, empty and whitespace-only strings as having no text.
    private boolean isInvalidToValidPortgroupChange(Object newval, Object oldval) {
        logger.debug("Portgroup changed from {} to {}", oldval, newval);
        if(!StringUtils.hasText((String)oldval) && StringUtils.hasText((String)newval)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isDistributedVirtualPortBacking() {
        return isDistributedVirtualPortBacking;
    }

    // Prints only the uuid, so the output carries no addresses.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VnicNode [uuid=");
        builder.append(vnicUuid);
        builder.append("]");
        return builder.toString();
    }
    
}
