package com.vmware.vcloud.api.rest.client;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * User name and password, sent with HTTP basic authentication. The user name is given as
 * {@code user@org}, or as user and org apart.
 */
public class VcdBasicLoginCredentials implements ClientCredentials {

    private final String userNameAtOrg;
    private final String password;

    public VcdBasicLoginCredentials(String userNameAtOrg, String password) {
        this.userNameAtOrg = userNameAtOrg;
        this.password = password;
    }

    public VcdBasicLoginCredentials(String userName, String orgName, String password) {
        this(userName + "@" + orgName, password);
    }

    @Override
    public String getAuthorizationHeader() {
        final String userPassword = userNameAtOrg + ":" + password;
        return "Basic " + Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8));
    }
}
