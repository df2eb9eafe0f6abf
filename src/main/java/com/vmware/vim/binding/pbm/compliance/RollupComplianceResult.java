package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.pbm.ServerObjectRef;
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
 * {@code PbmRollupComplianceResult} represents the compliance status of
 * entity.
 */
@versionClass(version1.class)
@wsdlName("PbmRollupComplianceResult")
@data
@propertyOrder({
   "oldestCheckTime",
   "entity",
   "overallComplianceStatus",
   "result",
   "profileMismatch"
})
public interface RollupComplianceResult extends DynamicData {
   /**
    * The oldest check time of the rollup compliance.
    */
   @versionClass(version1.class)
   Calendar getOldestCheckTime();
   @versionClass(version1.class)
   void setOldestCheckTime(Calendar oldestCheckTime);

   /**
    * The entity whose compliance result is represented.
    */
   @versionClass(version1.class)
   ServerObjectRef getEntity();
   @versionClass(version1.class)
   void setEntity(ServerObjectRef entity);

   /**
    * The overall compliance status of the entity and the decendant
    * hierarchies.
    */
   @versionClass(version1.class)
   String getOverallComplianceStatus();
   // A String like ComplianceResult's complianceStatus, so no enum type limits its values.
   @versionClass(version1.class)
   void setOverallComplianceStatus(String overallComplianceStatus);

   /**
    * The compliance result for each associated profile.
    */
   @list
   @optional
   @versionClass(version1.class)
   ComplianceResult[] getResult();
   // Optional list of per-profile results. Callers must handle null as well as an empty array.
   @list
   @optional
   @versionClass(version1.class)
   void setResult(ComplianceResult[] result);

   /**
    * {@code true} if profile associated with this entity does not match the
    * profile associated with a child entity, otherwise {@code false}.
    */
   @versionClass(version1.class)
   boolean isProfileMismatch();
   // A primitive boolean is never absent and defaults to false, so an unset value cannot be told
   // apart from a real false.
   @versionClass(version1.class)
   void setProfileMismatch(boolean profileMismatch);
}
