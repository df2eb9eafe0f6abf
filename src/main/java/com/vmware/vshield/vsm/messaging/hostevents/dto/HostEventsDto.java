package com.vmware.vshield.vsm.messaging.hostevents.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The fields are boxed, so a missing value stays null and can be told apart from false or 0.
 */
@XStreamAlias("hostEventsDto")
public class HostEventsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean enabled;
    private Integer notificationInterval;
    /**
     * @return the enabled
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return the notificationInterval
     */
    public Integer getNotificationInterval() {
        return notificationInterval;
    }

    /**
     * @param notificationInterval the notificationInterval to set
     */
    public void setNotificationInterval(Integer notificationInterval) {
        this.notificationInterval = notificationInterval;
    }
}
