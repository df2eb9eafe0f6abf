/*
 * Describes a named group of virtual machines by adding an array of managed object references to
 * the name, userCreated and uniqueID values handled by GroupInfoImpl. The four-argument
 * constructor passes the first three to the superclass and keeps the array itself. toString reads
 * all four back through getters and prints the references as a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.cluster;

public
class VmGroupImpl extends com.vmware.vim.binding.impl.vim.cluster.GroupInfoImpl implements com.vmware.vim.binding.vim.cluster.VmGroup {

   /**
    * Sets nothing, so vm stays null until setVm is called.
    */
   public VmGroupImpl() {
   }

   public
   VmGroupImpl(
      final java.lang.String name,
      final java.lang.Boolean userCreated,
      final java.lang.String uniqueID,
      final com.vmware.vim.binding.vmodl.ManagedObjectReference[] vm
   ) {
      super(name, userCreated, uniqueID);
      // The caller's array is stored without copying, so later writes to that array show through
      // getVm.
      this.vm = vm;
   }

   /**
    * An array of virtual machine objects in this group.
    */
   private com.vmware.vim.binding.vmodl.ManagedObjectReference[] vm;
   @java.lang.Override
   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getVm() {
      // Returns the stored array itself, so writing into it changes what this object holds for
      // everyone who has the reference.
      return vm;
   }
   @java.lang.Override
   public void setVm(com.vmware.vim.binding.vmodl.ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   /**
    * Obtains the String representation of the object.
    */
   @java.lang.Override
   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(240); // preallocate some space
      objString.append("(vim.cluster.VmGroup) {\n");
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
      objString.append("name").append(" = ").append(getName()).append(",\n");
      objString.append("   ");
      objString.append("userCreated").append(" = ").append(isUserCreated()).append(",\n");
      objString.append("   ");
      objString.append("uniqueID").append(" = ").append(getUniqueID()).append(",\n");
      objString.append("   ");
      objString.append("vm").append(" = ");
      // Uses the same null, empty and comma rules as the dynamicProperty list above but labels the
      // list vim.VirtualMachine. With three references, the first two lines end in commas.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for(int i = 0; i < getVm().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm()[i], true));
            if (i < getVm().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // vm is the last field, so its line ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

}
