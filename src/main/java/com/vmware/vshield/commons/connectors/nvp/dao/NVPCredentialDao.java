package com.vmware.vshield.commons.connectors.nvp.dao;

import com.vmware.vshield.commons.connectors.nvp.model.Credential;

/**
 * Keeps the credential the manager signs in to the controller cluster with.
 */
public interface NVPCredentialDao {

    void write(Credential cred);

    Credential read();

    void delete();
}
