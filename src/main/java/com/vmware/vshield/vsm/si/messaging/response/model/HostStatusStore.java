/*
 * Tracks, per host, how far publishing has got for profile sets and for container sets, each held
 * as a PublishEntityStatus that starts empty when the store is built. The three methods that take
 * an SIMessageType route a generation number or an error to the matching status. Only
 * SERVICEPROFILESET is routed, so container-set status changes only through its getter or setter.
 */
package com.vmware.vshield.vsm.si.messaging.response.model;

import com.vmware.vshield.vsm.si.messaging.service.SIMessageType;

public class HostStatusStore {

    private String hostId;
    private PublishEntityStatus profileSetStatus;
    private PublishEntityStatus containerSetStatus;

    public HostStatusStore(String hostId) {
        this.hostId = hostId;
        this.profileSetStatus = new PublishEntityStatus();
        this.containerSetStatus = new PublishEntityStatus();
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public PublishEntityStatus getProfileSetStatus() {
        return profileSetStatus;
    }

    public void setProfileSetStatus(PublishEntityStatus profileSetStatus) {
        this.profileSetStatus = profileSetStatus;
    }

    public PublishEntityStatus getContainerSetStatus() {
        return containerSetStatus;
    }

    public void setContainerSetStatus(PublishEntityStatus containerSetStatus) {
        this.containerSetStatus = containerSetStatus;
    }

    /**
     * genNo is unboxed to a long, so a null value throws NullPointerException when the type is
     * SERVICEPROFILESET; any other type returns without touching either status.
     */
    public void setRequestGenerationNumber(SIMessageType type, Long genNo) {
        switch (type) {
        case SERVICEPROFILESET:
            profileSetStatus.setRequestGenNo(genNo);
            break;
        default:
            break;
        }
    }

    public void setResponseGenerationNumber(SIMessageType type, Long genNo) {
        switch (type) {
        case SERVICEPROFILESET:
            profileSetStatus.setResponseGenNo(genNo);
            break;
        default:
            break;
        }
    }

    /**
     * The error is stored under its generation number, and a later call to
     * setResponseGenerationNumber that raises the response generation wipes it again.
     */
    public void setError(SIMessageType type, Long genNo, String error) {
        switch (type) {
        case SERVICEPROFILESET:
            profileSetStatus.setError(genNo, error);
            break;
        default:
            break;
        }
    }
}
