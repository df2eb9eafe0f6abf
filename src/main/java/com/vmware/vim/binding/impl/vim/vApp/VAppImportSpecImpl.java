/*
 * Bean that holds a name, a VAppConfigSpec, a ResourceConfigSpec and an array of child ImportSpec
 * objects, next to the entity config and OstNode kept by ImportSpecImpl. Since the children are
 * themselves ImportSpec values, specs can nest into a tree, and toString walks it by calling each
 * child's own toString through string concatenation. Every field is stored and returned as given
 * with no checks.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.vim.ImportSpecImpl;
import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;
import com.vmware.vim.binding.vim.vApp.VAppImportSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VAppImportSpecImpl
      extends ImportSpecImpl
      implements VAppImportSpec{
   private static final long serialVersionUID = 1L;
   
   
   
   
   private String name;

   private VAppConfigSpec vAppConfigSpec;

   private ResourceConfigSpec resourcePoolSpec;

   private ImportSpec[] child;
   
   /**
    * Leaves the four fields declared here null until the setters fill them.
    */
   public VAppImportSpecImpl() { }

   public VAppImportSpecImpl(
      EntityConfigInfo entityConfig,
      OvfConsumer.OstNode instantiationOst,
      String name,
      VAppConfigSpec vAppConfigSpec,
      ResourceConfigSpec resourcePoolSpec,
      ImportSpec[] child){
     // entityConfig and instantiationOst belong to ImportSpecImpl; this class reads them back only
     // through its getters when printing.
     super(
           entityConfig,
           instantiationOst);
      
      this.name = name;

      this.vAppConfigSpec = vAppConfigSpec;

      this.resourcePoolSpec = resourcePoolSpec;

      // Stores the caller's array itself, so later edits to it change what getChild and toString
      // see.
      this.child = child;
   
      
   }
   
   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }
   
   public VAppConfigSpec getVAppConfigSpec() {
      return this.vAppConfigSpec;
   }

   public void setVAppConfigSpec(VAppConfigSpec vAppConfigSpec) {
      this.vAppConfigSpec = vAppConfigSpec;
   }
   
   public ResourceConfigSpec getResourcePoolSpec() {
      return this.resourcePoolSpec;
   }

   public void setResourcePoolSpec(ResourceConfigSpec resourcePoolSpec) {
      this.resourcePoolSpec = resourcePoolSpec;
   }
   
   public ImportSpec[] getChild() {
      return this.child;
   }

   public void setChild(ImportSpec[] child) {
      this.child = child;
   }
   
   /**
    * Prints the two inherited dynamic values, the two ImportSpecImpl values, then the four fields
    * declared here, each as a "   name = value" line with ",\n" between them. 320 is only the
    * builder's starting capacity.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vApp.VAppImportSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true));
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
      objString.append("entityConfig = ");
      
      if (getEntityConfig() == null) {
         objString.append("null");
      } else {
         // Single objects are converted with ""+ and passed to StringUtil.indent with false; a
         // null value is handled by the branch above and prints as null.
         objString.append(StringUtil.indent(""+ getEntityConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("instantiationOst = ");
      
      if (getInstantiationOst() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getInstantiationOst(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append( getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vAppConfigSpec = ");
      
      if (getVAppConfigSpec() == null) {
         objString.append("null");
      } else {
         // The nested config spec renders through its own toString, so a VAppConfigSpecImpl here
         // prints its whole block inside this one.
         objString.append(StringUtil.indent(""+ getVAppConfigSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePoolSpec = ");
      
      if (getResourcePoolSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getResourcePoolSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("child = ");
      
      if (getChild() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ImportSpec) [\n");
         // Each child is converted with ""+, so a null child prints as null and a nested import
         // spec prints its full block, indented; every child except the last is followed by a
         // comma.
         for (int i = 0; i < getChild().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+ getChild()[i], true));
            if (i < getChild().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // A bare newline after the last field keeps the closing brace free of a trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
