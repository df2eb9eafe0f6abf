package com.vmware.vcloud.common.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * The runtime state of a registered hypervisor manager, as the table "vcenter_runtime" keeps it.
 */
@Entity
@Table(name = "vcenter_runtime")
public class VcenterRuntimeModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
