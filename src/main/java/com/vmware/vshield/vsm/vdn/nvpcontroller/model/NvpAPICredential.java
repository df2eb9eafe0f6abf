/*
 * Plain bean holding an API user name, password and thumbprint as strings, stored and returned
 * without checks.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public class NvpAPICredential {

    /**
     * Called userName here, apiUserName in ControllerRefDto and apiUser in ControllerApiInfoDto.
     */
    private String userName;
    private String password;
    private String thumbprint;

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

    public String getThumbprint() {
        return thumbprint;
    }

    public void setThumbprint(String thumbprint) {
        this.thumbprint = thumbprint;
    }
}
