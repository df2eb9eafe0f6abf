package com.vmware.vshield.commons.connectors.nvp.service.impl;

import com.vmware.vshield.commons.connectors.nvp.dao.NVPCredentialDao;
import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;
import com.vmware.vshield.commons.connectors.nvp.service.BootstrapperConnectionFactory;
import com.vmware.vshield.commons.utils.rest.BaseRestConnection;
import com.vmware.vshield.commons.utils.rest.HealthStatus;
import com.vmware.vshield.commons.utils.rest.Locatable;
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
                new NodeLocation(node), connectionType);
    }

    /**
     * Where the node is: its listen address and certificate thumbprint; its role names its type.
     */
    private static class NodeLocation implements Locatable {

        private final NVPNode node;
        private HealthStatus status;

        NodeLocation(NVPNode node) {
            this.node = node;
            this.status = node.getStatus();
        }

        @Override
        public String getLocationIP() {
            return node.getListenAddr();
        }

        @Override
        public String getThumbprint() {
            return node.getThumbprint();
        }

        @Override
        public String type() {
            return node.getRole().name();
        }

        @Override
        public HealthStatus getStatus() {
            return status;
        }

        @Override
        public void setStatus(HealthStatus health) {
            this.status = health;
        }
    }
}
