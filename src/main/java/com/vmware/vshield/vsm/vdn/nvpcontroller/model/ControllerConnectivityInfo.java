/*
 * JPA entity with one row per pair of source controller id and destination IP. Each row records
 * whether the destination is active, the last ping result and when the destination became
 * disconnected. The named queries read all rows, the destination IPs or rows for one source, or
 * the single row for a source and destination. Timestamps are cloned on the way out and passed
 * through DateUtil.safeTimestamp on the way in, and equalsTo compares rows without their times.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import com.vmware.vshield.vsm.utils.DateUtil;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * The class encapsulates the ping connectivity information between two
 * controllers. The connectivity information records pings from a source
 * controller to a destination.
 */

@Entity
@Table(name = "vnvp_controller_connectivity_info")
@NamedQueries({
    // In these queries ?1 is the source controller id and ?2 the destination IP address.
    @NamedQuery(name = "getAllConnectivityInfo",
            query = "select cci from ControllerConnectivityInfo as cci"),
    @NamedQuery(name = "getPingingDestIpBySrc",
            query = "select cci.destIpAddress from ControllerConnectivityInfo as cci where cci.srcControllerId = ?1"),
    @NamedQuery(name = "getConnectivityInfoBySrc",
            query = "select cci from ControllerConnectivityInfo as cci where cci.srcControllerId = ?1"),
    @NamedQuery(
            name = "getConnectivityInfoBySrcAndDest",
            query = "select cci from ControllerConnectivityInfo as cci"
                    + " where cci.srcControllerId = ?1 and cci.destIpAddress = ?2") })
public class ControllerConnectivityInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    // JPA needs this no-argument constructor to create instances when loading rows.
    public ControllerConnectivityInfo() {
    }

    /**
     * The source controller id
     */
    @Id
    @Column(name = "src_controller_id")
    private String srcControllerId;

    /**
     * The destination ip address to be reached
     */
    @Id
    @Column(name = "dest_ip_address")
    private String destIpAddress;

    /**
     * Whether the destination is active in the system, so could be pinged,
     * including other controllers and switches
     */
    @Column(name = "is_dest_active")
    private boolean isDestActive;

    /**
     * Indicate the ping status
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "ping_status")
    private ControllerPingStatus pingStatus;

    /**
     * The time indicates when the dest IP is disconnected from the controller
     */
    @Column(name = "disconnected_at")
    private Timestamp disconnectedAt;

    /**
     * The time indicates when the connectivity info is last refreshed
     */
    @Transient
    private Timestamp lastRefreshedAt;

    public String getSrcControllerId() {
        return srcControllerId;
    }

    public void setSrcControllerId(String srcControllerId) {
        this.srcControllerId = srcControllerId;
    }

    public String getDestIpAddress() {
        return destIpAddress;
    }

    public void setDestIpAddress(String destIpAddress) {
        this.destIpAddress = destIpAddress;
    }

    public boolean isDestActive() {
        return isDestActive;
    }

    public void setDestActive(boolean isDestActive) {
        this.isDestActive = isDestActive;
    }

    public ControllerPingStatus getPingStatus() {
        return pingStatus;
    }

    public void setPingStatus(ControllerPingStatus pingStatus) {
        this.pingStatus = pingStatus;
    }

    public Timestamp getDisconnectedAt() {
        // Returns a clone, so a caller changing the returned Timestamp does not alter this record;
        // null stays null.
        return disconnectedAt == null ? disconnectedAt : (Timestamp) disconnectedAt.clone();
    }

    public void setDisconnectedAt(Timestamp disconnectedAt) {
        this.disconnectedAt = DateUtil.safeTimestamp(disconnectedAt);
    }

    // lastRefreshedAt is @Transient, so it is held only in memory and is null on any instance
    // freshly loaded from the database.
    public Timestamp getLastRefreshedAt() {
        return lastRefreshedAt == null ? lastRefreshedAt : (Timestamp) lastRefreshedAt.clone();
    }

    public void setLastRefreshedAt(Timestamp lastRefreshedAt) {
        this.lastRefreshedAt = DateUtil.safeTimestamp(lastRefreshedAt);
    }

    // Compares the key pair, the active flag and the ping status, and ignores disconnectedAt and
    // lastRefreshedAt; StringUtils.equals treats two null strings as equal. For example, two rows
    // for the same source and destination, both active and SUCCESS but disconnected at different
    // times, compare equal. target must not be null, because its getters are called directly.
    public boolean equalsTo(ControllerConnectivityInfo target) {
        if (!StringUtils.equals(this.srcControllerId, target.getSrcControllerId())
                || !StringUtils.equals(this.destIpAddress, target.getDestIpAddress())
                || this.isDestActive != target.isDestActive()
                || this.pingStatus != target.getPingStatus()) {
            return false;
        } else {
            return true;
        }
    }
}
