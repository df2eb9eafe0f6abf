/*
 * JPA entity for a row of "vdc_template". BaseObjectIdGenerator fills its id on the first save.
 * createEntityRef builds a reference from the id and name.
 */
package com.vmware.vcloud.common.model.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A VDC template: the settings from which organization VDCs are created.
 */
@Entity
@Table(name = "vdc_template")
public class VdcTemplateModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   /**
    * Unannotated, so it maps by default to a column that may be null.
    */
   private String name;

   public EntityRef createEntityRef() {
      // Reads through the getters rather than the fields, so a subclass that overrides them
      // changes the reference. An unsaved template gives a null id string.
      return new EntityRef(getId() == null ? null : getId().toString(), "com.vmware.vcloud.entity.vdcTemplate", getName());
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
}
