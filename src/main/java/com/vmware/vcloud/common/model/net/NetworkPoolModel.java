/*
 * Maps a network pool to a row of the network_pool table, with its name and creation status, and
 * builds an EntityRef for it.
 */
package com.vmware.vcloud.common.model.net;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ResourceCreationStatus;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A network pool: the networks the fabric gives to VDCs for their vApp networks.
 */
@Entity
@Table(name = "network_pool")
public class NetworkPoolModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * On save, a new pool gets a random BaseObjectId from BaseObjectIdGenerator, unless an id was
    * set beforehand, in which case that id is kept.
    */
   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   private String name;

   /**
    * Stored by constant name, so renaming a ResourceCreationStatus constant stops existing rows
    * from loading, while reordering the constants does not.
    */
   @Enumerated(EnumType.STRING)
   private ResourceCreationStatus creationStatus;

   /**
    * Before the first save the id is null, so the reference then carries a null id.
    */
   public EntityRef createEntityRef() {
      return new EntityRef(getId() == null ? null : getId().toString(), "com.vmware.vcloud.entity.networkPool", getName());
   }

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public ResourceCreationStatus getCreationStatus() {
      return creationStatus;
   }

   public void setCreationStatus(ResourceCreationStatus creationStatus) {
      this.creationStatus = creationStatus;
   }
}
