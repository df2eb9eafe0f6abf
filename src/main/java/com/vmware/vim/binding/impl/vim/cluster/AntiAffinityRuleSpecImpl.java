/*
 * Extends the rule data of RuleInfoImpl with an array of VM references. The full constructor
 * passes the eight inherited values up to the superclass constructor and keeps only the array
 * itself. toString lists the inherited dynamic fields, then the rule fields read through the
 * superclass getters, then the VM array with one entry per line.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AntiAffinityRuleSpecImpl extends RuleInfoImpl implements AntiAffinityRuleSpec {
   /**
    * Fixed at 1L; changing it makes Java refuse to deserialize instances that were written with
    * the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The constructor and setVm store the caller's array reference without copying it, so later
    * changes to its elements also appear here and in toString.
    */
   private ManagedObjectReference[] vm;

   public AntiAffinityRuleSpecImpl() {
   }

   public AntiAffinityRuleSpecImpl(
         Integer key,
         ManagedEntity.Status status,
         Boolean enabled,
         String name,
         Boolean mandatory,
         Boolean userCreated,
         Boolean inCompliance,
         String ruleUuid,
         ManagedObjectReference[] vm) {
      // The eight values go up unchanged, in the order they were received. Several of them share a
      // type, such as the four Boolean flags, so swapping two at a call site still compiles and
      // puts the values in the wrong fields.
      super(key, status, enabled, name, mandatory, userCreated, inCompliance, ruleUuid);
      this.vm = vm;
   }

   public ManagedObjectReference[] getVm() {
      return this.vm;
   }

   public void setVm(ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.AntiAffinityRuleSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // key and the flags are appended directly. StringBuilder.append writes the text null for a
      // null reference, so an unset value shows as null rather than as a default.
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("status = ");
      // status is an enum-like value. When present it is rendered by its own toString and then
      // indented; when null the word null is written instead.
      if (getStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getStatus(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled());
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");
      objString.append("   ").append("mandatory = ").append(isMandatory());
      objString.append(",\n");
      objString.append("   ").append("userCreated = ").append(isUserCreated());
      objString.append(",\n");
      objString.append("   ").append("inCompliance = ").append(isInCompliance());
      objString.append(",\n");
      objString.append("   ").append("ruleUuid = ").append(getRuleUuid());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // A null array prints null. An empty array prints "(ManagedObjectReference) [" followed by a
      // line holding only the closing bracket.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append("(ManagedObjectReference) [\n");
         // Worked example: for the two references a and b, the loop writes a's line ending in a
         // comma, then b's line without one, then "   ]". The test i < length - 1 is what drops
         // the comma after the last entry. A null element inside the array prints as the text
         // null, because string concatenation turns null into "null".
         for (int i = 0; i < getVm().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVm()[i], true));
            if (i < getVm().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
