/*
 * Describes a vendor device group. It holds the name and configuration tags kept by
 * TargetInfoImpl, a PCI passthrough device group spec, and an array of component entries that each
 * pair a vendor name with a device name. Construction passes name and tags to the superclass and
 * stores the other two references as given. toString prints the spec and each component through
 * their own toString, giving a nested, bracketed listing. No setter or constructor checks, copies
 * or orders the values.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.VendorDeviceGroupInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VendorDeviceGroupInfoImpl extends TargetInfoImpl implements VendorDeviceGroupInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Null until set. toString prints null for it, while an empty array prints as an opening and a
    * closing bracket on two lines.
    */
   private VendorDeviceGroupInfo.ComponentDeviceInfo[] componentDeviceInfo; // default value is null
   /**
    * Written with its fully qualified name, but it is the same type as the imported
    * VirtualPCIPassthrough.VendorDeviceGroupSpec used by the getter and setter.
    */
   private com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.VendorDeviceGroupSpec deviceGroupSpec; // default value is null
   /**
    * Default constructor
    */
   public VendorDeviceGroupInfoImpl() { 
   }
   /**
    * @param name value for name
    * @param configurationTag value for configurationTag
    * @param deviceGroupSpec value for deviceGroupSpec
    * @param componentDeviceInfo value for componentDeviceInfo
    */
   public VendorDeviceGroupInfoImpl(String name,String[] configurationTag,com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.VendorDeviceGroupSpec deviceGroupSpec,VendorDeviceGroupInfo.ComponentDeviceInfo[] componentDeviceInfo) {
      // Name and tags go to the superclass first, as Java requires. deviceGroupSpec comes before
      // componentDeviceInfo in the parameter list, the reverse of the field declarations but the
      // same order toString prints them in.
      super(name, configurationTag);
      this.deviceGroupSpec = deviceGroupSpec;
      this.componentDeviceInfo = componentDeviceInfo;
   }
   
   /**
    * A plain pair of strings with no null checks. Both start null and print as null in toString
    * until set.
    */
   public static class ComponentDeviceInfoImpl extends DynamicDataImpl implements ComponentDeviceInfo {
      private static final long serialVersionUID = 1L;
      private String vendorName;
      private String deviceName;
      /**
       * Default constructor
       */
      public ComponentDeviceInfoImpl() { 
      }
      /**
       * @param vendorName value for vendorName
       * @param deviceName value for deviceName
       */
      public ComponentDeviceInfoImpl(String vendorName,String deviceName) {
         this.vendorName = vendorName;
         this.deviceName = deviceName;
      }
   
      public String getVendorName() {
         return vendorName;
      }
      public void setVendorName(String vendorName) {
         this.vendorName = vendorName;
      }
      public String getDeviceName() {
         return deviceName;
      }
      public void setDeviceName(String deviceName) {
         this.deviceName = deviceName;
      }
   
      public String toString()  {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.ComponentDeviceInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)  {
            objString.append("null");
         } 
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // vendorName is followed by a comma, while deviceName, the last field, ends with a bare
         // newline before the closing brace.
         objString.append("   ").append("vendorName = ").append(getVendorName()).append(",\n");
         objString.append("   ").append("deviceName = ").append(getDeviceName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Returns the stored spec reference directly, so changes made through the returned object are
    * seen by this instance.
    */
   public VirtualPCIPassthrough.VendorDeviceGroupSpec getDeviceGroupSpec() {
      return deviceGroupSpec;
   }
   public void setDeviceGroupSpec(VirtualPCIPassthrough.VendorDeviceGroupSpec deviceGroupSpec) {
      this.deviceGroupSpec = deviceGroupSpec;
   }
   /**
    * Returns the array itself, not a copy, so writing into it changes what toString later prints.
    */
   public VendorDeviceGroupInfo.ComponentDeviceInfo[] getComponentDeviceInfo() {
      return componentDeviceInfo;
   }
   public void setComponentDeviceInfo(VendorDeviceGroupInfo.ComponentDeviceInfo[] componentDeviceInfo) {
      this.componentDeviceInfo = componentDeviceInfo;
   }

   public String toString()  {
      // 240 is a starting capacity; the builder grows past it for long component lists.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.VendorDeviceGroupInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)  {
         objString.append("null");
      } 
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null)  {
         objString.append("null");
      } 
      else {
         // Tags are appended raw, not through StringUtil.indent, with a comma after each tag but
         // the last.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceGroupSpec = ");
      if (getDeviceGroupSpec() == null)  {
         objString.append("null");
      } 
      else {
         // The spec's toString output is passed through StringUtil.indent before it is appended; a
         // null spec prints as null.
         objString.append(StringUtil.indent("" + getDeviceGroupSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("componentDeviceInfo = ");
      if (getComponentDeviceInfo() == null)  {
         objString.append("null");
      } 
      else {
         objString.append("(vim.vm.ComponentDeviceInfo) [\n");
         // Each component is rendered by its own toString. A null element becomes the text null
         // through the empty-string concatenation rather than throwing. With two components, a
         // single comma follows the first.
         for (int i = 0; i < getComponentDeviceInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getComponentDeviceInfo()[i], true));
            if (i < getComponentDeviceInfo().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // componentDeviceInfo is the last field, so it ends with a newline instead of a comma before
      // the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
