/*
 * Maps one row of the organization table onto a Hibernate entity and turns it into an EntityRef
 * for the API layer. Because @Id sits on the field, Hibernate reads and writes the fields
 * directly, so the getters and setters serve only Java callers.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * An organization (tenant) of the cloud, as the table "organization" keeps it.
 */
@Entity
@Table(name = "organization")
public class Organization implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @Column(name = "org_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId orgId;

   @Column(name = "name", nullable = false)
   private String name;

   @Column(name = "is_enabled", nullable = false)
   private boolean isEnabled;

   public BaseObjectId getOrgId() {
      return orgId;
   }

   public void setOrgId(BaseObjectId orgId) {
      this.orgId = orgId;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public boolean isIsEnabled() {
      return isEnabled;
   }

   public void setIsEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   /**
    * Passes null instead of calling toString when the id is unset, such as before the row is
    * loaded or given an id. The type string is the same for every organization, and the name is
    * passed as held, null included.
    */
   public EntityRef createEntityRef() {
      return new EntityRef(orgId == null ? null : orgId.toString(), "com.vmware.vcloud.entity.org", name);
   }
}
