/*
 * JPA entity holding one row per vdn scope, keyed by scope id, that records the job id, operation,
 * task status and error data of the latest Cdo mode operation. Error message parameters are kept
 * as one pipe-joined string: saveParams builds that string and fetchParams splits it back into an
 * array. The linked logical switch is transient and lives only on the in-memory object.
 */
package com.vmware.vshield.vsm.vdn.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This is the data structure for persisting the states of CdoMode
 * (e.g. job id, operation type, etc) per vdn scope.
 */
@Entity
@Table(name = "vdn_cdo_mode_state")
@NamedQueries({@NamedQuery(name = "getStateByScopeId", query = "select cdoState from CdoModeState as cdoState"
                         + " where cdoState.vdnScopeId = ?1")})
public class CdoModeState implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final char PARAM_DELIMITER = '|';
    // The pipe is escaped because String.split takes a regex, in which a bare | means alternation
    // and would split at every position.
    private static final String PARAM_DELIMITER_REGEX = "\\" + PARAM_DELIMITER;

    // The scope id is the primary key, so getStateByScopeId yields at most one row and saving a
    // new state for a scope replaces the old one.
    @Id
    @Column(name = "vdn_scope_id")
    private String vdnScopeId;

    @Column(name = "job_id")
    private String jobId;

    @Column(name = "operation_type")
    private CdoModeManagementOperation operationType;

    @Column(name = "status")
    private CdoModeTaskStatus status;

    // A primitive int, so an unset code reads as 0, never as null.
    @Column(name = "error_code")
    private int errorCode;

    @Column(name = "error_msg_params")
    private String errorMsgParams;

    // Not written to vdn_cdo_mode_state. A state loaded from the database has this null until a
    // caller sets it.
    @Transient
    private CdoLogicalSwitch cdoLogicalSwitch;

    public String getVdnScopeId() {
        return vdnScopeId;
    }

    public void setVdnScopeId(String vdnScopeId) {
        this.vdnScopeId = vdnScopeId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public CdoModeManagementOperation getOperationType() {
        return operationType;
    }

    public void setOperationType(CdoModeManagementOperation operationType) {
        this.operationType = operationType;
    }

    public CdoModeTaskStatus getStatus() {
        return status;
    }

    public void setStatus(CdoModeTaskStatus status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public CdoLogicalSwitch getCdoLogicalSwitch() {
        return cdoLogicalSwitch;
    }

    public String getErrorMsgParams() {
        return this.errorMsgParams;
    }
    
    public void setErrorMsgParams(String errorMsgParams) {
        this.errorMsgParams = errorMsgParams;
    }
    
    public void setCdoLogicalSwitch(CdoLogicalSwitch cdoLogicalSwitch) {
        this.cdoLogicalSwitch = cdoLogicalSwitch;
    }
    
    /**
     * Save error message parameters based on a list of parameters
     */
    public void saveParams(Object[] paramList) {
        // A null list returns at once and leaves any earlier errorMsgParams in place.
        if (paramList == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        // Joins with | and no separator before the first element, so {"a", 5} becomes "a|5". An
        // empty array stores an empty string. Each element must be non-null, because toString is
        // called on it.
        for (Object param : paramList) {
            if (isFirst) {
                isFirst = false;
            } else {
                builder.append(PARAM_DELIMITER);
            }
            builder.append(param.toString());
        }
        String paramString = builder.toString();
        this.errorMsgParams = paramString;
    }
    
    /**
     * Fetch the error message parameters as a list
     */
    public String[] fetchParams() {
        // A null field means no parameters were ever saved, so an empty array is returned.
        if (errorMsgParams == null) {
            return new String[0];
        }
        // "a|5" splits into ["a", "5"]. A parameter that itself contains | comes back as several
        // entries. String.split drops trailing empty strings, and an empty stored string yields
        // [""].
        return errorMsgParams.split(PARAM_DELIMITER_REGEX);
    }
}
