/*
 * Holds graphics configuration as mutable values: two strings and an array of per-device entries,
 * each being a nested DeviceTypeImpl or any other GraphicsConfig.DeviceType. Both classes extend
 * DynamicDataImpl, take their fields through a constructor or setters without checks, and render
 * themselves through toString. The outer toString embeds each device entry's own text, so the
 * nested class's output format shows up inside the outer one.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.GraphicsConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class GraphicsConfigImpl
   extends DynamicDataImpl
   implements GraphicsConfig {

   private static final long serialVersionUID = 1L;

   // Instance data

   private String hostDefaultGraphicsType;
   private String sharedPassthruAssignmentPolicy;
   private GraphicsConfig.DeviceType[] deviceType;

   // Constructors

   public GraphicsConfigImpl() {
   }

   /**
    * Stores the three arguments as given; the deviceType array is kept by reference, so the caller
    * and this object share it.
    */
   public GraphicsConfigImpl(
      String hostDefaultGraphicsType,
      String sharedPassthruAssignmentPolicy,
      GraphicsConfig.DeviceType[] deviceType
   ) {
      this.hostDefaultGraphicsType = hostDefaultGraphicsType;
      this.sharedPassthruAssignmentPolicy = sharedPassthruAssignmentPolicy;
      this.deviceType = deviceType;
   }

   /**
    * Pairs one device identifier string with a graphics type string; it is static, so instances
    * need no enclosing GraphicsConfigImpl and can be built on their own.
    */
   public static class
   DeviceTypeImpl
   extends DynamicDataImpl
   implements GraphicsConfig.DeviceType {

   private static final long serialVersionUID = 1L;

   // Instance data

   private String deviceId;
   private String graphicsType;

   // Constructors

   public DeviceTypeImpl() {
   }

   /**
    * Sets both strings directly; either may be null, and toString then prints the word null for
    * it.
    */
   public DeviceTypeImpl(
      String deviceId,
      String graphicsType
   ) {
      this.deviceId = deviceId;
      this.graphicsType = graphicsType;
   }

   // Property accessors

   public String getDeviceId() {
      return this.deviceId;
   }

   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   public String getGraphicsType() {
      return this.graphicsType;
   }

   public void setGraphicsType(String graphicsType) {
      this.graphicsType = graphicsType;
   }

   // Object methods

   @Override
   public String toString() {
      // Prints under the header vim.host.DeviceType; the outer toString uses the same label for
      // its array, so a device entry reads the same standalone or nested.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.DeviceType) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each dynamic property goes through its own toString via string concatenation, with a
            // null element becoming the text null, before being passed to StringUtil.indent.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceId = ");
      objString.append(getDeviceId());
      objString.append(",\n");
      objString.append("   ").append("graphicsType = ");
      objString.append(getGraphicsType());
      objString.append("\n}");
      return objString.toString();
   }

}




   // Property accessors

   public String getHostDefaultGraphicsType() {
      return this.hostDefaultGraphicsType;
   }

   public void setHostDefaultGraphicsType(String hostDefaultGraphicsType) {
      this.hostDefaultGraphicsType = hostDefaultGraphicsType;
   }

   public String getSharedPassthruAssignmentPolicy() {
      return this.sharedPassthruAssignmentPolicy;
   }

   public void setSharedPassthruAssignmentPolicy(String sharedPassthruAssignmentPolicy) {
      this.sharedPassthruAssignmentPolicy = sharedPassthruAssignmentPolicy;
   }

   public GraphicsConfig.DeviceType[] getDeviceType() {
      return this.deviceType;
   }

   /**
    * Replaces the whole array in one step; there is no per-element add, so changing one device
    * means building a new array or editing the shared one.
    */
   public void setDeviceType(GraphicsConfig.DeviceType[] deviceType) {
      this.deviceType = deviceType;
   }

   // Object methods

   @Override
   public String toString() {
      // Fields print in a fixed order: inherited dynamic type and properties, then the two
      // strings, then the device array, each separated by a comma and newline.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.GraphicsConfig) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostDefaultGraphicsType = ");
      objString.append(getHostDefaultGraphicsType());
      objString.append(",\n");
      objString.append("   ").append("sharedPassthruAssignmentPolicy = ");
      objString.append(getSharedPassthruAssignmentPolicy());
      objString.append(",\n");
      objString.append("   ").append("deviceType = ");
      if (getDeviceType() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.DeviceType) [\n");
         // For two devices the loop emits the first entry's text followed by a comma, then the
         // second without one, each on its own line, before the closing bracket.
         for (int i = 0; i < getDeviceType().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDeviceType()[i], true));
            if (i < getDeviceType().length-1) {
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
