package com.vmware.vcloud.cassandra.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A metric configured for the Cassandra store, as the table "metric_configuration" keeps it: the
 * cassandra command gives the metrics' tables a column for each name.
 */
@Entity
@Table(name = "metric_configuration")
public class MetricConfiguration {

   @Id
   @Column(name = "name")
   private String name;
}
