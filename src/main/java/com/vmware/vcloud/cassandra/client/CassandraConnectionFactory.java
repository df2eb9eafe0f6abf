package com.vmware.vcloud.cassandra.client;

import com.datastax.driver.core.Cluster;
import com.vmware.vcloud.cassandra.model.CassandraSettings;

/**
 * Defines a method of connecting to the Cassandra server(s)
 *
 */
public interface CassandraConnectionFactory {
    /**
     * Creates a Cassandra cluster
     *
     * @param settings new cluster settings.
     * @return New Cassandra cluster.
     * @throws Exception if the cluster cannot be created.
     */
    Cluster createCluster(CassandraSettings settings) throws Exception;
}
