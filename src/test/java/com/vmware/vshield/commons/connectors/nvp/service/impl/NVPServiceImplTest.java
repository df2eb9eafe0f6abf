/*
 * Checks that registering a controller node first queries that node and stores the node only when
 * the query succeeds. The service gets a connection factory that points each connection at the
 * node's listen address, and NodeCall. NodeCall records every URL it is called with and throws
 * ResourceAccessException until nodeAnswers is set. An in-memory DAO is put into the private
 * nvpClusterDao field by reflection and keeps the cluster in this test's own field, so what the
 * service writes, reads and deletes can be checked through getNVPControllers.
 */
package com.vmware.vshield.commons.connectors.nvp.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vshield.commons.connectors.nvp.dao.NVPClusterDao;
import com.vmware.vshield.commons.connectors.nvp.model.NVPCluster;
import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;
import com.vmware.vshield.commons.connectors.nvp.model.NVPRole;
import com.vmware.vshield.commons.utils.rest.Auth;
import com.vmware.vshield.commons.utils.rest.BaseRestConnection;
import com.vmware.vshield.commons.utils.rest.HealthStatus;
import com.vmware.vshield.commons.utils.rest.Locatable;
import com.vmware.vshield.commons.utils.rest.RestCall;
import com.vmware.vshield.commons.utils.rest.RestConnectionFactory;
import com.vmware.vshield.commons.utils.rest.RestConnectionType;
import com.vmware.vshield.commons.utils.rest.RestParameters;
import com.vmware.vshield.commons.utils.rest.RestResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

/**
 * A controller node is stored only after it has answered, at its own address, the query for its
 * control cluster's nodes.
 */
public class NVPServiceImplTest {

    /**
     * NodeCall adds a URL before it decides to throw, so the failed first registration also leaves
     * an entry; that is why the test reads the successful query at index 1.
     */
    private final List<String> urls = new ArrayList<String>();
    /**
     * While false, every NodeCall.call throws; the test sets it to true before the second
     * registration.
     */
    private boolean nodeAnswers;
    /**
     * The cluster held by InMemoryClusterDao: write replaces it and delete swaps in an empty one.
     */
    private NVPCluster stored = new NVPCluster();

    @Test
    public void registerQueriesTheNodeBeforeStoringIt() throws Exception {
        // The lambda is the connection factory: each connection uses the node's listen address as
        // its location and the fixed credential below.
        NVPServiceImpl service = new NVPServiceImpl(new RestTemplate(), RestConnectionType.HTTPS,
                (node, template, type) -> new BaseRestConnection<String, QueryResult>(template, credential(),
                        location(node.getListenAddr()), type),
                new NodeCall());
        // nvpClusterDao is private, so reflection sets the in-memory DAO on the service.
        Field dao = NVPServiceImpl.class.getDeclaredField("nvpClusterDao");
        dao.setAccessible(true);
        dao.set(service, new InMemoryClusterDao());

        NVPNode node = new NVPNode(NVPRole.CONTROLLER, "127.0.0.1", null, "AB:CD", null, null);
        try {
            // nodeAnswers is still false, so NodeCall throws and the registration must fail with
            // that exception.
            service.registerNVP(node);
            fail("a node that does not answer is registered");
        } catch (ResourceAccessException expected) {
        }
        // The failed registration must not have stored anything.
        assertTrue(service.getNVPControllers().take().isEmpty());

        nodeAnswers = true;
        // The same node again, now answering; the returned cluster must hold it, and so must the
        // stored one.
        NVPCluster cluster = service.registerNVP(node);
        assertEquals("https://127.0.0.1:443/ws.v1/control-cluster/node", urls.get(1));
        assertTrue(cluster.take().contains(node));
        assertTrue(service.getNVPControllers().take().contains(node));

        // After the delete, the stored cluster must be empty again.
        service.deleteNVPControllers();
        assertTrue(service.getNVPControllers().take().isEmpty());
    }

    /**
     * Fixed user name and password for every connection the factory makes.
     */
    private static Auth credential() {
        return new Auth() {
            public String getUserName() {
                return "admin";
            }

            public String getPassword() {
                return "secret";
            }
        };
    }

    /**
     * A location that reports only the given address; thumbprint, type and status are null, and
     * setStatus ignores its argument.
     */
    private static Locatable location(final String address) {
        return new Locatable() {
            public String getLocationIP() {
                return address;
            }

            public String getThumbprint() {
                return null;
            }

            public String type() {
                return null;
            }

            public HealthStatus getStatus() {
                return null;
            }

            public void setStatus(HealthStatus health) {
            }
        };
    }

    /** Records the URL each call goes to; the node answers only once nodeAnswers is set. */
    private class NodeCall implements RestCall<Object, RestResult<?>> {
        /**
         * Set by the service through setConnectionParameters; call reads the URL from it.
         */
        private RestParameters<Object, RestResult<?>> parameters;

        public void setConnectionFactory(RestConnectionFactory<Object, RestResult<?>> connectionFactory) {
        }

        public RestParameters<Object, RestResult<?>> getConnectionParameters() {
            return parameters;
        }

        public void setConnectionParameters(RestParameters<Object, RestResult<?>> connectionParameters) {
            parameters = connectionParameters;
        }

        /**
         * Records the URL first, so even a refused call is counted. It then either throws or
         * returns a result holding an empty QueryResult.
         */
        public RestResult<?> call() {
            urls.add(parameters.getUrl());
            if (!nodeAnswers) {
                throw new ResourceAccessException("connection refused");
            }
            return new RestResult<QueryResult>(null, new QueryResult());
        }
    }

    private class InMemoryClusterDao implements NVPClusterDao {
        public void delete() {
            stored = new NVPCluster();
        }

        /**
         * Returns a new cluster with the stored members, so changing the returned object affects
         * stored only through write.
         */
        public NVPCluster read() {
            NVPCluster copy = new NVPCluster();
            copy.addAll(stored.take());
            return copy;
        }

        public void write(NVPCluster nvpCluster) {
            stored = nvpCluster;
        }

        /**
         * The two-argument write is ignored; only the one-argument write replaces stored.
         */
        public void write(NVPCluster persistedValue, NVPCluster remoteValue) {
        }
    }
}
