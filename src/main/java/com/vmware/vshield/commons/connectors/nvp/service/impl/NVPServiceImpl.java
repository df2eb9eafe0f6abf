package com.vmware.vshield.commons.connectors.nvp.service.impl;

import com.vmware.vshield.commons.connectors.nvp.dao.NVPClusterDao;
import com.vmware.vshield.commons.connectors.nvp.model.NVPCluster;
import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;
import com.vmware.vshield.commons.connectors.nvp.service.BootstrapperConnectionFactory;
import com.vmware.vshield.commons.connectors.nvp.service.NVPService;
import com.vmware.vshield.commons.crudq.RESTDao;
import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.commons.utils.rest.RestCall;
import com.vmware.vshield.commons.utils.rest.RestConnectionType;
import com.vmware.vshield.commons.utils.rest.RestResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.springframework.web.client.RestTemplate;

/**
 * Registers controller nodes: a node is first asked, through a bootstrap connection, for the
 * nodes of its control cluster, and only once it answers is it added to the stored cluster.
 * Created with new by its callers, so the cluster store is wired in as with RESTDao.
 */
@Configurable
public class NVPServiceImpl implements NVPService {

    /**
     * The control cluster's nodes, on the node being registered.
     */
    private static final String CONTROL_CLUSTER_NODES = "ws.v1/control-cluster/node";

    private final RestTemplate restTemplate;
    private final RestConnectionType restConnectionType;
    private final BootstrapperConnectionFactory<String, QueryResult> bootstrapperConnectionFactory;
    private final RESTDao restDao;

    @Autowired
    private NVPClusterDao nvpClusterDao;

    public NVPServiceImpl(RestTemplate restTemplate, RestConnectionType restConnectionType,
            BootstrapperConnectionFactory<String, QueryResult> bootstrapperConnectionFactory,
            RestCall<?, RestResult<?>> restCall) {
        this.restTemplate = restTemplate;
        this.restConnectionType = restConnectionType;
        this.bootstrapperConnectionFactory = bootstrapperConnectionFactory;
        this.restDao = new RESTDao(restCall);
        // the cluster store, as the woven @Configurable construction injects it (nothing outside a context)
        AnnotationBeanConfigurerAspect.aspectOf().configureBean(this);
    }

    /**
     * The node is queried before anything is stored: a node that cannot be reached or refuses the
     * credential fails the call and the stored cluster stays as it was.
     */
    @Override
    public synchronized NVPCluster registerNVP(NVPNode node) {
        AdditionalRestData uriData = new AdditionalRestData.Builder()
                .setPostfix(CONTROL_CLUSTER_NODES)
                .setRestConnection(bootstrapperConnectionFactory.getConnection(node, restTemplate, restConnectionType))
                .build();
        restDao.query(QueryResult.class, uriData);

        NVPCluster cluster = nvpClusterDao.read();
        cluster.add(node);
        nvpClusterDao.write(cluster);
        return cluster;
    }

    @Override
    public NVPCluster getNVPControllers() {
        return nvpClusterDao.read();
    }

    @Override
    public synchronized void deleteNVPControllers() {
        nvpClusterDao.delete();
    }
}
