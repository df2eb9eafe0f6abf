package com.vmware.vcloud.common.model.customentity;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A type of defined entities, as the table "defined_entity_type" keeps it.
 */
@Entity
@Table(name = "defined_entity_type")
public class DefinedEntityDefinitionModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
