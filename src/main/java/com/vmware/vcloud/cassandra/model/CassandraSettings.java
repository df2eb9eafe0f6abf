/*
 * Holds connection and storage settings for a Cassandra keyspace: contact nodes, credentials,
 * port, a ttl value and a setup time. All of them are fixed at construction, with no validation.
 */
package com.vmware.vcloud.cassandra.model;

import java.time.LocalDateTime;
import java.util.List;

public final class CassandraSettings {

   private final String keyspace;
   private final List<String> nodes;
   private final String username;
   private final String password;
   private final int port;
   private final long ttl;
   private final LocalDateTime setupDate;

   public CassandraSettings(String keyspace, List<String> nodes, String username, String password, int port, long ttl,
                            LocalDateTime setupDate) {
      this.keyspace = keyspace;
      // The list reference is kept as passed in, and getNodes returns that same list, so later
      // changes made by the caller show through.
      this.nodes = nodes;
      this.username = username;
      this.password = password;
      this.port = port;
      this.ttl = ttl;
      this.setupDate = setupDate;
   }

   public String getKeyspace() {
      return keyspace;
   }

   public List<String> getNodes() {
      return nodes;
   }

   public String getUsername() {
      return username;
   }

   public String getPassword() {
      return password;
   }

   public int getPort() {
      return port;
   }

   public long getTtl() {
      return ttl;
   }

   public LocalDateTime getSetupDate() {
      return setupDate;
   }
}
