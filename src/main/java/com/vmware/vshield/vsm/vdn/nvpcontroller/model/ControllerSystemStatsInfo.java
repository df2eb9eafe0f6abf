/*
 * JPA entity for table vnvp_controller_system_stats, holding one row per controller keyed by
 * controller id. Each row records which disk raised a latency alert and whether the disk is
 * read-only. The named query loads a row by controller id.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "vnvp_controller_system_stats")
@NamedQueries({
        // Binds the controller id as positional parameter 1, and because controllerId is the @Id
        // this returns at most one row.
        @NamedQuery(name = "getSystemStatsByControllerId", query = "select ssi from ControllerSystemStatsInfo ssi where ssi.controllerId = ?1"),
})
public class ControllerSystemStatsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    // The id has no generator, so callers must set it before persisting.
    @Id
    @Column(name = "controller_id")
    private String controllerId;
    
    @Column(name = "disk_with_latency_alert")
    private String diskWithLatencyAlert ;
    
    // Being a primitive, the flag is false on a newly constructed object until it is set.
    @Column(name = "disk_read_only")
    private boolean isdiskReadOnly;

    public String getControllerId() {
        return controllerId;
    }

    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }
    
    
    public String getDiskWithLatencyAlert() {
        return diskWithLatencyAlert;
    }

    public void setDiskWithLatencyAlert(String diskWithLatencyAlert) {
        this.diskWithLatencyAlert = diskWithLatencyAlert;
    }

    public boolean isIsdiskReadOnly() {
        return isdiskReadOnly;
    }

    public void setIsdiskReadOnly(boolean isdiskReadOnly) {
        this.isdiskReadOnly = isdiskReadOnly;
    }
    
}
