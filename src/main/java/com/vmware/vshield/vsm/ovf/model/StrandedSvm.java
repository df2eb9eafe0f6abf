/*
 * Persists a record of a service VM that is tracked for later cleanup. Each record is keyed by a
 * generated id and can be looked up by instance UUID, VM id or owning entity through the named
 * queries. A new record starts not in use, with zero cleanup attempts and lastTouched set to its
 * creation time in milliseconds. It therefore becomes eligible for listOlderStrandedVms once the
 * cutoff passed to that query reaches that time. Free-form string metadata is kept alongside it in
 * its own collection table.
 */
package com.vmware.vshield.vsm.ovf.model;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "stranded_svms")
@NamedQueries({
        @NamedQuery(name = "findStrandedVmWithInstanceUuid", query = "select svm from StrandedSvm svm where svm.instanceUuid = ?1"),
        @NamedQuery(name = "findStrandedVmWithVmId", query = "select svm from StrandedSvm svm where svm.vmId = ?1"),
        @NamedQuery(name = "listOlderStrandedVms", query = "select svm from StrandedSvm svm where svm.lastTouched <= ?1 and svm.inUse = false order by svm.cleanupAttempts ASC "),
        @NamedQuery(name = "listStrandedVmsWithOwningEntity", query = "select svm from StrandedSvm svm where svm.owningEntity = ?1") })
public class StrandedSvm {

    @Id @GeneratedValue
    private Long                id;
    private String              instanceUuid;
    private String              vmId;
    private Boolean             inUse           = false;
    private long                lastTouched     = System.currentTimeMillis();
    private long                cleanupAttempts = 0;
    private String              owningEntity    = null;
    @ElementCollection @CollectionTable(name = "stranded_svms_metadata")
    private Map<String, String> metaData        = new HashMap<String, String>();

    // No-argument constructor for JPA, which needs one to build instances when loading rows; all
    // fields keep their declared defaults.
    public StrandedSvm() {

    }

    public StrandedSvm(String vmId) {
        setVmId(vmId);
    }

    public StrandedSvm(String vmId, String instanceUuid, String owningEntity) {
        setVmId(vmId);
        setInstanceUuid(instanceUuid);
        setOwningEntity(owningEntity);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public Boolean getInUse() {
        return inUse;
    }

    public void setInUse(Boolean inUse) {
        // A null argument is stored as false, so this setter never stores null and the inUse =
        // false test in listOlderStrandedVms can still match the record.
        this.inUse = inUse != null ? inUse : false;
    }

    public long getLastTouched() {
        return lastTouched;
    }

    public void setLastTouched(long lastTouched) {
        this.lastTouched = lastTouched;
    }

    public long getCleanupAttempts() {
        return cleanupAttempts;
    }

    public void setCleanupAttempts(long cleanupAttempts) {
        this.cleanupAttempts = cleanupAttempts;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public void setMetaData(Map<String, String> metaData) {
        this.metaData = metaData;
    }

    public String getOwningEntity() {
        return owningEntity;
    }

    public void setOwningEntity(String owningEntity) {
        this.owningEntity = owningEntity;
    }
}
