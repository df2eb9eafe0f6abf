/*
 * Mutable serializable bean, read and written by XStream under the alias secondaryNsxNodeConfig.
 * It holds a primary's IP address and node UUID together with a user name and password, each
 * behind a plain getter and setter.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("secondaryNsxNodeConfig")
public class SecondaryNsxNodeConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String primaryIpAddress;
    private String primaryNodeUuid;
    /**
     * The four fields are independent, so nothing requires the credentials to be set together with
     * the primary's address or UUID.
     */
    private String userName;
    private String password;

    public String getPrimaryIpAddress() {
        return primaryIpAddress;
    }

    public void setPrimaryIpAddress(String primaryIpAddress) {
        this.primaryIpAddress = primaryIpAddress;
    }

    public String getPrimaryNodeUuid() {
        return primaryNodeUuid;
    }

    public void setPrimaryNodeUuid(String primaryNodeUuid) {
        this.primaryNodeUuid = primaryNodeUuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
