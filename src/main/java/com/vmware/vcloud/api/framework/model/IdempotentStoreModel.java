/*
 * Persists one record per pair of entity type and idempotent key in api_idempotent_store, together
 * with the time it was created. Because of the unique constraint on entity_type and
 * idempotent_key, a second row with the same pair is rejected by the database. Unlike the other
 * models here, the id is not assigned in code; Hibernate fills it in when the row is saved.
 */
package com.vmware.vcloud.api.framework.model;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * Model for implementing Idempotency
 */
@Entity
@Table(name = "api_idempotent_store", uniqueConstraints = {@UniqueConstraint(columnNames = {"entity_type", "idempotent_key"})})
public class IdempotentStoreModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private String entityType;
   private String idempotentKey;
   private BaseObjectId id;
   private Date dateCreated;

   // Stays null until the row is persisted, when the named BaseObjectIdGenerator strategy supplies
   // the value.
   @Id
   @GenericGenerator(name = "baseObjectIdGenerator", strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }
   
   @Column(name = "idempotent_key")
   public String getIdempotentKey() {
      return idempotentKey;
   }

   public void setIdempotentKey(String idempotentKey) {
      this.idempotentKey = idempotentKey;
   }

   @Column(name = "entity_type")
   public String getEntityType() {
      return entityType;
   }

   public void setEntityType(String entityType) {
      this.entityType = entityType;
   }

   // Must be set before saving, because the column is not nullable and nothing in this class fills
   // it in.
   @Column(name = "date_created", nullable=false)
   public Date getDateCreated() {
      return dateCreated;
   }

   public void setDateCreated(Date dateCreated) {
      this.dateCreated = dateCreated;
   }   
}
