package com.vmware.vcloud.common.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * The statistics collection state of a registered hypervisor manager, as the table "vcenter_stat_runtime" keeps it.
 */
@Entity
@Table(name = "vcenter_stat_runtime")
public class VcenterStatRunTimeModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
