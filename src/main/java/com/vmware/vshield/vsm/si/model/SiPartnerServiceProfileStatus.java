/*
 * Keeps the last partner publish status for a service profile, one row per profile, since the
 * profile id itself is the primary key. Each row holds the desired and realized generation
 * numbers, the partner's start and end times and an error code. Unlike the per-container status
 * entity, it has no version field and no generated key.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/* This entity maintains the status of last publish to the partner for a service profile binding.
 * Please note that this is not part of the binding , but just the status of last publish.
 */
@Entity
@Table(name = "si_partner_service_profile_status")
@NamedQueries({
        // getPartnerStatusForServiceProfile filters on the primary key, so it yields zero or one
        // row.
        @NamedQuery(name = "selectAllPartnerServiceProfileStatus", query = "select s from SiPartnerServiceProfileStatus s"),
        @NamedQuery(name = "getPartnerStatusForServiceProfile", query = "select s from SiPartnerServiceProfileStatus s "
                + "where s.serviceprofileId = :serviceprofileId"),

})
public class SiPartnerServiceProfileStatus {

    // Not generated, so the caller must supply the id, through the constructor or setter, before
    // persisting.
    @Id
    @Column(name = "serviceprofile_id")
    private String serviceprofileId;

    // Null until set; both generation numbers use wrappers for that reason.
    @Column(name = "desired_generation_number")
    private Long desiredGenerationNumber;

    @Column(name = "realized_generation_number")
    private Long realizedGenerationNumber;

    // Time at which partner started updating itself.
    @Column(name = "partner_start_time")
    private long partnerStartTime;

    // Time at which partner was updated.
    @Column(name = "partner_end_time")
    private long partnerEndTime;

    // An Integer, so it may be null, while the two primitive times default to 0.
    @Column(name = "error_code")
    private Integer errorCode;

    public SiPartnerServiceProfileStatus() {

    }

    public SiPartnerServiceProfileStatus(String serviceprofileId) {
        this.serviceprofileId = serviceprofileId;
    }

    public String getServiceProfileId() {
        return serviceprofileId;
    }

    // Writes the primary key field, so set it before the row is persisted.
    public void setServiceProfileId(String serviceProfileId) {
        this.serviceprofileId = serviceProfileId;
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

    public long getPartnerStartTime() {
        return partnerStartTime;
    }

    // The parameter is named startTime but it writes partnerStartTime; setPartnerEndTime follows
    // the same pattern.
    public void setPartnerStartTime(long startTime) {
        this.partnerStartTime = startTime;
    }

    public long getPartnerEndTime() {
        return partnerEndTime;
    }

    public void setPartnerEndTime(long endTime) {
        this.partnerEndTime = endTime;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

}
