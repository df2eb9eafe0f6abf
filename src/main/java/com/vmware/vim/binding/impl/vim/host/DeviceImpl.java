/*
 * Describes a host device by two strings, a name and a type, which are stored exactly as passed to
 * the constructor or setters and returned unchanged. toString lays out the inherited dynamic type
 * and properties, followed by both strings, in the shared indented block format headed
 * vim.host.Device.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Device;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see com.vmware.vim.binding.vim.host.Device
 */
public class DeviceImpl extends DynamicDataImpl implements Device {

   private static final long serialVersionUID = 1L;

   private String deviceName;

   private String deviceType;

   /**
    * Leaves both strings null until the setters run.
    */
   public DeviceImpl() {
      // Default constructor
   }

   public DeviceImpl(String deviceName, String deviceType) {
      this.deviceName = deviceName;
      this.deviceType = deviceType;
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public String getDeviceType() {
      return this.deviceType;
   }

   public void setDeviceType(String deviceType) {
      this.deviceType = deviceType;
   }

   public String toString() {
      // 160 only sizes the builder at the start; it grows if a long property list needs more.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.Device) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // With one property, the array prints as a heading, one indented line without a comma, and a
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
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
      objString.append("deviceName = ");
      // A null name or type prints as the word null through StringBuilder.append.
      objString.append(getDeviceName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceType = ");
      objString.append(getDeviceType());
      // deviceType is last, so the block closes without a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
