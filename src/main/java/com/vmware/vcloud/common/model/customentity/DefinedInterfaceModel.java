package com.vmware.vcloud.common.model.customentity;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * An interface defined entity types implement, as the table "defined_interface" keeps it.
 */
@Entity
@Table(name = "defined_interface")
public class DefinedInterfaceModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
