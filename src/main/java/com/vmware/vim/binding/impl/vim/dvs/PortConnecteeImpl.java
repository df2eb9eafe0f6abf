/*
 * Holds what a port is connected to: a ManagedObjectReference for the connected entity plus three
 * strings, nicKey, type and addressHint. Values enter through the four-argument constructor or the
 * setters and are read back unchanged by the getters. toString writes them after the inherited
 * dynamic fields as an indented block. No field is validated, so any of them may be null.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class PortConnecteeImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.dvs.PortConnectee {
   private static final long serialVersionUID = 1L;

   // Instance fields
   private com.vmware.vim.binding.vmodl.ManagedObjectReference connectedEntity;
   private String nicKey;
   private String type;
   private String addressHint;

   // Constructors
   public PortConnecteeImpl() {}

   /**
    * The three string parameters share one type, so passing them in the wrong order still compiles
    * and silently stores them in the wrong fields.
    */
   public PortConnecteeImpl(
         com.vmware.vim.binding.vmodl.ManagedObjectReference connectedEntity,
         String nicKey,
         String type,
         String addressHint) {
      this.connectedEntity = connectedEntity;
      this.nicKey = nicKey;
      this.type = type;
      this.addressHint = addressHint;
   }

   // Properties
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getConnectedEntity() {
      return this.connectedEntity;
   }

   public void setConnectedEntity(
         com.vmware.vim.binding.vmodl.ManagedObjectReference connectedEntity) {
      this.connectedEntity = connectedEntity;
   }
   public String getNicKey() {
      return this.nicKey;
   }

   public void setNicKey(String nicKey) {
      this.nicKey = nicKey;
   }
   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }
   public String getAddressHint() {
      return this.addressHint;
   }

   public void setAddressHint(String addressHint) {
      this.addressHint = addressHint;
   }

   /**
    * Output order is dynamicType, dynamicProperty, connectedEntity, nicKey, type, addressHint. 240
    * is only the starting capacity of the builder.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.dvs.PortConnectee) {\n");
      objString.append("   ")
         .append("dynamicType = ")
         .append(getDynamicType())
         .append(",\n");
      objString.append("   ")
         .append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
         .append("connectedEntity = ");
      // connectedEntity is the only nested object, so only it is passed through StringUtil.indent
      // (flag false) to keep a multi-line text under its label. A null reference prints null.
      if (getConnectedEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectedEntity(), false));
      }
      objString.append(",\n");
      // Plain strings are appended directly, and a null value prints null.
      objString.append("   ")
         .append("nicKey = ")
         .append(getNicKey())
         .append(",\n");
      objString.append("   ")
         .append("type = ")
         .append(getType())
         .append(",\n");
      // addressHint is the last field, so it ends with "\n}" rather than ",\n".
      objString.append("   ")
         .append("addressHint = ")
         .append(getAddressHint())
         .append("\n}");
      return objString.toString();
   }
}
