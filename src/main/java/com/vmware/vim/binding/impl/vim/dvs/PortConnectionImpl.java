/*
 * Holds the four values that name a port connection: switchUuid, portgroupKey, portKey and an
 * Integer connectionCookie. The constructor or the setters fill them, the getters return them
 * unchanged, and toString lists them one per line after the inherited dynamic fields. No value is
 * checked, so every field may be null.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class PortConnectionImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.dvs.PortConnection {
   private static final long serialVersionUID = 1L;

   // Instance fields
   private String switchUuid;
   private String portgroupKey;
   private String portKey;
   /**
    * A boxed Integer, so it can be null. Assigning a null getConnectionCookie result to an int
    * unboxes it and throws NullPointerException.
    */
   private Integer connectionCookie;

   // Constructors
   public PortConnectionImpl() {}

   /**
    * All four values are stored as given. The three strings share one type, so swapped arguments
    * compile without error.
    */
   public PortConnectionImpl(
         String switchUuid,
         String portgroupKey,
         String portKey,
         Integer connectionCookie) {
      this.switchUuid = switchUuid;
      this.portgroupKey = portgroupKey;
      this.portKey = portKey;
      this.connectionCookie = connectionCookie;
   }

   // Properties
   public String getSwitchUuid() {
      return this.switchUuid;
   }

   public void setSwitchUuid(String switchUuid) {
      this.switchUuid = switchUuid;
   }
   public String getPortgroupKey() {
      return this.portgroupKey;
   }

   public void setPortgroupKey(String portgroupKey) {
      this.portgroupKey = portgroupKey;
   }
   public String getPortKey() {
      return this.portKey;
   }

   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }
   public Integer getConnectionCookie() {
      return this.connectionCookie;
   }

   public void setConnectionCookie(Integer connectionCookie) {
      this.connectionCookie = connectionCookie;
   }

   /**
    * All four own fields are plain values appended directly, with no indent call. A null field
    * prints null, and connectionCookie prints as a decimal number, for example 42.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.dvs.PortConnection) {\n");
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
         .append("switchUuid = ")
         .append(getSwitchUuid())
         .append(",\n");
      objString.append("   ")
         .append("portgroupKey = ")
         .append(getPortgroupKey())
         .append(",\n");
      objString.append("   ")
         .append("portKey = ")
         .append(getPortKey())
         .append(",\n");
      objString.append("   ")
         .append("connectionCookie = ")
         .append(getConnectionCookie())
         .append("\n}");
      return objString.toString();
   }
}
