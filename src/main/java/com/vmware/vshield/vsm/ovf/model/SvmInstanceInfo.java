/*
 * Persists one deployed service VM: its UUID, VM id, name, parent id, the id of the job that last
 * acted on it and its platform type. Named queries look rows up by UUID, VM id or parent id. The
 * id is generated on insert and has no setter.
 */
package com.vmware.vshield.vsm.ovf.model;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * DTO to represent a SVM in VSM database.
 */
@Entity
@Table(name = "svm_instance_info")
@NamedQueries({
        @NamedQuery(name = "findSvmWithVcUuid", query = "select svm from SvmInstanceInfo svm where svm.uuid = ?1"),
        @NamedQuery(name = "findSvmWithVmId", query = "select svm from SvmInstanceInfo svm where svm.vmId = ?1"),
        @NamedQuery(name = "findSvmsWithParentId", query = "select svm from SvmInstanceInfo svm where svm.parentId = ?1") })
public class SvmInstanceInfo {

    @Id @GeneratedValue
    private Long         id;
    private String       uuid;
    private String       vmName;
    private String       vmId;
    private String       parentId;
    private String       recentJobId;
    // Stored as the enum constant's name rather than its ordinal, so reordering PlatformType
    // constants does not change what existing rows mean. An instance built with the no-argument
    // constructor defaults to VMWARE_HYPERVISOR.
    @Enumerated(EnumType.STRING)
    private PlatformType platformType = PlatformType.VMWARE_HYPERVISOR;

    public SvmInstanceInfo() {
    }

    // Assigns platformType exactly as given, so passing null here replaces the VMWARE_HYPERVISOR
    // default with null.
    public SvmInstanceInfo(String uuid, String vmId, String parentId,
            String vmName, String recentJobId, PlatformType platformType) {
        this.uuid = uuid;
        this.vmId = vmId;
        this.parentId = parentId;
        this.vmName = vmName;
        this.recentJobId = recentJobId;
        this.platformType = platformType;
    }

    public Long getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRecentJobId() {
        return recentJobId;
    }

    public void setRecentJobId(String recentJobId) {
        this.recentJobId = recentJobId;
    }

    public PlatformType getPlatformType() {
        return this.platformType;
    }

    // Null maps to VMWARE_HYPERVISOR. Any other string must exactly match a constant name, so
    // "OPENSTACK_HYPERVISOR" is accepted while "openstack_hypervisor" makes valueOf throw
    // IllegalArgumentException.
    public void setPlatformType(String platformType) {
        this.platformType = (platformType != null) ? PlatformType
                .valueOf(platformType) : PlatformType.VMWARE_HYPERVISOR;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }
}
