package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault is thrown when the virtual machine does not meet the config requirements for fault tolerance.
 */

@wsdlName("VmFaultToleranceConfigIssue")
@propertyOrder({"reason","entityName","entity"})
@versionClass(version5.class)
@fullyQualifiedVmodlName("vim.fault.VmFaultToleranceConfigIssue")
public class VmFaultToleranceConfigIssue extends VmFaultToleranceIssue {
   // Fixed serial version; changing it stops instances serialized under 1L from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * The reason for config issue.
    * @see #getReason
    * @see #setReason
    */
   @versionClass(version5.class)
   @optional
   private String reason;

   /**
    * The name of the entity associated with the error.
    * @see #getEntityName
    * @see #setEntityName
    */
   @versionClass(version5.class)
   @optional
   private String entityName;

   /**
    * The entity on which the config issue is detected.
    * @see #getEntity
    * @see #setEntity
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   private ManagedObjectReference entity;

   /**
    * Default constructor for vim.fault.VmFaultToleranceConfigIssue.
    */
   public VmFaultToleranceConfigIssue() {
   }

   /**
    * Initialization constructor for vim.fault.VmFaultToleranceConfigIssue.
    *
    * @param reason Initialization value for the reason property.
    * @param entityName Initialization value for the entityName property.
    * @param entity Initialization value for the entity property.
    */
   public VmFaultToleranceConfigIssue(
      final String reason,
      final String entityName,
      final ManagedObjectReference entity)
   {
      // All three values are stored as given; each is optional, so null is allowed for any of
      // them.
      this.reason = reason;
      this.entityName = entityName;
      this.entity = entity;
   }

   /**
    * The type of config issue.
    */

   @wsdlName("VmFaultToleranceConfigIssueReasonForIssue")
   @versionClass(version5.class)
   public enum ReasonForIssue {
      /**
       * reason is a plain String, not this enum, and nothing in this class checks it against these
       * constants. Renaming a constant changes what name() and valueOf() use, and inserting one
       * before others shifts their ordinal(), so new constants belong at the end.
       */
      haNotEnabled,
      moreThanOneSecondary,
      recordReplayNotSupported,
      replayNotSupported,
      templateVm,
      multipleVCPU,
      hostInactive,
      ftUnsupportedHardware,
      ftUnsupportedProduct,
      missingVMotionNic,
      missingFTLoggingNic,
      thinDisk,
      verifySSLCertificateFlagNotSet,
      hasSnapshots,
      noConfig,
      ftSecondaryVm,
      hasLocalDisk,
      esxAgentVm,
      video3dEnabled,
      hasUnsupportedDisk,
      insufficientBandwidth,
      hasNestedHVConfiguration,
      hasVFlashConfiguration,
      unsupportedProduct,
      cpuHvUnsupported,
      cpuHwmmuUnsupported,
      cpuHvDisabled,
      hasEFIFirmware,
      tooManyVCPUs,
      tooMuchMemory,
      vMotionNotLicensed,
      ftNotLicensed,
      haAgentIssue,
      unsupportedSPBM,
      hasLinkedCloneDisk,
      unsupportedPMemHAFailOver
   }

   /**
    * The reason for config issue.
    * @return String reason
    */
   @optional
   @versionClass(version5.class)
   public String getReason() {
      return this.reason;
   }

   /**
    * The reason for config issue.
    * @param reason String
    */
   @optional
   @versionClass(version5.class)
   public void setReason(final String reason) {
      // Any string is accepted, including one that matches no ReasonForIssue constant.
      this.reason = reason;
   }

   /**
    * The name of the entity associated with the error.
    * @return String entityName
    */
   @optional
   @versionClass(version5.class)
   public String getEntityName() {
      return this.entityName;
   }

   /**
    * The name of the entity associated with the error.
    * @param entityName String
    */
   @optional
   @versionClass(version5.class)
   public void setEntityName(final String entityName) {
      this.entityName = entityName;
   }

   /**
    * The entity on which the config issue is detected.
    * @return ManagedObjectReference entity
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   /**
    * The entity on which the config issue is detected.
    * @param entity ManagedObjectReference
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public void setEntity(final ManagedObjectReference entity) {
      this.entity = entity;
   }

   /**
    * Retrieve a string representation of this object
    */
   @Override
   public String toString()
   {
      // 200 is only a starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.fault.VmFaultToleranceConfigIssue) {\n");
      // Inherited faultCause and faultMessage come first, then reason, entityName and entity in
      // propertyOrder sequence.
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
      // reason and entityName need no null check, because StringBuilder appends a null String as
      // "null".
      objString.append("   ").append("reason = ");
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ").append("entityName = ");
      objString.append(getEntityName());
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      // entity is null-checked so a missing reference prints a bare "null" instead of going
      // through StringUtil.indent.
      if (getEntity() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(getEntity()+"", false));
      }
      // entity is the last field, so no comma precedes the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
