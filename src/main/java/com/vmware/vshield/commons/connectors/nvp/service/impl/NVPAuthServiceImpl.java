package com.vmware.vshield.commons.connectors.nvp.service.impl;

import com.vmware.vshield.commons.connectors.nvp.dao.NVPCredentialDao;
import com.vmware.vshield.commons.connectors.nvp.model.Credential;
import com.vmware.vshield.commons.connectors.nvp.service.AuthService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Signs the manager in to the controller cluster: the credential is kept by the credential store,
 * where the connections to the cluster's nodes read it.
 */
@Service("nvpAuthImpl")
public class NVPAuthServiceImpl implements AuthService {

    @Autowired
    private NVPCredentialDao nvpCredentialDao;

    @Override
    public void login(Credential cred) {
        nvpCredentialDao.write(cred);
    }
}
