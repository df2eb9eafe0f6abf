/*
 * Mutable data object for one health update. It holds a reference to a managed entity, a
 * healthUpdateInfoId string, its own id, a ManagedEntity.Status and a remediation string. The
 * constructor or setters store the values as given, and the getters return them unchanged.
 * toString uses the shared layout of dynamicType, dynamicProperty and then one line per field,
 * with the entity reference printed as a nested block.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.HealthUpdate;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HealthUpdateImpl
      extends DynamicDataImpl
      implements  HealthUpdate
{
   private static final long serialVersionUID = 1L;

   /**
    * Only a ManagedObjectReference to the entity is kept, not the entity itself.
    */
   private ManagedObjectReference entity;
   private String healthUpdateInfoId;
   private String id;
   /**
    * Stored as given, and null is allowed. The no-argument constructor leaves it null.
    */
   private ManagedEntity.Status status;
   private String remediation;

   public HealthUpdateImpl() {
   }

   /**
    * Assigns the five fields in order without checks, so any of them may be null.
    */
   public HealthUpdateImpl(
      ManagedObjectReference entity,
      String healthUpdateInfoId,
      String id,
      ManagedEntity.Status status,
      String remediation
   )
   {
      this.entity = entity;
      this.healthUpdateInfoId = healthUpdateInfoId;
      this.id = id;
      this.status = status;
      this.remediation = remediation;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#getEntity() */
   public ManagedObjectReference getEntity() {
      return entity;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#setEntity(ManagedObjectReference) */
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#getHealthUpdateInfoId() */
   public String getHealthUpdateInfoId() {
      return healthUpdateInfoId;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#setHealthUpdateInfoId(String) */
   public void setHealthUpdateInfoId(String healthUpdateInfoId) {
      this.healthUpdateInfoId = healthUpdateInfoId;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#getId() */
   public String getId() {
      return id;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#setId(String) */
   public void setId(String id) {
      this.id = id;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#getStatus() */
   public ManagedEntity.Status getStatus() {
      return status;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#setStatus(ManagedEntity.Status) */
   public void setStatus(ManagedEntity.Status status) {
      this.status = status;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#getRemediation() */
   public String getRemediation() {
      return remediation;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdate#setRemediation(String) */
   public void setRemediation(String remediation) {
      this.remediation = remediation;
   }

   /**
    * The capacity of 280 is a starting size only, and the builder grows as needed.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.HealthUpdate) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints "null". Otherwise each entry goes on its own indented
      // line, with commas between entries but not after the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity = ");
      // A null entity prints "null" directly. A set reference's text goes through
      // StringUtil.indent with false.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("healthUpdateInfoId = ");
      objString.append(getHealthUpdateInfoId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      // The status goes through append(Object), which uses String.valueOf. A null status prints
      // "null"; otherwise the text is whatever the status's toString returns.
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remediation = ");
      objString.append(getRemediation());
      objString.append("\n}");

      return objString.toString();
   }
}
