package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A VM performance counter the installation collects (group.name.rollup, e.g. cpu.usage.average),
 * as the table "metric_configuration" keeps it; the VM monitoring schema has a column for each.
 */
@Entity
@Table(name = "metric_configuration")
public class MetricConfigurationModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @Column(name = "name", nullable = false)
   private String name;
}
