package com.vmware.vshield.vsm.messaging.rabbitmq;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The permissions of an account in a virtual host, as the management API returns them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PermissionsResult extends Permissions {

    private String user;
    private String vhost;

    public PermissionsResult() {
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getVhost() {
        return vhost;
    }

    public void setVhost(String vhost) {
        this.vhost = vhost;
    }
}
