/*
 * Adds two group names to the rule fields of RuleInfoImpl: the VM group and the group it depends
 * on. The ten-argument constructor forwards the first eight values to RuleInfoImpl and keeps the
 * last two here, and the setters can replace any field later. toString reads each inherited rule
 * field through its accessor and appends the two group names last, in the same indented key =
 * value block the other cluster data objects use.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.DependencyRuleInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Rule that makes the virtual machines of one VM group depend on the
 * virtual machines of another VM group.
 * <p>
 * Base implementation of DependencyRuleInfo.
 * See {@link com.vmware.vim.binding.vim.cluster.DependencyRuleInfo}.
 */
@SuppressWarnings("all")
public class DependencyRuleInfoImpl extends RuleInfoImpl implements DependencyRuleInfo {
   /**
    * The identifier is pinned so that serialized instances stay readable as long as it is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * See {@link #getVmGroup()}.
    */
   private String vmGroup;
   /**
    * See {@link #getDependsOnVmGroup()}.
    */
   private String dependsOnVmGroup;

   /**
    * Default constructor.
    */
   public DependencyRuleInfoImpl() {
   }

   /**
    * Convenience constructor.
    */
   public DependencyRuleInfoImpl(Integer key, ManagedEntity.Status status, Boolean enabled, String name, Boolean mandatory, Boolean userCreated, Boolean inCompliance, String ruleUuid, String vmGroup, String dependsOnVmGroup) {
      // The argument order must match the superclass constructor exactly. Swapping two values of
      // the same type, such as enabled and mandatory, still compiles but stores each value in the
      // other's field.
      super(key, status, enabled, name, mandatory, userCreated, inCompliance, ruleUuid);
      // The group names are plain strings, with no check that they are non-null, distinct from
      // each other, or names of existing groups.
      this.vmGroup = vmGroup;
      this.dependsOnVmGroup = dependsOnVmGroup;
   }

   public String getVmGroup() {
      return this.vmGroup;
   }

   public void setVmGroup(String vmGroup) {
      this.vmGroup = vmGroup;
   }

   public String getDependsOnVmGroup() {
      return this.dependsOnVmGroup;
   }

   public void setDependsOnVmGroup(String dependsOnVmGroup) {
      this.dependsOnVmGroup = dependsOnVmGroup;
   }

   public String toString() {
      // The larger starting capacity reflects the longer field list; the builder still grows as
      // needed.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.cluster.DependencyRuleInfo) {\n");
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
         for (int idx_dynamicProperty = 0; idx_dynamicProperty < this.getDynamicProperty().length; idx_dynamicProperty++)
          {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[idx_dynamicProperty], true));
            if (idx_dynamicProperty < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key");
      objString.append(" = ");
      // Inherited fields are appended without null checks; StringBuilder.append(Object) writes
      // null for any that are unset.
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status");
      objString.append(" = ");
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled");
      objString.append(" = ");
      objString.append(this.isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name");
      objString.append(" = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("mandatory");
      objString.append(" = ");
      objString.append(this.isMandatory());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userCreated");
      objString.append(" = ");
      objString.append(this.isUserCreated());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inCompliance");
      objString.append(" = ");
      objString.append(this.isInCompliance());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ruleUuid");
      objString.append(" = ");
      // The rule UUID is printed as its raw string, right after the compliance flag.
      objString.append(this.getRuleUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmGroup");
      objString.append(" = ");
      // The two group names close the block, and only the last is followed by a newline instead of
      // a comma.
      objString.append(this.getVmGroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dependsOnVmGroup");
      objString.append(" = ");
      objString.append(this.getDependsOnVmGroup());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
