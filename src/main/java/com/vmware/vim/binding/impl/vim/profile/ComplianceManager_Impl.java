/*
 * Carries a static nested data type that pairs a managed object reference with a compliance status
 * string. The outer class has no fields or methods of its own, and because the nested class is
 * static it is created without any outer instance. Its constructor and setters store both values
 * unchecked, and its toString prints the dynamic fields, then the indented entity, then the
 * status.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.profile.ComplianceManager;

/**
 * Serves only as a namespace for the nested class below; it holds no state.
 */
public class ComplianceManager_Impl {
   /**
    * Implements the nested EntityAndComplianceStatus interface of ComplianceManager, so it is
    * referred to as ComplianceManager_Impl.EntityAndComplianceStatusImpl.
    */
   public static class EntityAndComplianceStatusImpl extends
      com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements ComplianceManager.EntityAndComplianceStatus {
      private static final long serialVersionUID = 1L;
   
      /** Entity reference  */
      private com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
      
      /**
       * Stored as a plain string; nothing here limits which values are allowed.
       */
      private String complianceStatus;
      
      /**
       * Default constructor for EntityAndComplianceStatusImpl. Sets all fields to default values.
       */
      public EntityAndComplianceStatusImpl() {
      }
   
      /**
       * Fully-initializing constructor for EntityAndComplianceStatusImpl.
       * @param entity Entity reference 
       * @param complianceStatus Compliance status of the entity.
       */
      public EntityAndComplianceStatusImpl(
            com.vmware.vim.binding.vmodl.ManagedObjectReference entity,
            String complianceStatus) {
         // Both values are stored as given. The entity reference is shared, not copied.
         this.entity = entity;
         this.complianceStatus = complianceStatus;
      }
      
      @Override
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
         return entity;
      }
   
      @Override
      public void setEntity(final com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
         this.entity = entity;
      }
   
      @Override
      public String getComplianceStatus() {
         return complianceStatus;
      }
   
      @Override
      public void setComplianceStatus(final String complianceStatus) {
         this.complianceStatus = complianceStatus;
      }
   
   
      /**
       * Build an easily-readable representation of this object.
       *
       * @return String in an easily-readable format
       */
      @Override
      public String toString() {
         // 160 is an initial capacity hint only, and the builder grows for longer output.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.EntityAndComplianceStatus) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [");
            objString.append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         // A null entity prints null; otherwise its toString text is passed to indent with false
         // because it follows "entity = " inline.
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getEntity(), false));
         }
         objString.append(",\n");
         // complianceStatus is the last field, so no comma follows before the closing brace, and a
         // null status prints as null.
         objString.append("   ").append("complianceStatus = ").append(getComplianceStatus());
         objString.append("\n").append("}");
         return objString.toString();
      }
   
   }
}
