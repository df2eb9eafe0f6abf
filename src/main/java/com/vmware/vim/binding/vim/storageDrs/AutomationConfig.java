package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.AutomationConfig} encapsulates the different
 * StorageDrs Automation options.
 */
@data
@wsdlName("StorageDrsAutomationConfig")
@versionClass(version10.class)
@propertyOrder({"spaceLoadBalanceAutomationMode","ioLoadBalanceAutomationMode","ruleEnforcementAutomationMode","policyEnforcementAutomationMode","vmEvacuationAutomationMode"})
public interface AutomationConfig extends DynamicData {

   /** 
    * Automation Behavior Space Load Balance StorageDrs
    */
   @optional
   @versionClass(version10.class)
   public String getSpaceLoadBalanceAutomationMode();

   /** 
    * Automation Behavior Space Load Balance StorageDrs
    */
   @optional
   @versionClass(version10.class)
   public void setSpaceLoadBalanceAutomationMode(String spaceLoadBalanceAutomationMode);

   /** 
    * Automation Behavior IO Load Balance StorageDrs
    */
   @optional
   @versionClass(version10.class)
   public String getIoLoadBalanceAutomationMode();

   /** 
    * Automation Behavior IO Load Balance StorageDrs
    */
   @optional
   @versionClass(version10.class)
   public void setIoLoadBalanceAutomationMode(String ioLoadBalanceAutomationMode);

   /** 
    * Automation Behavior Rule Enforcement Storage Drs Recommendations
    */
   @optional
   @versionClass(version10.class)
   public String getRuleEnforcementAutomationMode();

   /** 
    * Automation Behavior Rule Enforcement Storage Drs Recommendations
    */
   @optional
   @versionClass(version10.class)
   public void setRuleEnforcementAutomationMode(String ruleEnforcementAutomationMode);

   /** 
    * Automation Policy Enforcement Storage Drs Recommendations
    */
   @optional
   @versionClass(version10.class)
   public String getPolicyEnforcementAutomationMode();

   /** 
    * Automation Policy Enforcement Storage Drs Recommendations
    */
   @optional
   @versionClass(version10.class)
   public void setPolicyEnforcementAutomationMode(String policyEnforcementAutomationMode);

   /** 
    * Storage Drs Automation VM Evacuation Behavior
    */
   @optional
   @versionClass(version10.class)
   public String getVmEvacuationAutomationMode();

   /** 
    * Storage Drs Automation VM Evacuation Behavior
    */
   @optional
   @versionClass(version10.class)
   public void setVmEvacuationAutomationMode(String vmEvacuationAutomationMode);

}
