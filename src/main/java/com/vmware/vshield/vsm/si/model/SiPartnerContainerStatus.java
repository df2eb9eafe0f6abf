/*
 * Tracks one publish to a partner for a container and service profile pair, with at most one row
 * per pair enforced by the unique constraint. Each row holds the desired and realized generation
 * numbers, start and end times and an error code. The revision field is a JPA version, so the
 * provider bumps it on each update and rejects a write made from a stale copy. The container,
 * profile and service ids are set only through the constructor, as no setters exist for them;
 * named queries look rows up, take the highest realized generation per container, or bulk-delete a
 * container's rows.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

@Entity
@Table(name = "si_partner_container_status", uniqueConstraints = { @UniqueConstraint(columnNames = {
        "container_id", "serviceprofile_id" }) })
@NamedQueries({
        // deleteContainerStatus is a bulk JPQL delete, which does not update entities already
        // loaded in a persistence context. getPartnerGenNumForContainer returns the max realized
        // generation, e.g. rows holding 3 and 5 give 5, and null when the container has no rows.
        @NamedQuery(name = "selectAllPartnerContainerStatus", query = "select s from SiPartnerContainerStatus s"),
        @NamedQuery(name = "getStatusForContainerServiceProfile", query = "select s from "
                + "SiPartnerContainerStatus s where s.containerId = :containerId "
                + "and s.serviceprofileId = :serviceprofileId"),
        @NamedQuery(name = "findStatusByServiceForGenNum", query = "select s from "
                + "SiPartnerContainerStatus s where s.serviceId = :serviceId "
                + "and s.realizedGenerationNumber = :realizedGenerationNumber"),
        @NamedQuery(name = "deleteContainerStatus", query = "delete from "
                + "SiPartnerContainerStatus s  where s.containerId = :containerId"),
        @NamedQuery(name = "getPartnerGenNumForContainer", query = "select max(s.realizedGenerationNumber) "
                + "from SiPartnerContainerStatus s where s.containerId = :containerId"),

})
public class SiPartnerContainerStatus {

    // Primitive, so it reads 0 until the provider assigns a value on persist.
    @Id
    @GeneratedValue
    private long id;

    @Column(name = "container_id")
    private String containerId;

    @Column(name = "serviceprofile_id")
    private String serviceprofileId;

    // Wrapper types let both generation numbers be null until set, unlike the times, which default
    // to 0.
    @Column(name = "desired_generation_number")
    private Long desiredGenerationNumber;

    @Column(name = "realized_generation_number")
    private Long realizedGenerationNumber;

    @Column(name = "start_time")
    private long startTime;

    @Column(name = "end_time")
    private long endTime;

    // Nullable, unlike the primitive time fields.
    @Column(name = "error_code")
    private Integer errorCode;

    @Column(name = "service_id")
    private String serviceId;

    // No setter exists, so only the provider changes this value.
    @Version
    @Column(name = "revision")
    private long revision;

    public SiPartnerContainerStatus() {

    }

    // Generation numbers, times and error code are left unset; these three ids cannot be changed
    // later through this class.
    public SiPartnerContainerStatus(String containerId, String serviceprofileId, String serviceId) {
        this.containerId = containerId;
        this.serviceprofileId = serviceprofileId;
        this.serviceId = serviceId;
    }

    public Long getDesiredGenerationNumber() {
        return desiredGenerationNumber;
    }

    public void setDesiredGenerationNumber(Long desiredGenerationNumber) {
        this.desiredGenerationNumber = desiredGenerationNumber;
    }

    public Long getRealizedGenerationNumber() {
        return realizedGenerationNumber;
    }

    public void setRealizedGenerationNumber(Long realizedGenerationNumber) {
        this.realizedGenerationNumber = realizedGenerationNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getContainerId() {
        return containerId;
    }

    public String getServiceId() {
        return serviceId;
    }

    // Reads the serviceprofileId field, which is the name the JPQL queries use.
    public String getServiceProfileId() {
        return serviceprofileId;
    }

    public long getRevision() {
        return revision;
    }

}
