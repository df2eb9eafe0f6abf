/*
 * Records one compliance check: when it ran, the entity checked, the profile, a status string, a
 * mismatch flag, the violated policies and the operational status. Each property is read and
 * written through a getter/setter pair, in the order given by @propertyOrder. The nested
 * ComplianceStatus enum names four outcomes: compliant, nonCompliant, unknown and notApplicable.
 */
package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Compliance result.
 */
@versionClass(version1.class)
@wsdlName("PbmComplianceResult")
@data
@propertyOrder({
   "checkTime",
   "entity",
   "profile",
   "complianceStatus",
   "mismatch",
   "violatedPolicies",
   "operationalStatus"
})
public interface ComplianceResult extends DynamicData {
   @versionClass(version1.class)
   Calendar getCheckTime();
   @versionClass(version1.class)
   void setCheckTime(Calendar checkTime);

   @versionClass(version1.class)
   ServerObjectRef getEntity();
   @versionClass(version1.class)
   void setEntity(ServerObjectRef entity);

   // Unlike entity and checkTime, the profile is marked @optional, so code that reads it should
   // allow for null.
   @optional
   @versionClass(version1.class)
   ProfileId getProfile();
   @optional
   @versionClass(version1.class)
   void setProfile(ProfileId profile);

   // The status is a plain String rather than the nested ComplianceStatus enum, so nothing at
   // compile time ties its value to those four constants.
   @versionClass(version1.class)
   String getComplianceStatus();
   @versionClass(version1.class)
   void setComplianceStatus(String complianceStatus);

   // A primitive boolean, so it can never be null, unlike the object-typed @optional properties.
   @versionClass(version1.class)
   boolean isMismatch();
   @versionClass(version1.class)
   void setMismatch(boolean mismatch);

   // Both @list and @optional: the violated policies come as an array that may be null, so check
   // before iterating.
   @list
   @optional
   @versionClass(version1.class)
   PolicyStatus[] getViolatedPolicies();
   @list
   @optional
   @versionClass(version1.class)
   void setViolatedPolicies(PolicyStatus[] violatedPolicies);

   // Also marked @optional, so it may be null even when a status string is present.
   @optional
   @versionClass(version1.class)
   OperationalStatus getOperationalStatus();
   @optional
   @versionClass(version1.class)
   void setOperationalStatus(OperationalStatus operationalStatus);


   /**
    * Compliance status.
    */
   @versionClass(version1.class)
   @wsdlName("PbmComplianceStatus")
   public static enum ComplianceStatus {
      /**
       * Entity is compliant with the profile.
       */
      compliant,
      /**
       * Entity is not compliant with the profile.
       */
      nonCompliant,
      /**
       * Compliance of entity is unknown.
       */
      unknown,
      /**
       * Compliance does not apply to the entity.
       */
      notApplicable
   }
}
