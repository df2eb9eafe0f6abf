package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds a switch UUID and a host reference on top of the selection-set base. Nothing checks either
 * value, and the default constructor leaves both null.
 */
@SuppressWarnings("all")
public
class HostMemberSelectionImpl extends com.vmware.vim.binding.impl.vim.SelectionSetImpl
                implements com.vmware.vim.binding.vim.dvs.HostMemberSelection {
   /**
    * Changing this value breaks deserialization of instances serialized with the current one.
    */
   private static final long serialVersionUID = 1L;

   private String dvsUuid;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference host;

   /** Default constructor */
   public HostMemberSelectionImpl() {
   }

   /** Constructor with all parameters */
   public HostMemberSelectionImpl(String dvsUuid, com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
      this.dvsUuid           = dvsUuid;
      this.host              = host;
   }

   /**
    * Get the value of the <code>dvsUuid</code> property.
    *
    * @return a value of type <code>String</code>
    */
   public String getDvsUuid() {
      return this.dvsUuid;
   }

   /**
    * Set the <code>dvsUuid</code> property.
    *
    * @param dvsUuid the value to set. 
    */
   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   /**
    * Get the value of the <code>host</code> property.
    *
    * @return a value of type <code>com.vmware.vim.binding.vmodl.ManagedObjectReference</code>
    */
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * Set the <code>host</code> property.
    *
    * @param host the value to set. 
    */
   public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
      this.host = host;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.HostMemberSelection) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", while an empty one prints the header and "]", so the two cases
      // stay distinct.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go between entries only, so with three entries only the first two get one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dvsUuid = ").append(getDvsUuid()).append(",\n");
      objString.append("   ").append("host = ");
      // The host's own text passes through StringUtil.indent, and a null host prints "null".
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append('\n');
      objString.append("}");
      return objString.toString();
   }
}
