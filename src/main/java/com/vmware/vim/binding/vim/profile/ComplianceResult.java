package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Compliance status of an entity with respect to a profile.
 *
 */
@data
@wsdlName("ComplianceResult")
@propertyOrder({ "profile", "complianceStatus", "entity", "checkTime", "failure"
      })
@versionClass(version5.class)
public interface ComplianceResult extends DynamicData {

   /**
    * Profile evaluated for compliance check.
    *
    */
   @optional
   @versionClass(version5.class)  @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference getProfile();
   // Optional; code reading results must allow a null profile.
   @optional
   @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") void setProfile( ManagedObjectReference profile) ;

   /**
    * Compliance status.
    *
    */
   @versionClass(version5.class) String getComplianceStatus();
   // This is typed as String rather than the Status enum below, so values outside the enum are not
   // rejected by the type.
   @versionClass(version5.class) void setComplianceStatus(String _value) ;

   /**
    * Possible compliance status values.
    *
    */
   @wsdlName("ComplianceResultStatus")
   @versionClass(version5.class)
   public enum Status {
      compliant,
      nonCompliant,
      unknown,
      running;   }

   /**
    * The entity for which compliance status is returned.
    *
    */
   @optional
   @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference getEntity();
   // Optional; a result may carry no entity reference, so check for null.
   @optional
   @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") void setEntity(
         ManagedObjectReference entity);

   /**
    * Time at which the compliance status was evaluated.
    *
    */
   @optional
   @versionClass(version5.class) Calendar getCheckTime();
   // Optional; not every result is guaranteed a check time.
   @optional
   @versionClass(version5.class) void setCheckTime(Calendar _value) ;

   /**
    * List of reasons for compliance failure.
    *
    */
   @list
   @optional
   @versionClass(version5.class) ComplianceFailure[] getFailure();
   // Optional list; treat null and empty alike when counting failures.
   @list
   @optional
   @versionClass(version5.class) void setFailure(ComplianceFailure[] failure) ;

   /**
    * Describes the cause for failure in compliance result.
    *
    */
   @wsdlName("ComplianceFailure")
   @data
   @propertyOrder({ "failureType", "message", "expressionName", "failureValues"
         })
   @versionClass(version5.class)
   public interface ComplianceFailure extends DynamicData {

      /**
       * Type of failure.
       *
       */
      @versionClass(version5.class) String getFailureType();
      // Required, like the message. Only expressionName and failureValues may be absent.
      @versionClass(version5.class) void setFailureType(String _value) ;

      /**
       * Message describing the failure.
       *
       */
      @versionClass(version5.class) LocalizableMessage getMessage();
      @versionClass(version5.class) void setMessage(
            LocalizableMessage message) ;

      /**
       * Expression whose failure caused the non-compliance.
       *
       */
      @optional
      @versionClass(version5.class) String getExpressionName();
      // Optional. When set, it should name an expression of the profile's rule tree.
      @optional
      @versionClass(version5.class) void setExpressionName(String expressionName) ;

      /**
       * List of 'value' objects that the expression operates on. The expression
       * compares the host value with the profile value.
       *
       */
      @list
      @optional
      @versionClass(version11.class) ComplianceFailureValues[] getFailureValues();
      // Added at version11, later than the rest of this type (version5), so results from older
      // servers leave it null.
      @list
      @optional
      @versionClass(version11.class) void setFailureValues(
            ComplianceFailureValues[] failureValues) ;

      // Each entry pairs the host value with the profile value for one failed comparison.
      @wsdlName("ComplianceFailureComplianceFailureValues")
      @versionClass(version11.class)
      @data
      @propertyOrder({ "comparisonIdentifier", "profileInstance", "hostValue",
            "profileValue" })
      interface ComplianceFailureValues extends DynamicData {

         /**
          * ID of the failed profile rule or policy
          *
          */
         @versionClass(version11.class) String getComparisonIdentifier();
         // This is the only required field of the entry; the other three are optional.
         @versionClass(version11.class) void setComparisonIdentifier(
               String _value) ;

         /**
          * ID of the corresponding profile instance
          *
          */
         @versionClass(version11.class)
         @optional
         String getProfileInstance();
         @versionClass(version11.class)
         @optional
         void setProfileInstance(String _value) ;

         /**
          * Host value belonging to the failed profile rule or policy
          *
          */
         @versionClass(version11.class)
         @optional
         Object getHostValue();
         // Typed as Object, so callers must check the runtime type before use. It may be null.
         @versionClass(version11.class)
         @optional
         void setHostValue(Object _value) ;

         /**
          * Profile value belonging to the failed profile rule or policy
          *
          */
         @versionClass(version11.class)
         @optional
         Object getProfileValue();
         // Also Object and optional; it need not have the same runtime type as hostValue.
         @versionClass(version11.class)
         @optional
         void setProfileValue(Object _value) ;
      }
   }
}
