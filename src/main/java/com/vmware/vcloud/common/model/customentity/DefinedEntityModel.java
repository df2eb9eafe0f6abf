package com.vmware.vcloud.common.model.customentity;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * An entity of a type defined at run time, as the table "defined_entity" keeps it.
 */
@Entity
@Table(name = "defined_entity")
public class DefinedEntityModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   public BaseObjectId getId() {
      return id;
   }
}
