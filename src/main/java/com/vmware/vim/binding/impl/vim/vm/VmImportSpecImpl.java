/*
 * Data holder that extends ImportSpecImpl with a ConfigSpec and a ManagedObjectReference. The
 * constructor routes the entity config and instantiation node to the parent class and keeps the
 * other two itself, so the getters for the first pair come from the parent. toString walks the
 * inherited dynamic fields, then the two parent fields, then the two local ones, nesting each
 * non-null object's own toString output.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmImportSpecImpl extends com.vmware.vim.binding.impl.vim.ImportSpecImpl implements com.vmware.vim.binding.vim.vm.VmImportSpec
{
   private static final long serialVersionUID = 1L;

   // ---------------------- Constructors ----------------------
   public VmImportSpecImpl() { super(); }

   public VmImportSpecImpl(com.vmware.vim.binding.vim.vApp.EntityConfigInfo entityConfig, com.vmware.vim.binding.vim.OvfConsumer.OstNode instantiationOst, com.vmware.vim.binding.vim.vm.ConfigSpec configSpec, com.vmware.vim.binding.vmodl.ManagedObjectReference resPoolEntity) {
      // Java requires the parent constructor call to come first; the parent holds entityConfig and
      // instantiationOst, and this class reads them back only through its getters.
      super(entityConfig, instantiationOst);

      // Both references are stored as given with no copy, so the caller and this spec share the
      // same ConfigSpec object.
      this.configSpec = configSpec;

      this.resPoolEntity = resPoolEntity;

   }

   // ---------------------- VmImportSpec properties fields ----------------------
   private com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;

   @Override
   public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   @Override
   public void setConfigSpec( com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   private com.vmware.vim.binding.vmodl.ManagedObjectReference resPoolEntity;

   @Override
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getResPoolEntity() {
      return this.resPoolEntity;
   }

   @Override
   public void setResPoolEntity( com.vmware.vim.binding.vmodl.ManagedObjectReference resPoolEntity) {
      this.resPoolEntity = resPoolEntity;
   }

   @Override
   public String toString() {
      // This is a starting capacity only; nested specs can make the text much longer, and the
      // builder grows to fit.
      final StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.vm.VmImportSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("entityConfig = ");
      if (getEntityConfig() == null) {
         objString.append("null");
      }
      else {
         // Nested objects print through their own toString and pass through StringUtil.indent with
         // false, unlike the array entries above, which pass true.
         objString.append(StringUtil.indent(""+getEntityConfig(),false));
      }

      objString.append(",\n");

      objString.append("   ").append("instantiationOst = ");
      if (getInstantiationOst() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(""+getInstantiationOst(),false));
      }

      objString.append(",\n");

      objString.append("   ").append("configSpec = ");
      // Each object field is checked for null first, so a missing value prints as null and is
      // never handed to StringUtil.indent.
      if (getConfigSpec() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(""+getConfigSpec(),false));
      }

      objString.append(",\n");

      objString.append("   ").append("resPoolEntity = ");
      if (getResPoolEntity() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(""+getResPoolEntity(),false));
      }

      // The last field gets a newline without a comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
