/*
 * Represents a cluster rule that ties a group of virtual machines to host groups by name, adding
 * three string fields to the eight common rule values kept by RuleInfoImpl. The eleven-argument
 * constructor passes key through ruleUuid to the superclass in that order and stores the group
 * names here. The names are plain strings: nothing here resolves them to group objects, checks
 * that they exist, or stops affineHostGroupName and antiAffineHostGroupName from both being set.
 * toString prints the eight inherited values through their inherited getters first, then the three
 * names.
 */
package com.vmware.vim.binding.impl.vim.cluster;

public
class VmHostRuleInfoImpl extends com.vmware.vim.binding.impl.vim.cluster.RuleInfoImpl implements com.vmware.vim.binding.vim.cluster.VmHostRuleInfo {

   /**
    * Leaves the three group names null; the inherited values keep whatever the RuleInfoImpl
    * no-argument constructor gives them.
    */
   public VmHostRuleInfoImpl() {
   }

   public
   VmHostRuleInfoImpl(
      final java.lang.Integer key,
      final com.vmware.vim.binding.vim.ManagedEntity.Status status,
      final java.lang.Boolean enabled,
      final java.lang.String name,
      final java.lang.Boolean mandatory,
      final java.lang.Boolean userCreated,
      final java.lang.Boolean inCompliance,
      final java.lang.String ruleUuid,
      final java.lang.String vmGroupName,
      final java.lang.String affineHostGroupName,
      final java.lang.String antiAffineHostGroupName
   ) {
      // Java requires the superclass call to come first. Argument order matters because
      // neighbouring parameters share a type: swapping enabled and mandatory, both Boolean, would
      // still compile but would store each value in the other's field.
      super(key, status, enabled, name, mandatory, userCreated, inCompliance, ruleUuid);
      this.vmGroupName = vmGroupName;
      this.affineHostGroupName = affineHostGroupName;
      this.antiAffineHostGroupName = antiAffineHostGroupName;
   }

   /**
    * The name of the virtual machine group.
    */
   private java.lang.String vmGroupName;
   @java.lang.Override
   public java.lang.String getVmGroupName() {
      return vmGroupName;
   }
   /**
    * No check is made that a group with this name exists, so a misspelled or null name is stored
    * as given.
    */
   @java.lang.Override
   public void setVmGroupName(java.lang.String vmGroupName) {
      this.vmGroupName = vmGroupName;
   }
   /**
    * The name of the host group that virtual machines from vmGroupName 
    * are affine to.
    */
   private java.lang.String affineHostGroupName;
   @java.lang.Override
   public java.lang.String getAffineHostGroupName() {
      return affineHostGroupName;
   }
   @java.lang.Override
   public void setAffineHostGroupName(java.lang.String affineHostGroupName) {
      this.affineHostGroupName = affineHostGroupName;
   }
   /**
    * The name of the host group that virtual machines from vmGroupName 
    * must not be on.
    */
   private java.lang.String antiAffineHostGroupName;
   @java.lang.Override
   public java.lang.String getAntiAffineHostGroupName() {
      return antiAffineHostGroupName;
   }
   @java.lang.Override
   public void setAntiAffineHostGroupName(java.lang.String antiAffineHostGroupName) {
      this.antiAffineHostGroupName = antiAffineHostGroupName;
   }

   /**
    * Obtains the String representation of the object.
    */
   @java.lang.Override
   public java.lang.String toString() {
      // The capacity is larger than in the sibling classes because eleven named fields are
      // printed; it is only a starting size, and the builder grows past it when needed.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(520); // preallocate some space
      objString.append("(vim.cluster.VmHostRuleInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key").append(" = ").append(getKey()).append(",\n");
      objString.append("   ");
      // status is printed through its own string form, and a null status prints null.
      objString.append("status").append(" = ").append(getStatus()).append(",\n");
      objString.append("   ");
      // The Boolean flags are read through the is-prefixed accessors and print null when unset.
      objString.append("enabled").append(" = ").append(isEnabled()).append(",\n");
      objString.append("   ");
      objString.append("name").append(" = ").append(getName()).append(",\n");
      objString.append("   ");
      objString.append("mandatory").append(" = ").append(isMandatory()).append(",\n");
      objString.append("   ");
      objString.append("userCreated").append(" = ").append(isUserCreated()).append(",\n");
      objString.append("   ");
      objString.append("inCompliance").append(" = ").append(isInCompliance()).append(",\n");
      objString.append("   ");
      objString.append("ruleUuid").append(" = ").append(getRuleUuid()).append(",\n");
      objString.append("   ");
      objString.append("vmGroupName").append(" = ").append(getVmGroupName()).append(",\n");
      objString.append("   ");
      objString.append("affineHostGroupName").append(" = ").append(getAffineHostGroupName()).append(",\n");
      objString.append("   ");
      // The last field ends with a plain newline, so no comma comes before the closing brace.
      objString.append("antiAffineHostGroupName").append(" = ").append(getAntiAffineHostGroupName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

}
