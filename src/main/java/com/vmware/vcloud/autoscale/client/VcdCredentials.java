/*
 * Holds a vCloud Director login as user name, organization and password, and turns it into
 * basic-login client credentials; the MQTT factory also reads the user@org form as its connection
 * user name.
 */
package com.vmware.vcloud.autoscale.client;

import com.vmware.vcloud.api.rest.client.ClientCredentials;
import com.vmware.vcloud.api.rest.client.VcdBasicLoginCredentials;

/**
 * Encapsulates the credentials needed to log into the vCloud Director.
 */
public class VcdCredentials
{
    private final String userName;
    private final String org;
    private final String userNameAtOrg;
    private final String password;

    public VcdCredentials(
            String userName,
            String org,
            String password) {
        super();
        this.userName = userName;
        this.org = org;
        // Built once here, so for user "admin" and org "system" every getter and login sees
        // "admin@system"; a null part appears as the text "null".
        this.userNameAtOrg = String.format("%s@%s", userName, org);
        this.password = password;
    }

    public String getUserNameAtOrg() {
        return userNameAtOrg;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName()
    {
        return userName;
    }

    public String getOrg()
    {
        return org;
    }

    public ClientCredentials toClientCredentials()
    {
        return new VcdBasicLoginCredentials(userNameAtOrg, password);
    }
}
