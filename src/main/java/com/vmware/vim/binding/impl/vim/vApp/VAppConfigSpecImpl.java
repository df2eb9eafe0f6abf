/*
 * Bean that stores four settings of its own (an EntityConfigInfo array, an annotation string, an
 * instance UUID string and a ManagedByInfo) beside the eight values handed up to VmConfigSpecImpl,
 * and prints all of them as one nested text block. Values go in through the full constructor or
 * the setters and come back unchanged through the getters; nothing is checked, so any field may be
 * null. toString reads every value through its getter, inherited ones included, so the text always
 * reflects what the getters return at the moment it is called.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.vApp.IPAssignmentInfo;
import com.vmware.vim.binding.vim.vApp.OvfSectionSpec;
import com.vmware.vim.binding.vim.vApp.ProductSpec;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VAppConfigSpecImpl
      extends VmConfigSpecImpl
      implements VAppConfigSpec{
   /**
    * Fixed version id that Java serialization compares when reading a serialized instance back;
    * changing it makes earlier serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;
   
   
   
   
   
   
   
   /**
    * Holds the caller's array itself, not a copy, so later edits to that array by the caller show
    * up here and in toString.
    */
   private EntityConfigInfo[] entityConfig;

   private String annotation;

   private String instanceUuid;

   private ManagedByInfo managedBy;
   
   /**
    * Leaves the four fields declared here null; the inherited values are whatever the parent's
    * no-arg constructor leaves.
    */
   public VAppConfigSpecImpl() { }

   public VAppConfigSpecImpl(
      ProductSpec[] product,
      PropertySpec[] property,
      IPAssignmentInfo ipAssignment,
      String[] eula,
      OvfSectionSpec[] ovfSection,
      String[] ovfEnvironmentTransport,
      Boolean installBootRequired,
      Integer installBootStopDelay,
      EntityConfigInfo[] entityConfig,
      String annotation,
      String instanceUuid,
      ManagedByInfo managedBy){
     // The first eight arguments go to the parent unchanged and in this order, and this class
     // reads them back only through the inherited getters. installBootRequired and
     // installBootStopDelay arrive as Boolean and Integer, so callers may pass null for them here.
     super(
           product,
           property,
           ipAssignment,
           eula,
           ovfSection,
           ovfEnvironmentTransport,
           installBootRequired,
           installBootStopDelay);
      
      this.entityConfig = entityConfig;

      this.annotation = annotation;

      this.instanceUuid = instanceUuid;

      this.managedBy = managedBy;
   
      
   }
   
   public EntityConfigInfo[] getEntityConfig() {
      return this.entityConfig;
   }

   /**
    * Setters store the reference exactly as given, null included, with no validation or copying.
    */
   public void setEntityConfig(EntityConfigInfo[] entityConfig) {
      this.entityConfig = entityConfig;
   }
   
   public String getAnnotation() {
      return this.annotation;
   }

   public void setAnnotation(String annotation) {
      this.annotation = annotation;
   }
   
   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }
   
   public ManagedByInfo getManagedBy() {
      return this.managedBy;
   }

   public void setManagedBy(ManagedByInfo managedBy) {
      this.managedBy = managedBy;
   }
   
   /**
    * Builds one block: a header line, then each field on its own line as three spaces, the name, "
    * = " and the value, with ",\n" between fields. The 560 is only the builder's starting
    * capacity; longer output simply grows the buffer.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vApp.VAppConfigSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the bare word null with no type header, so null and empty arrays can
      // be told apart in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, is turned into text with ""+ so a
         // null element prints as null, and gets a comma unless it is the last. If two elements
         // render as A and B, the result is "      A,\n      B\n   ]"; an empty array prints only
         // the header and "   ]".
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
      objString.append("product = ");
      
      if (getProduct() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vApp.ProductSpec) [\n");
         for (int i = 0; i < getProduct().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+ getProduct()[i], true));
            if (i < getProduct().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("property = ");
      
      if (getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vApp.PropertySpec) [\n");
         for (int i = 0; i < getProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+ getProperty()[i], true));
            if (i < getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipAssignment = ");
      
      if (getIpAssignment() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getIpAssignment(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("eula = ");
      
      // String arrays skip StringUtil.indent and are appended directly; a null entry prints as
      // null through StringBuilder.append.
      if (getEula() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getEula().length; i++) {
            objString.append("      ");
            objString.append(getEula()[i]);
            if (i < getEula().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ovfSection = ");
      
      if (getOvfSection() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vApp.OvfSectionSpec) [\n");
         for (int i = 0; i < getOvfSection().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+ getOvfSection()[i], true));
            if (i < getOvfSection().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ovfEnvironmentTransport = ");
      
      if (getOvfEnvironmentTransport() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getOvfEnvironmentTransport().length; i++) {
            objString.append("      ");
            objString.append(getOvfEnvironmentTransport()[i]);
            if (i < getOvfEnvironmentTransport().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("installBootRequired = ");
      // No null branch here; each value is appended exactly as the inherited getter returns it.
      objString.append(isInstallBootRequired());
      objString.append(",\n");
      objString.append("   ");
      objString.append("installBootStopDelay = ");
      objString.append(getInstallBootStopDelay());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityConfig = ");
      
      if (getEntityConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vApp.EntityConfigInfo) [\n");
         for (int i = 0; i < getEntityConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+ getEntityConfig()[i], true));
            if (i < getEntityConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("annotation = ");
      // Plain strings go straight into append, so a null annotation or UUID prints as null.
      objString.append( getAnnotation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceUuid = ");
      objString.append( getInstanceUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("managedBy = ");
      
      // Single nested objects are passed to StringUtil.indent with false, whereas array elements
      // pass true, and they get no type header or brackets.
      if (getManagedBy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getManagedBy(), false));
      }
      // The last field ends with a bare newline so the block closes without a trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
