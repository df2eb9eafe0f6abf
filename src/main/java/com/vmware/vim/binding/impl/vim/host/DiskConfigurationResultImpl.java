/*
 * Reports the outcome of configuring one disk, identified by its device path, as a serializable
 * data object. success is a nullable Boolean and fault an optional Exception; both are set through
 * the full constructor or the setters and read back unchanged. toString lays them out after the
 * inherited dynamicType and dynamicProperty values.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskConfigurationResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see DiskConfigurationResult
 */
public class DiskConfigurationResultImpl extends DynamicDataImpl
   implements DiskConfigurationResult {

   private static final long serialVersionUID = 1L;

   public DiskConfigurationResultImpl() {
      super();
   }

   /**
    * Stores the three values as given. Nothing ties them together, so a result with success true
    * and a non-null fault is accepted.
    */
   public DiskConfigurationResultImpl(String devicePath, Boolean success, Exception fault) {
      super();
      this.devicePath = devicePath;
      this.success = success;
      this.fault = fault;
   }

   /**
    * @see DiskConfigurationResult#devicePath
    */
   private String devicePath;

   @Override
   public String getDevicePath() {
      return devicePath;
   }

   @Override
   public void setDevicePath(String devicePath) {
      this.devicePath = devicePath;
   }

   /**
    * @see DiskConfigurationResult#success
    */
   private Boolean success;

   /**
    * isSuccess and getSuccess return the same boxed field, which is null until set; unboxing it in
    * a condition then throws NullPointerException.
    */
   @Override
   public Boolean isSuccess() {
      return success;
   }

   @Override
   public Boolean getSuccess() {
      return success;
   }

   @Override
   public void setSuccess(Boolean success) {
      this.success = success;
   }

   /**
    * @see DiskConfigurationResult#fault
    */
   private Exception fault; // optional

   @Override
   public Exception getFault() {
      return fault;
   }

   @Override
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.DiskConfigurationResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("devicePath = ");
      objString.append(this.getDevicePath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("success = ");
      objString.append(this.isSuccess());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      // The fault is a single value, so it is printed inline after its label through
      // StringUtil.indent with false. The dynamic property entries, by contrast, each start a new
      // line in a bracketed list and pass true.
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFault() + "", false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
