/*
 * Plain mutable bean with three string fields and no validation; all start null.
 */
package com.vmware.nsx.management.upgrade.model;

/**
 * Address and credentials of a secondary manager whose upgrade coordinator is reached remotely.
 */
public class ManagerCredentials {

    private String ipAddress;
    private String userName;
    /**
     * Returned unchanged by getPassword.
     */
    private String password;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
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
