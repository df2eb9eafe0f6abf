/*
 * Reads the Cassandra connection settings for VM monitoring from the cell configuration,
 * decrypting the user name and password, and returns them as one CassandraSettings. It returns
 * null when the cluster list is absent or when any step fails.
 */
package com.vmware.vcloud.cassandra.dao.impl;

import com.vmware.vcloud.cassandra.dao.CassandraSettingsDao;
import com.vmware.vcloud.cassandra.model.CassandraSettings;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.crypto.IEncryption;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Defines the implementation of the Cassandra settings data access object.
 */
public class CassandraSettingsDaoImpl implements CassandraSettingsDao {

   /**
    * Shared default encrypter that decrypts the stored credentials.
    */
   private static final IEncryption encryptionManager = EncryptionManager.getDefaultEncrypter();

   private static final Logger log = LoggerHelper.getLogger(CassandraSettingsDaoImpl.class);

   @Autowired
   public ConfigurationService configurationService;

   /* (non-Javadoc)
    * @see com.vmware.vcloud.cassandra.dao.CassandraSettingsDao#getVmMonitoringSettings()
    */
   @Override
   public CassandraSettings getVmMonitoringSettings() {

      CassandraSettings clientSettings;
      try {

         String nodes = configurationService.getString("cassandra.vmm.clusters");
         // A missing cluster list is the not-configured case, so it is logged at info rather than
         // error.
         if (nodes == null) {
            log.info("Cassandra settings not configured into db");
            return null;
         }
         // Only the ends are trimmed before the split, so " a,b " gives [a, b], while "a, b" keeps
         // the leading space in " b".
         List<String> nodesList = Arrays.asList(nodes.trim().split(","));

         String username = encryptionManager.Decrypt(configurationService.getString("cassandra.vmm.user"));

         String password = encryptionManager.Decrypt(configurationService.getString("cassandra.vmm.password"));

         int port = configurationService.getInteger("cassandra.vmm.port");

         long ttl = configurationService.getLong("cassandra.vmm.ttl");

         String keyspace = configurationService.getString("cassandra.keyspace.name");

         // Expects ISO local date-time text, and a parse failure lands in the catch below.
         LocalDateTime setupDate = LocalDateTime.parse(configurationService.getString("cassandra.setup.date"));

         clientSettings = new CassandraSettings(keyspace, nodesList, username, password, port, ttl, setupDate);
         return clientSettings;
      }
      catch (Exception e) {
         // Any read, decrypt or parse failure is logged and turned into null, so callers see the
         // same result as an unconfigured cluster.
         log.error(e, "Unable to retrieve VmMonitoring cassandra's settings from db");
         return null;
      }
   }
}
