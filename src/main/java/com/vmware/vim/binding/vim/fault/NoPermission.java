package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.VCReportMissingPrivileges;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when a client request could not be performed because
 * the user name on whose behalf the request was made does not have the requisite
 * privileges on the specified managed object.
 */
@wsdlName("NoPermission")
@propertyOrder({ "object", "privilegeId", "missingPrivileges" })
@versionClass(version1.class)
@fullyQualifiedVmodlName("vim.fault.NoPermission")
public class NoPermission extends SecurityError {
   // Fixed serial version; changing it stops instances serialized under 1L from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * ManagedEntity, null if not specified.
    * @see #getObject
    * @see #setObject
    */
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version1.class)
   private ManagedObjectReference object;

   /**
    * ID of the privilege that was denied to the user.
    * @see #getPrivilegeId
    * @see #setPrivilegeId
    */
   @versionClass(version1.class)
   private String privilegeId;

   /**
    * Missing privileges that cause the operation to fail.
    * @see #getMissingPrivileges
    * @see #setMissingPrivileges
    */
   @list
   @optional
   @versionClass(VCReportMissingPrivileges.class)
   private EntityPrivileges[] missingPrivileges;

   /**
    * Default constructor for vim.fault.NoPermission.
    */
   public NoPermission() {
   }

   /**
    * Initialization constructor for vim.fault.NoPermission.
    *
    * @param object Initialization value for the object property.
    * @param privilegeId Initialization value for the privilegeId property.
    * @param missingPrivileges Initialization value for the missingPrivileges property.
    */
   public NoPermission(
      final ManagedObjectReference object,
      final String privilegeId,
      final EntityPrivileges[] missingPrivileges)
   {
      // All three arguments are stored as given, arrays included, with no null checks;
      // missingPrivileges is optional and may stay null.
      this.object = object;
      this.privilegeId = privilegeId;
      this.missingPrivileges = missingPrivileges;
   }

   /**
    * ManagedEntity, null if not specified.
    * @return ManagedObjectReference object
    */
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version1.class)
   public ManagedObjectReference getObject() {
      return this.object;
   }

   /**
    * ManagedEntity, null if not specified.
    * @param object ManagedObjectReference
    */
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version1.class)
   public void setObject(final ManagedObjectReference object) {
      // Accepts null, which the field comment treats as not specified.
      this.object = object;
   }

   /**
    * ID of the privilege that was denied to the user.
    * @return String privilegeId
    */
   @versionClass(version1.class)
   public String getPrivilegeId() {
      return this.privilegeId;
   }

   /**
    * ID of the privilege that was denied to the user.
    * @param privilegeId String
    */
   @versionClass(version1.class)
   public void setPrivilegeId(final String privilegeId) {
      this.privilegeId = privilegeId;
   }

   /**
    * Missing privileges that cause the operation to fail.
    * @return EntityPrivileges[] missingPrivileges
    */
   @list
   @optional
   @versionClass(VCReportMissingPrivileges.class)
   public EntityPrivileges[] getMissingPrivileges() {
      // Returns the stored array, not a copy; it may be null because the property is optional and
      // the default constructor leaves it unset.
      return this.missingPrivileges;
   }

   /**
    * Missing privileges that cause the operation to fail.
    * @param missingPrivileges EntityPrivileges[]
    */
   @list
   @optional
   @versionClass(VCReportMissingPrivileges.class)
   public void setMissingPrivileges(final EntityPrivileges[] missingPrivileges) {
      this.missingPrivileges = missingPrivileges;
   }

   /**
    * Retrieve a string representation of this object
    */
   @Override
   public String toString()
   {
      // 200 is only a starting capacity; output with many missing privileges grows past it.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.fault.NoPermission) {\n");
      // Inherited faultCause and faultMessage are printed first, then object, privilegeId and
      // missingPrivileges in propertyOrder sequence.
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(getFaultCause()+"", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.LocalizableMessage)").append(" [").append("\n");
          for(int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(getFaultMessage()[i]+"", true));
              if (i < getFaultMessage().length-1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("object = ");
      // A null reference prints as a bare "null" without going through StringUtil.indent.
      if (getObject() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(getObject()+"", false));
      }
      objString.append(",\n");
      objString.append("   ").append("privilegeId = ");
      // No null check is needed here, because StringBuilder appends a null String as the text
      // "null".
      objString.append(getPrivilegeId());
      objString.append(",\n");
      objString.append("   ").append("missingPrivileges = ");
      // This check is required, since the loop below reads length and would throw on a null array.
      if (getMissingPrivileges() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.fault.EntityPrivileges)").append(" [").append("\n");
          // Commas separate elements only: with three entries, indexes 0 and 1 get one and index 2
          // does not. An empty array prints just the brackets.
          for(int i = 0; i < getMissingPrivileges().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(getMissingPrivileges()[i]+"", true));
              if (i < getMissingPrivileges().length-1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // missingPrivileges is the last field, so no comma precedes the closing brace.
      objString.append("\n}");

      return objString.toString();
   }

   /**
    * Missing privilege information associated with a entity
    */
   @wsdlName("NoPermissionEntityPrivileges")
   @propertyOrder({ "entity", "privilegeIds" })
   @versionClass(VCReportMissingPrivileges.class)
   @data
   public interface EntityPrivileges extends DynamicData {

      /**
       * ManagedEntity for the failing entity
       * @see #getEntity
       * @see #setEntity
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(VCReportMissingPrivileges.class)
      public ManagedObjectReference getEntity();

      /**
       * ManagedEntity for the failing entity
       * @param entity ManagedObjectReference
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(VCReportMissingPrivileges.class)
      public void setEntity(ManagedObjectReference entity);

      /**
       * Missing privilege IDs and the corresponding local IDs
       * @see #getPrivilegeIds
       * @see #setPrivilegeIds
       */
      @map
      @optional
      @versionClass(VCReportMissingPrivileges.class)
      public String[] getPrivilegeIds();

      /**
       * Missing privilege IDs and the corresponding local IDs
       * @param privilegeIds String[]
       */
      @map
      @optional
      @versionClass(VCReportMissingPrivileges.class)
      public void setPrivilegeIds(String[] privilegeIds);
   }
}
