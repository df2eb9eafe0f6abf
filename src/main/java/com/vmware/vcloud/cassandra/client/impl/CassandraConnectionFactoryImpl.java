/*
 * Builds a Cassandra driver cluster from stored settings, taking contact points from the node list
 * and adding port and credentials. SSL uses the JVM's default SSLContext and is on unless the
 * configuration sets it off.
 */
package com.vmware.vcloud.cassandra.client.impl;

import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.RemoteEndpointAwareJdkSSLOptions;
import com.vmware.vcloud.cassandra.VmMonitoringConstants;
import com.vmware.vcloud.cassandra.client.CassandraConnectionFactory;
import com.vmware.vcloud.cassandra.model.CassandraSettings;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Objects;

import javax.net.ssl.SSLContext;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Default implementation of {@link CassandraConnectionFactory}.
 */
public class CassandraConnectionFactoryImpl implements CassandraConnectionFactory {

    private static final Logger log = LoggerHelper.getLogger(CassandraConnectionFactoryImpl.class);

    @Autowired
    private ConfigurationService configurationService;

    @Override
    public Cluster createCluster(CassandraSettings settings) throws Exception {
    	try {
    		boolean useSsl = configurationService.getBoolean(VmMonitoringConstants.CASSANDRA_USE_SSL, VmMonitoringConstants.CASSANDRA_USE_SSL_DEFAULT);
    		// A null settings object fails here with NullPointerException, after the SSL flag has
    		// already been read.
    		Objects.requireNonNull(settings);
    		
            Cluster.Builder builder = Cluster.builder()
                    .addContactPoints(settings.getNodes().stream().toArray(String[]::new));
            
    		if (useSsl) {
    	        try {
    	            // SSLContext.getDefault uses the JVM's default key and trust stores; any
    	            // failure is logged and rethrown, so no cluster is built.
    	            builder.withSSL(RemoteEndpointAwareJdkSSLOptions.builder().withSSLContext(SSLContext.getDefault()).build());
    	        } catch (Exception e) {
    	            log.error(e,"Unable to load VCD's SSL context");
    	            throw e;
    	        }
    		}

			builder.withPort(settings.getPort());
			builder.withCredentials(settings.getUsername(), settings.getPassword());
			
            // build() only creates the Cluster object; the caller opens connections later by
            // calling connect.
            return builder.build();
    		
    	} finally {
    		// Inside finally, so this message is logged whether building succeeded or threw.
    		log.debug("Cassandra client connected");
    	}
    }
}
