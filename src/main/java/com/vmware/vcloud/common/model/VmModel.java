package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A VM of a hypervisor manager that the cloud keeps, as the table "vm" keeps it: the manager's id
 * and the VM's managed object id there. A vApp VM names it as its stored VM (its svmId).
 */
@Entity
@Table(name = "vm")
public class VmModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   @Column(name = "vc_id", nullable = false)
   private BaseObjectId vcId;

   @Column(name = "moref", nullable = false)
   private String moref;
}
