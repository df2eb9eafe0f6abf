/*
 * Carries the hardware identity of a host: vendor, model, uuid and serial number strings, plus an
 * array of SystemIdentificationInfo entries and an array of QualifiedName entries. It is a mutable
 * bean over DynamicDataImpl. Its fields are filled either by the six-argument constructor or by
 * setters after the no-arg one, and are read back through plain getters. toString prints the
 * inherited dynamic fields first, then the six own fields in declaration order, expanding each
 * array element by element.
 */
package com.vmware.vim.binding.impl.vim.host;

public class SystemInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.SystemInfo {
   private static final long serialVersionUID = 1L;
   
   /** Creates a vim.host.SystemInfo for de-serialization */
   public SystemInfoImpl() {
      super();
   }
   
   /** Creates a vim.host.SystemInfo with the specified field values */
   public SystemInfoImpl(String vendor, String model, String uuid, com.vmware.vim.binding.vim.host.SystemIdentificationInfo[] otherIdentifyingInfo, String serialNumber, com.vmware.vim.binding.vim.host.QualifiedName[] qualifiedName) {
      super();
      this.vendor = vendor;
      this.model = model;
      this.uuid = uuid;
      // The arrays are kept by reference and not copied, so later writes into the caller's array
      // show up in this object and in its toString.
      this.otherIdentifyingInfo = otherIdentifyingInfo;
      this.serialNumber = serialNumber;
      this.qualifiedName = qualifiedName;
   }
   
   /** vim.host.SystemInfo.vendor */
   private String vendor;
   /** Getter for vim.host.SystemInfo.vendor */
   public String getVendor() {
      return this.vendor;
   }
   /** Setter for vim.host.SystemInfo.vendor */
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }
   
   /** vim.host.SystemInfo.model */
   private String model;
   /** Getter for vim.host.SystemInfo.model */
   public String getModel() {
      return this.model;
   }
   /** Setter for vim.host.SystemInfo.model */
   public void setModel(String model) {
      this.model = model;
   }
   
   /** vim.host.SystemInfo.uuid */
   private String uuid;
   /** Getter for vim.host.SystemInfo.uuid */
   public String getUuid() {
      return this.uuid;
   }
   /** Setter for vim.host.SystemInfo.uuid */
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }
   
   /** vim.host.SystemInfo.otherIdentifyingInfo */
   private com.vmware.vim.binding.vim.host.SystemIdentificationInfo[] otherIdentifyingInfo;
   /** Getter for vim.host.SystemInfo.otherIdentifyingInfo */
   public com.vmware.vim.binding.vim.host.SystemIdentificationInfo[] getOtherIdentifyingInfo() {
      // Returns the stored array itself, so writing into it changes this object's state.
      return this.otherIdentifyingInfo;
   }
   /** Setter for vim.host.SystemInfo.otherIdentifyingInfo */
   public void setOtherIdentifyingInfo(com.vmware.vim.binding.vim.host.SystemIdentificationInfo[] otherIdentifyingInfo) {
      this.otherIdentifyingInfo = otherIdentifyingInfo;
   }
   
   /** vim.host.SystemInfo.serialNumber */
   private String serialNumber;
   /** Getter for vim.host.SystemInfo.serialNumber */
   public String getSerialNumber() {
      return this.serialNumber;
   }
   /** Setter for vim.host.SystemInfo.serialNumber */
   public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
   }
   
   /** vim.host.SystemInfo.qualifiedName */
   private com.vmware.vim.binding.vim.host.QualifiedName[] qualifiedName;
   /** Getter for vim.host.SystemInfo.qualifiedName */
   public com.vmware.vim.binding.vim.host.QualifiedName[] getQualifiedName() {
      return this.qualifiedName;
   }
   /** Setter for vim.host.SystemInfo.qualifiedName */
   public void setQualifiedName(com.vmware.vim.binding.vim.host.QualifiedName[] qualifiedName) {
      this.qualifiedName = qualifiedName;
   }
   
   
   /**
    * Creates a string representation containing all properties
    * from this vim.host.SystemInfo instance.
    */
   public String toString() {
      // 320 is a starting size only, and long arrays make the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.SystemInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain String fields are appended directly, so a null one prints as null.
      objString.append("   ").append("vendor = ").append(this.getVendor()).append(",\n");
      objString.append("   ").append("model = ").append(this.getModel()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("otherIdentifyingInfo = ");
      // A null array prints null, while an empty array prints the type label and an opening
      // bracket line followed by an indented closing bracket, so the two cases stay distinct in
      // the dump.
      if (this.getOtherIdentifyingInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.SystemIdentificationInfo) [\n");
         for (int i = 0; i < this.getOtherIdentifyingInfo().length; i++) {
            // Each element's own toString supplies its text, so a SystemIdentificationInfoImpl
            // element expands into its full nested block.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getOtherIdentifyingInfo()[i], true));
            if (i < this.getOtherIdentifyingInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // serialNumber sits between the two arrays in the output, matching the field order rather
      // than grouping the strings together.
      objString.append("   ").append("serialNumber = ").append(this.getSerialNumber()).append(",\n");
      objString.append("   ").append("qualifiedName = ");
      if (this.getQualifiedName() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.QualifiedName) [\n");
         for (int i = 0; i < this.getQualifiedName().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getQualifiedName()[i], true));
            if (i < this.getQualifiedName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // qualifiedName is the last field, so no comma follows its closing bracket and the dump ends
      // with a newline and the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
