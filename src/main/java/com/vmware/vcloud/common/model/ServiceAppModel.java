package com.vmware.vcloud.common.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * An application that provides a service to the cloud, as the table "service_app" keeps it.
 */
@Entity
@Table(name = "service_app")
public class ServiceAppModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
