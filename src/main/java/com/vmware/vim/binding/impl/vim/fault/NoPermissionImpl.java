/*
 * Defines the entity-privileges data object nested in NoPermissionImpl, which pairs one managed
 * object reference with an array of privilege id strings. The constructors and setters store the
 * given references as they are, so a caller that later changes the array it passed also changes
 * what this object reports. toString renders every field as an indented multi-line block,
 * including the dynamicType and dynamicProperty values inherited from DynamicDataImpl, and shows
 * null fields as the word null.
 */
package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.fault.NoPermission} managed data object type.
 */
public class NoPermissionImpl {
   public static class EntityPrivilegesImpl extends DynamicDataImpl
            implements NoPermission.EntityPrivileges {
      private static final long serialVersionUID = 1L;
      // private fields
      private ManagedObjectReference entity;
      /**
       * May be null or empty: toString prints null for a null array and only the opening and
       * closing bracket lines for an empty one.
       */
      private String[] privilegeIds;

      /**
       * Specifies a set of instance fields that can initialize a new instance of
       * {@code NoPermission.EntityPrivileges} to default values.
       */
      public EntityPrivilegesImpl() {
         // default constructor
      }

      /**
       * Specifies a set of instance fields that can initialize a new instance of
       * {@code NoPermission.EntityPrivileges} to the specified values.
       *
       * @param entity
       *           The {@code entity} instance field initialization value.
       * @param privilegeIds
       *           The {@code privilegeIds} instance field initialization value.
       */
      public EntityPrivilegesImpl(final ManagedObjectReference entity,
               final String[] privilegeIds) {

         this.entity = entity;
         this.privilegeIds = privilegeIds;
      }

      @Override
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      @Override
      public void setEntity(final ManagedObjectReference entity) {
         this.entity = entity;
      }

      @Override
      public String[] getPrivilegeIds() {
         return this.privilegeIds;
      }

      @Override
      public void setPrivilegeIds(final String[] privilegeIds) {
         this.privilegeIds = privilegeIds;
      }

      /**
       * Returns this type's object-based string representation.
       * @return The generated string.
       */
      @Override
      public String toString() {
         // 0xA0 is only the starting capacity of 160 characters; the builder grows as needed for
         // long arrays.
         final StringBuilder objString = new StringBuilder(0xA0);

         objString.append("(vim.fault.EntityPrivileges) {\n");

         // Every field line starts with three spaces and, except the last, ends with a comma and
         // newline, keeping the order dynamicType, dynamicProperty, entity, privilegeIds.
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("entity");
         objString.append(" = ");
         if (this.getEntity() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + this.getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("privilegeIds");
         objString.append(" = ");
         if (this.getPrivilegeIds() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            // Example: {"Read", "Write"} yields the lines "(STRING) [", "      Read,", "
            // Write", "   ]", with the comma after each element but the last.
            for (int i = 0; i < this.getPrivilegeIds().length; i++) {
               objString.append("      ");
               // Elements are appended raw, with no indent call; a null element prints as null
               // through StringBuilder.append.
               objString.append(this.getPrivilegeIds()[i]);
               if (i < this.getPrivilegeIds().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The last field ends with a bare newline, not a comma, before the closing brace.
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }
}
