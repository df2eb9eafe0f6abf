package com.vmware.vshield.commons.connectors.nvp.service;

import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;
import com.vmware.vshield.commons.utils.rest.RestConnection;
import com.vmware.vshield.commons.utils.rest.RestConnectionType;

import org.springframework.web.client.RestTemplate;

/**
 * Makes a REST connection to one controller node that is not registered yet, at its listen
 * address, with the given template and connection type and the credential the manager signed in
 * with.
 */
public interface BootstrapperConnectionFactory<I, O> {

    RestConnection<I, O> getConnection(NVPNode node, RestTemplate restTemplate, RestConnectionType connectionType);
}
