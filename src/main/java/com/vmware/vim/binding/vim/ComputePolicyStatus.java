/*
 * Holds the compliance state of one compute policy. A required status string and policy name come
 * from v6_8_7, and an optional change time and identifier were added at v7_0. The status is typed
 * as a plain String, and the nested ComplianceStatus enum is a separate type that nothing here
 * converts to or from.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

@internal
@versionClass(v6_8_7.class)
@wsdlName("ComputePolicyStatus")
@data
@propertyOrder({"complianceStatus", "lastStatusChangeTime", "policyName", "policyIdentifier"})
public interface ComputePolicyStatus extends DynamicData {
   
   @versionClass(v6_8_7.class)
   String getComplianceStatus();

   @versionClass(v6_8_7.class)
   void setComplianceStatus(String complianceStatus);
   
   // Optional, and added at a later version than the status it timestamps, so readers must handle
   // null.
   @optional
   @versionClass(v7_0.class)
   Calendar getLastStatusChangeTime();

   /**
    * @param lastStatusChangeTime the <code>java.util.Calendar</code> to assign to lastStatusChangeTime
    */
   @optional
   @versionClass(v7_0.class)
   void setLastStatusChangeTime(Calendar lastStatusChangeTime);
   
   // Required, unlike policyIdentifier, so it is the one naming field declared always present.
   @versionClass(v6_8_7.class)
   String getPolicyName();

   @versionClass(v6_8_7.class)
   void setPolicyName(String policyName);
   
   // Optional identifier; any code keying on it needs a fallback to policyName when it is null.
   @optional
   @versionClass(v7_0.class)
   String getPolicyIdentifier();

   /**
    * @param policyIdentifier the <code>java.lang.String</code> to assign to policyIdentifier
    */
   @optional
   @versionClass(v7_0.class)
   void setPolicyIdentifier(String policyIdentifier);
   
   @internal
   @versionClass(v6_8_7.class)
   @wsdlName("ComputePolicyStatusComplianceStatus")
   enum ComplianceStatus {
      /**
       * Four constants. The enum's wsdlName prefixes it with the outer type's name.
       */
      Unknown, NotApplicable, Compliant, NonCompliant;
   }
      
}
