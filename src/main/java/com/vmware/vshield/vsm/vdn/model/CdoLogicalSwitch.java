/*
 * JPA entity that adds logical-switch metadata to a grouped domain object. The fields declared
 * here are stored in the secondary table vdn_cdo_logical_switch, joined to the entity's primary
 * table. Each row refers to exactly one segment through segmentId, and the unique constraint
 * allows at most one row per segment. Two named JPQL queries list all rows or filter them by scope
 * id, and the constructor stamps the object type.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SecondaryTable;
import javax.persistence.UniqueConstraint;

/**
 * The data model of Logical Switch metadata for CDO mode, stored in the
 * vdn_cdo_logical_switch table alongside the segment it refers to.
 */
@Entity
@SecondaryTable(name = "vdn_cdo_logical_switch", uniqueConstraints = @UniqueConstraint(columnNames = {"segmentId"}))
@VsmAuditableDomainObject(modulename = "CdoLogicalSwitch")
@NamedQueries({
        // getCdoLogicalSwitchByScopeId binds the scope id as positional parameter ?1 and can
        // return several rows, since vdnScopeId is not unique.
        @NamedQuery(name = "getAllCdoLogicalSwitches", query = "select cls from CdoLogicalSwitch cls"),
        @NamedQuery(name = "getCdoLogicalSwitchByScopeId", query = "select cls from CdoLogicalSwitch cls where cls.vdnScopeId = ?1")
})
public class CdoLogicalSwitch extends GroupableDomainObject {
    private static final long serialVersionUID = 1L;

    // The segment is loaded in the same fetch as the entity, so getSegment needs no open session.
    // The join column sits in the secondary table, next to the unique segmentId constraint.
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "segmentId", table="vdn_cdo_logical_switch")
    private VdnSegmentModel segment;
    
    @Column(name = "tenantId", table="vdn_cdo_logical_switch")
    private String tenantId;

    @Column(name = "vdnScopeId", table="vdn_cdo_logical_switch")
    private String vdnScopeId;

    // Nullable, so a switch can be saved before any status is known.
    @Column(name = "status", table="vdn_cdo_logical_switch", nullable = true)
    private VdnGenericStatus status;

    // Nullable, so it can stay empty until a UUID is assigned.
    @Column(name = "lSwitchUuid", table="vdn_cdo_logical_switch", nullable = true)
    private String lSwitchUuid;

    public CdoLogicalSwitch() {
        // Every instance, including those JPA builds through this no-arg constructor, carries the
        // CdoLogicalSwitch object type.
        this.setObjectType(ObjectType.getType(CdoLogicalSwitch.class));
    }

    public VdnSegmentModel getSegment() {
        return segment;
    }

    public void setSegment(VdnSegmentModel segment) {
        this.segment = segment;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getVdnScopeId() {
        return vdnScopeId;
    }

    public void setVdnScopeId(String vdnScopeId) {
        this.vdnScopeId = vdnScopeId;
    }

    public VdnGenericStatus getStatus() {
        return status;
    }

    public void setStatus(VdnGenericStatus status) {
        this.status = status;
    }

    public String getLSwitchUuid() {
        return lSwitchUuid;
    }

    public void setLSwitchUuid(String lSwitchUuid) {
        this.lSwitchUuid = lSwitchUuid;
    }
}
