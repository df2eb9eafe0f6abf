package com.vmware.vcloud.common.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * The scope of an entity published to organizations, as the table "scope_and_publish" keeps it.
 */
@Entity
@Table(name = "scope_and_publish")
public class ScopeAndPublish {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
