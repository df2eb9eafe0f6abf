/*
 * Maps one row of library_storage_profile, linking a catalog to one storage profile by id. A
 * catalog can have many such rows, since the link is many-to-one.
 */
package com.vmware.vcloud.common.model.cl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A storage profile that a catalog (library) keeps its content on.
 */
@Entity
@Table(name = "library_storage_profile")
public class LibraryStorageProfileModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Filled by BaseObjectIdGenerator on first persist, so a new instance has a null id until then.
    */
   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   /**
    * Uses JPA's default fetch for many-to-one, which is eager, so loading a row loads its catalog
    * too. library_id is mapped as not null, so setLibrary must be called before saving.
    */
   @ManyToOne
   @JoinColumn(name = "library_id", nullable = false)
   private CatalogModel library;

   /**
    * Holds only the profile's id, not an association, so no storage profile entity is loaded with
    * this row. It is mapped as not null, so it must be set before the row is saved.
    */
   @Column(name = "storage_profile_id", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId storageProfileId;

   public void setLibrary(CatalogModel library) {
      this.library = library;
   }

   public BaseObjectId getStorageProfileId() {
      return storageProfileId;
   }

   public void setStorageProfileId(BaseObjectId storageProfileId) {
      this.storageProfileId = storageProfileId;
   }
}
