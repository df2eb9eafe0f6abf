package com.vmware.vshield.commons.connectors.nvp.service.impl;

import com.vmware.vshield.commons.connectors.nvp.dao.NVPCredentialDao;
import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;
import com.vmware.vshield.commons.connectors.nvp.service.BootstrapperConnectionFactory;
import com.vmware.vshield.commons.utils.rest.BaseRestConnection;
import com.vmware.vshield.commons.utils.rest.RestConnection;
import com.vmware.vshield.commons.utils.rest.RestConnectionType;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * Connections to a controller node being registered: at the node's listen address, with the
 * credential the manager signed in with (read from the credential store at each connection).
 */
@Component("nvpBootStrapFactory")
public class NVPBootstrapperConnectionFactory implements BootstrapperConnectionFactory<String, QueryResult> {

    @Autowired
    private NVPCredentialDao nvpCredentialDao;

    @Override
    public RestConnection<String, QueryResult> getConnection(NVPNode node, RestTemplate restTemplate,
            RestConnectionType connectionType) {
        return new BaseRestConnection<String, QueryResult>(restTemplate, nvpCredentialDao.read(),
                new NVPNodeLocation(node), connectionType);
    }
}
