/*
 * JPA entity holding one vnic's spoofguard state, keyed by vnic uuid. Its IPs are persisted only
 * as rows in the ipAddress element collection, each row having a detected, an approved and a
 * published IP column. The detected, approved and published sets and the detection-type map are
 * transient views that populateTransientFields builds from those rows on first access. Every
 * setter for them updates the view and then calls updateIpInfo to rebuild the rows. Named queries
 * find entries by port group, policy, name, approved or published IP and published MAC, entries
 * sharing a detected IP, and entries approved after their last publish.
 */
package com.vmware.vshield.vsm.spoofguard.model;

import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.iprepository.service.IpDetectionType;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * Persisted spoofguard state of a vnic.
 *
 */
@Entity
@Table(name = "spoof_guard_info")

@NamedQueries({@NamedQuery(name = "findSpoofGuardsForPortGroup", query = "select a from SpoofGuardInfo a where a.portgroupId in (:pgIds)"), @NamedQuery(name = "findSpoofGuardsWithIp", query = "select a from SpoofGuardInfo a, in (a.ipAddress) aip where a.portgroupId in (:pgIds) and aip.approvedIp  = :ip "), @NamedQuery(name = "findSpoofGuardsForIds", query = "select a from SpoofGuardInfo a where a.vnicUuid in (?1)"),

        @NamedQuery(name = "findApprovedIPByPolicy", query = "select s from SpoofGuardInfo s, in (s.ipAddress) aip where s.policyId = :policyId and aip.approvedIp in (:approvedIpList)"),
        @NamedQuery(name = "findSGWithDuplicateDetectedIpForPgs", query = "select s from SpoofGuardInfo s "
                + ", in (s.ipAddress) dIp where " + "  dIp.detectedIp in (select dupIp.detectedIp from SpoofGuardInfo s1, "
                + "in (s1.ipAddress)  dupIp where s1.policyId IS NOT NULL AND s1.portgroupId in (:pgIds) "
                + "group by dupIp.detectedIp having count(dupIp.detectedIp) > 1)"),
        @NamedQuery(name = "findSGWithDuplicateDetectedIp", query = "select s from SpoofGuardInfo s "
                + ", in (s.ipAddress) dIp where " + "  dIp.detectedIp in (select dupIp.detectedIp from SpoofGuardInfo s1, "
                + "in (s1.ipAddress)  dupIp where s1.policyId IS NOT NULL AND s1.policyId = (:policyId) "
                + "group by dupIp.detectedIp having count(dupIp.detectedIp) > 1)"),
        @NamedQuery(name = "findSGCountWithDuplicateDetectedIpForPgs", query = "select count(s) from SpoofGuardInfo s "
                + ", in (s.ipAddress) dIp where " + " dIp.detectedIp in (select dupIp.detectedIp from SpoofGuardInfo s1, "
                + "in (s1.ipAddress)  dupIp where s1.policyId IS NOT NULL AND s1.portgroupId in (:pgIds) "
                + "group by dupIp.detectedIp having count(dupIp.detectedIp) > 1)"),
        @NamedQuery(name = "findSGCountWithDuplicateDetectedIp", query = "select count(s) from SpoofGuardInfo s "
                + ", in (s.ipAddress) dIp where " + " dIp.detectedIp in (select dupIp.detectedIp from SpoofGuardInfo s1, "
                + "in (s1.ipAddress)  dupIp where s1.policyId IS NOT NULL AND s1.policyId = (:policyId) "
                + "group by dupIp.detectedIp having count(dupIp.detectedIp) > 1)"),
        @NamedQuery(name = "findMaxApprovedOnForUnpublishedSGByPolicy", query = "select max(s.approvedOn) from SpoofGuardInfo s "
                + "where s.policyId = :policyId "
                + "and (s.approvedOn > s.publishedOn or (s.approvedOn IS NOT NULL and s.publishedOn IS NULL))"),
        @NamedQuery(name = "findSpoofGuardsWithPublishedIp", query = "select s from SpoofGuardInfo s, in (s.ipAddress) sip where sip.publishedIp in (:publishedIpList)"),
        @NamedQuery(name = "findSpoofGuardsWithPublishedMac", query = "select s from SpoofGuardInfo s where s.publishedMacAddress in (:publishedMacList)"),
        @NamedQuery(name = "findSpoofGuardsWithName", query = "select s from SpoofGuardInfo s where s.vnicName like concat('%',:name,'%')"),
        @NamedQuery(name = "findSpoofGuardsForPolicy", query = "select s from SpoofGuardInfo s where s.policyId = ?1"),
        @NamedQuery(name = "findSpoofGuardsForModifiedVnics", query = "select s from SpoofGuardInfo s where s.policyId = :policyId and (s.approvedOn > s.publishedOn or s.publishedOn IS NULL)")
})
public class SpoofGuardInfo implements SpoofGuard {
    // Same value as SpoofGuard.MODULE_NAME; this declaration hides the inherited one.
    public static final String MODULE_NAME = "SPOOFGUARD";

    @Id
    private String vnicUuid;
    private String vnicName;
    private Long policyId;

    // JPA optimistic-lock version: a commit from a copy read at an older revision fails instead of
    // overwriting a newer one.
    @Column(name = "REVISION")
    @Version
    private long revision;

    // Starts as NONE; with no @Enumerated, JPA stores the ordinal, which equals the code declared
    // in OperationMode.
    private OperationMode operationMode = OperationMode.NONE;
    // Transient like the other IP views: JPA restores none of them, so they stay null until
    // populateTransientFields rebuilds them from ipAddress.
    @Transient
    private Set<String> approvedIpAddress = null;

    private String approvedMacAddress;
    private String approvedBy;
    private Timestamp approvedOn;
    @Transient
    private Set<String> publishedIpAddress = null;

    private String publishedMacAddress;
    private String publishedBy;
    private Timestamp publishedOn;
    private String portgroupId;
    // A null value here is the marker that populateTransientFields and updateIpInfo test to tell
    // whether the views have been built.
    @Transient
    private Set<String> detectedIpAddress = null;
    private String detectedMacAddress;

    // The only persisted form of the IPs; updateIpInfo clears and refills it on each change, and
    // the named queries join through it.
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "spoof_guard_info_ip_address")
    private List<SpoofGuardIps> ipAddress = new ArrayList<SpoofGuardIps>();
    // Assigned only in updateIpInfo: true when some detected IP is also published.
    private Boolean isVnicActive;

    // Unlike the IP sets, this starts non-null, so populateTransientFields can add to it directly.
    @Transient
    private Map<String, IpDetectionType> ipDetectionTypeMap = new HashMap<String, IpDetectionType>();

    // Assigned only by the Vnic constructor, from the vnic's parent id.
    private String vmMoId;

    public SpoofGuardInfo() {
    }

    // Every detected IP needs an entry in ipDetectionTypeMap, because updateIpInfo reads each
    // one's type. The new entry has no approved or published IPs, so its rows hold only detected
    // IPs and isVnicActive ends up false.
    public SpoofGuardInfo(Vnic vnic, Set<String> detectedIpAddress, Map<String, IpDetectionType> ipDetectionTypeMap) {
        this.vnicUuid = vnic.getVnicUuid();
        this.detectedMacAddress = vnic.getMacAddress();
        setDetectedIpAddress(detectedIpAddress, ipDetectionTypeMap);
        this.portgroupId = vnic.getPortgroupId();
        this.vnicName = vnic.getName();
        this.vmMoId = vnic.getParentId();
    }

    @Override
    public String getVnicUuid() {
        return vnicUuid;
    }

    // Returns the internal set itself, not a copy. Edits to it reach the persisted rows only when
    // the set is passed back to setApprovedIpAddress or when another IP setter runs updateIpInfo.
    @Override
    public Set<String> getApprovedIpAddress() {
        populateTransientFields();
        return approvedIpAddress;
    }

    @Override
    public void setApprovedIpAddress(Set<String> approvedIpAddress) {
        // Passing back the set from getApprovedIpAddress must skip the clear below, which would
        // empty the argument before addAll could copy it; only the rows are rebuilt.
        if (approvedIpAddress == getApprovedIpAddress()) {
            updateIpInfo();
            return;
        }
        // Replaces the contents in place, so the view object stays the same; a null argument
        // leaves the set empty.
        getApprovedIpAddress().clear();
        if (approvedIpAddress != null) {
            this.approvedIpAddress.addAll(approvedIpAddress);
        }
        updateIpInfo();
    }

    @Override
    public String getApprovedBy() {
        return approvedBy;
    }

    @Override
    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    @Override
    public Timestamp getApprovedOn() {
        // Returns a copy so callers cannot change the stored timestamp; null passes through.
        return (Timestamp) (approvedOn == null ? approvedOn : approvedOn.clone());
    }

    @Override
    public void setApprovedOn(Timestamp approvedOn) {
        this.approvedOn = DateUtil.safeTimestamp(approvedOn);
    }

    @Override
    public Set<String> getPublishedIpAddress() {
        populateTransientFields();
        return publishedIpAddress;
    }

    private void populateTransientFields() {
        if (detectedIpAddress != null) {
            return;
        }
        detectedIpAddress = new HashSet<String>();
        approvedIpAddress = new HashSet<String>();
        publishedIpAddress = new HashSet<String>();
        for (SpoofGuardIps ips : ipAddress) {
            if (ips.getApprovedIp() != null) {
                approvedIpAddress.add(ips.getApprovedIp());
            }

            if (ips.getPublishedIp() != null) {
                publishedIpAddress.add(ips.getPublishedIp());
            }

            if (ips.getDetectedIp() != null) {
                String detectedIp = ips.getDetectedIp();
                detectedIpAddress.add(detectedIp);

                //transform the detected type to an enum
                int detectedType = ips.getIpDetectionType();
                // Rows store the detection type as an int code; the map holds the enum for each
                // detected IP.
                IpDetectionType detectedIpType = IpDetectionType.intToEnumIpDetectionConversion(detectedType);
                ipDetectionTypeMap.put(ips.getDetectedIp(), detectedIpType);
            }
        }
    }

    @Override
    public void setPublishedIpAddress(Set<String> publishedIpAddress) {
        if (publishedIpAddress == getPublishedIpAddress()) {
            updateIpInfo();
            return;
        }
        getPublishedIpAddress().clear();
        if (publishedIpAddress != null) {
            this.publishedIpAddress.addAll(publishedIpAddress);
        }
        updateIpInfo();
    }

    @Override
    public String getPublishedBy() {
        return publishedBy;
    }

    @Override
    public void setPublishedBy(String publishedBy) {
        this.publishedBy = publishedBy;
    }

    @Override
    public Timestamp getPublishedOn() {
        return (Timestamp) (publishedOn == null ? publishedOn : publishedOn.clone());
    }

    @Override
    public void setPublishedOn(Timestamp publishedOn) {
        this.publishedOn = DateUtil.safeTimestamp(publishedOn);
    }

    @Override
    public String getPublishedMacAddress() {
        return publishedMacAddress;
    }

    @Override
    public void setPublishedMacAddress(String publishedMacAddress) {
        this.publishedMacAddress = publishedMacAddress;
    }

    @Override
    public String getApprovedMacAddress() {
        return approvedMacAddress;
    }

    @Override
    public void setApprovedMacAddress(String approvedMacAddress) {
        this.approvedMacAddress = approvedMacAddress;
    }

    @Override
    public OperationMode getOperationMode() {
        return operationMode;
    }

    @Override
    public void setOperationMode(OperationMode operationMode) {
        this.operationMode = operationMode;
    }

    @Override
    public String getPortgroupId() {
        return portgroupId;
    }

    @Override
    public void setPortgroupId(String portgroupId) {
        this.portgroupId = portgroupId;
    }

    @Override
    public Set<String> getDetectedIpAddress() {
        populateTransientFields();
        return detectedIpAddress;
    }

    // Copies the set only when a different object is passed, and replaces the map only when its
    // contents differ, so passing back the internal set or map never clears it.
    public void setDetectedIpAddress(Set<String> detectedIpAddress, Map<String, IpDetectionType> ipDetectionTypeMap) {
        // Nothing to copy only when the same set is passed and the detection types are unchanged
        if (detectedIpAddress == getDetectedIpAddress() && getIpDetectionTypeMap().equals(ipDetectionTypeMap)) {
            updateIpInfo();
            return;
        }

        if (detectedIpAddress != getDetectedIpAddress()) {
            getDetectedIpAddress().clear();
            if (detectedIpAddress != null) {
                this.detectedIpAddress.addAll(detectedIpAddress);
            }
        }

        // Compared by content: an equal map, including the internal one itself, is kept as it is.
        if (!this.ipDetectionTypeMap.equals(ipDetectionTypeMap)) {
            this.ipDetectionTypeMap.clear();
            if (ipDetectionTypeMap != null) {
                this.ipDetectionTypeMap.putAll(ipDetectionTypeMap);
            }
        }

        updateIpInfo();
    }

    @Override
    public Map<String, IpDetectionType> getIpDetectionTypeMap() {
        populateTransientFields();
        return ipDetectionTypeMap;
    }

    // The map must still cover every detected IP, or updateIpInfo fails.
    public void setIpDetectionTypeMap(Map<String, IpDetectionType> ipDetectionTypeMap) {
        if (ipDetectionTypeMap == getIpDetectionTypeMap()) {
            updateIpInfo();
            return;
        }
        getIpDetectionTypeMap().clear();
        if (ipDetectionTypeMap != null) {
            this.ipDetectionTypeMap.putAll(ipDetectionTypeMap);
        }
        updateIpInfo();
    }

    @Override
    public String getDetectedMacAddress() {
        return detectedMacAddress;
    }

    public void setDetectedMacAddress(String detectedMacAddress) {
        this.detectedMacAddress = detectedMacAddress;
    }

    @Override
    public Long getPolicyId() {
        return policyId;
    }

    @Override
    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    @Override
    public String getVnicName() {
        return vnicName;
    }

    @Override
    public void setVnicName(String vnicName) {
        this.vnicName = vnicName;
    }

    @Override
    public String getVmMoId() {
        return vmMoId;
    }

    private void updateIpInfo() {
        // Each caller builds the views through a getter before reaching here, so this return only
        // guards against running before they exist.
        if (detectedIpAddress == null) {
            return;
        }
        ipAddress.clear();
        isVnicActive = false;
        // Set detectedIp
        for (String dIp : detectedIpAddress) {
            SpoofGuardIps ips = new SpoofGuardIps();
            ips.setDetectedIp(dIp);
            //add detection type to ip address info
            IpDetectionType type = ipDetectionTypeMap.get(dIp);
            ips.setIpDetectionType(type.getIpDetectionType());

            if (approvedIpAddress.contains(dIp)) {
                ips.setApprovedIp(dIp);
            }
            if (publishedIpAddress.contains(dIp)) {
                ips.setPublishedIp(dIp);
                isVnicActive = true;
            }
            ipAddress.add(ips);
        }

        for (String aIp : approvedIpAddress) {
            if (detectedIpAddress.contains(aIp)) {
                continue;
            }
            SpoofGuardIps ips = new SpoofGuardIps();
            ips.setApprovedIp(aIp);
            ips.setIpDetectionType(IpDetectionType.NOT_APPLICABLE.getIpDetectionType());
            if (publishedIpAddress.contains(aIp)) {
                ips.setPublishedIp(aIp);
            }
            ipAddress.add(ips);
        }

    }
}
