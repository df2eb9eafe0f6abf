package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Rule data sent as ClusterRuleInfo, with properties serialized in the propertyOrder listed here,
 * so reordering that list changes the wire layout. Every property is optional and boxed, so null
 * means "not set" rather than false or 0. key, status, enabled and name are tagged version1.
 * mandatory, userCreated and inCompliance are tagged version6, and ruleUuid is tagged version10,
 * so code talking to an older peer should expect those to stay null. Each Boolean has both an is*
 * and a get* accessor for the same property. The is* forms are deprecated, so new code should call
 * get*. key is the value from the last change notification, and ruleUuid is a separate string
 * identifier. Neither is checked for uniqueness by this type.
 */
@versionClass(version1.class) @wsdlName("ClusterRuleInfo")
@data @propertyOrder({ "key",
   "status",
   "enabled",
   "name",
   "mandatory",
   "userCreated",
   "inCompliance",
   "ruleUuid" })
public interface RuleInfo extends DynamicData {
   /**
    * The key property.
    * @return the key that was returned in the last
    * change notification.
    */
   @optional @versionClass(version1.class) Integer getKey();
   /**
    * The key property.
    * @param key the new value for this property
    * that was returned in the last change notification.
    */
   @optional @versionClass(version1.class) void setKey(Integer key);

   /**
    * The status property.
    * @return The computed status of the rule.
    */
   @optional @versionClass(version1.class)
   ManagedEntity.Status getStatus();
   /**
    * The status property.
    * @param status the new value for this property
    * The computed status of the rule.
    */
   @optional @versionClass(version1.class) void setStatus(ManagedEntity.Status status);

   /**
    * The enabled property.
    * @return Flag to indicate whether or not the rule is enabled. Disabling
    * a rule is useful for debugging.
    */
   @optional @versionClass(version1.class) @Deprecated Boolean isEnabled();
   /**
    * The enabled property.
    * @return Flag to indicate whether or not the rule is enabled. Disabling
    * a rule is useful for debugging.
    */
   @optional @versionClass(version1.class) Boolean getEnabled();
   /**
    * The enabled property.
    * @param enabled the new value for this property
    * Flag to indicate whether or not the rule is enabled. Disabling
    * a rule is useful for debugging.
    */
   @optional @versionClass(version1.class) void setEnabled(Boolean enabled);

   /**
    * The name property.
    * @return The rule name.
    */
   @optional @versionClass(version1.class)
   String getName();
   /**
    * The name property.
    * @param name the new value for this property
    * The rule name.
    */
   @optional @versionClass(version1.class) void setName(String name);

   /**
    * The mandatory property.
    * @return Flag indicating whether this is a "mandatory" rule - a rule
    * where compliance can not be violated via automatic cluster operations, but manual user intervention 
    * can.
    */
   @optional @versionClass(version6.class) @Deprecated Boolean isMandatory();
   /**
    * The mandatory property.
    * @return Flag indicating whether this is a "mandatory" rule - a rule
    * where compliance can not be violated via automatic cluster operations, but manual user intervention 
    * can.
    */
   @optional @versionClass(version6.class) Boolean getMandatory();
   /**
    * The mandatory property.
    * @param mandatory the new value for this property
    * Flag indicating whether this is a "mandatory" rule - a rule
    * where compliance can not be violated via automatic cluster operations, but manual user intervention 
    * can.
    */
   @optional @versionClass(version6.class) void setMandatory(Boolean mandatory);

   /**
    * The userCreated property.
    * @return Flag indicating whether or not the rule is created by a user or by
    * vCenter. An example of a non-user created rule - per-vm drs override rules.
    */
   @optional @versionClass(version6.class) @Deprecated Boolean isUserCreated();
   /**
    * The userCreated property.
    * @return Flag indicating whether or not the rule is created by a user or by
    * vCenter. An example of a non-user created rule - per-vm drs override rules.
    */
   @optional @versionClass(version6.class) Boolean getUserCreated();
   /**
    * The userCreated property.
    * @param userCreated the new value for this property
    * Flag indicating whether or not the rule is created by a user or by
    * vCenter. An example of a non-user created rule - per-vm drs override rules.
    */
   @optional @versionClass(version6.class) void setUserCreated(Boolean userCreated);

   /**
    * The inCompliance property.
    * @return Rule compliance status.
    */
   @optional @versionClass(version6.class) @Deprecated Boolean isInCompliance();
   /**
    * The inCompliance property.
    * @return Rule compliance status.
    */
   @optional @versionClass(version6.class) Boolean getInCompliance();
   /**
    * The inCompliance property.
    * @param inCompliance the new value for this property
    * Rule compliance status.
    */
   @optional @versionClass(version6.class) void setInCompliance(Boolean inCompliance);

   /**
    * The ruleUuid property.
    * @return A uuid identifying the rule uniquely.
    */
   @optional @versionClass(version10.class) String getRuleUuid();
   /**
    * The ruleUuid property.
    * @param ruleUuid the new value for this property
    * A uuid identifying the rule uniquely.
    */
   @optional @versionClass(version10.class) void setRuleUuid(String ruleUuid);

}
