/*
 * Gives the forwarding service, which looks this bean up by name, a connection whenever a request
 * carries none of its own. Each connection pairs the shared template and connection type with a
 * location built around one stored node.
 */
package com.vmware.vshield.commons.connectors.nvp.service.impl;

import com.vmware.vshield.commons.connectors.nvp.dao.NVPClusterDao;
import com.vmware.vshield.commons.connectors.nvp.dao.NVPCredentialDao;
import com.vmware.vshield.commons.utils.rest.BaseRestConnection;
import com.vmware.vshield.commons.utils.rest.RestConnection;
import com.vmware.vshield.commons.utils.rest.RestConnectionFactory;
import com.vmware.vshield.commons.utils.rest.RestConnectionType;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * Connections to the registered controller cluster: to its first registered node, with the
 * credential the manager signed in with, both read from their stores at each connection.
 */
@Component("nvpConnFactory")
public class NVPConnectionFactory implements RestConnectionFactory<Object, Object> {

    @Autowired
    private NVPClusterDao nvpClusterDao;

    @Autowired
    private NVPCredentialDao nvpCredentialDao;

    @Resource(name = "restTemplate")
    private RestTemplate restTemplate;

    @Resource(name = "restConnectionType")
    private RestConnectionType restConnectionType;

    @Override
    public RestConnection<Object, Object> getConnection() {
        // Both stores are read on every call rather than held, so a login or registration after
        // startup takes effect on the next connection. The node taken is whichever the stored
        // cluster's iterator yields first.
        return new BaseRestConnection<Object, Object>(restTemplate, nvpCredentialDao.read(),
                new NVPNodeLocation(nvpClusterDao.read().take().iterator().next()), restConnectionType);
    }
}
