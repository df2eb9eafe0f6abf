package com.vmware.vcloud.common.jmx;

import com.vmware.vcloud.common.authresult.AuthenticationResult;

/**
 * Checks the user name and password a JMX client logs in with.
 */
public interface AuthenticatingDelegate {

   AuthenticationResult authenticate(String userName, String password);
}
