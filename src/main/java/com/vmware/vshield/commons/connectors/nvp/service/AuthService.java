package com.vmware.vshield.commons.connectors.nvp.service;

import com.vmware.vshield.commons.connectors.nvp.model.Credential;

/**
 * Signs the manager in to the controller cluster: the credential given is the one later
 * connections to the cluster's nodes use.
 */
public interface AuthService {

    void login(Credential cred);
}
