package com.vmware.vcloud.common.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * The settings of a proxy the cloud reaches the internet through, as the table "proxy_configuration" keeps them.
 */
@Entity
@Table(name = "proxy_configuration")
public class ProxyConfigurationModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
