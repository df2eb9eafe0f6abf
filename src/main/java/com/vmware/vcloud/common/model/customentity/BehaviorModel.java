package com.vmware.vcloud.common.model.customentity;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A behavior of a defined entity type or interface, as the table "behavior" keeps it.
 */
@Entity
@Table(name = "behavior")
public class BehaviorModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
