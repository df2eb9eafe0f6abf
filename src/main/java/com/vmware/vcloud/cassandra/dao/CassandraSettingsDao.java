package com.vmware.vcloud.cassandra.dao;

import com.vmware.vcloud.cassandra.model.CassandraSettings;

/**
 * Defines the interface for Cassandra settings data access object.
 */
public interface CassandraSettingsDao {

   /**
    * Retrieves vm-monitoring settings for cassandra cluster.
    *
    * @return vm-monitoring settings for cassandra cluster or null if not found.
    */
   CassandraSettings getVmMonitoringSettings();
}
