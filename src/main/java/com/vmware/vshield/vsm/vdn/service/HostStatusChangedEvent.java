/*
 * Records a host's old and new connection states toward the VSM and toward the CCP, and derives
 * transitions from them. A change is any difference between the old and new value. It counts as
 * coming up only when the new value is UP, and as going down for any other change. Callers set all
 * four statuses before asking about transitions.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Objects;

public class HostStatusChangedEvent {

    public enum ConnectionStatus {
        UP, DOWN, NOT_AVAILABLE
    }

    private String hostId;
    private ConnectionStatus hostToVsmOldStatus;
    private ConnectionStatus hostToCcpOldStatus;
    private ConnectionStatus hostToVsmNewStatus;
    private ConnectionStatus hostToCcpNewStatus;

    public String getHostId() {
        return hostId;
    }
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }
    public ConnectionStatus getHostToVsmOldStatus() {
        return hostToVsmOldStatus;
    }
    public void setHostToVsmOldStatus(ConnectionStatus hostToVsmOldStatus) {
        this.hostToVsmOldStatus = hostToVsmOldStatus;
    }
    public ConnectionStatus getHostToCcpOldStatus() {
        return hostToCcpOldStatus;
    }
    public void setHostToCcpOldStatus(ConnectionStatus hostToCcpOldStatus) {
        this.hostToCcpOldStatus = hostToCcpOldStatus;
    }
    public ConnectionStatus getHostToVsmNewStatus() {
        return hostToVsmNewStatus;
    }
    public void setHostToVsmNewStatus(ConnectionStatus hostToVsmNewStatus) {
        this.hostToVsmNewStatus = hostToVsmNewStatus;
    }
    public ConnectionStatus getHostToCcpNewStatus() {
        return hostToCcpNewStatus;
    }
    public void setHostToCcpNewStatus(ConnectionStatus hostToCcpNewStatus) {
        this.hostToCcpNewStatus = hostToCcpNewStatus;
    }

    public boolean isHostToVsmChanged() {
        // Objects.equals makes null statuses safe: null to null is unchanged, while null to UP or
        // UP to null is a change.
        return !Objects.equals(hostToVsmOldStatus, hostToVsmNewStatus);
    }

    public boolean isHostToCcpChanged() {
        return !Objects.equals(hostToCcpOldStatus, hostToCcpNewStatus);
    }

    public boolean isHostToVsmBecomingDown() {
        // Any change whose new value is not UP counts as going down, including a change to
        // NOT_AVAILABLE or to null. For example, UP to NOT_AVAILABLE is true, DOWN to UP is false,
        // and UP to UP is false.
        if (!isHostToVsmBecomingUp() && isHostToVsmChanged()) {
            return true;
        }

        return false;
    }

    public boolean isHostToVsmBecomingUp() {
        // A new value of UP only counts when it differs from the old one, so UP to UP is not a
        // transition, but null to UP is.
        if (Objects.equals(hostToVsmNewStatus, ConnectionStatus.UP) && isHostToVsmChanged()) {
            return true;
        }

        return false;
    }

    public boolean isHostToCcpBecomingDown() {
        // Same rule as the VSM case: any CCP change that does not end in UP, such as null to DOWN,
        // counts as going down.
        if (!isHostToCcpBecomingUp() && isHostToCcpChanged()) {
            return true;
        }

        return false;
    }

    public boolean isHostToCcpBecomingUp() {
        if (Objects.equals(hostToCcpNewStatus, ConnectionStatus.UP) && isHostToCcpChanged()) {
            return true;
        }

        return false;
    }
}
