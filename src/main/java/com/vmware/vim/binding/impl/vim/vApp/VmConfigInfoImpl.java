/*
 * Bean holding product, property, IP-assignment and OVF-section data plus the string arrays eula
 * and ovfEnvironmentTransport and two install-boot values, stored as given and printed by
 * toString. The array and object fields may be null, but installBootRequired and
 * installBootStopDelay are primitives, so the no-arg constructor leaves them false and 0 and
 * toString always prints a concrete value for them. The class extends DynamicDataImpl directly,
 * which supplies the dynamic type and dynamic properties that toString prints first.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.IPAssignmentInfo;
import com.vmware.vim.binding.vim.vApp.OvfSectionInfo;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmConfigInfoImpl
      extends DynamicDataImpl
      implements VmConfigInfo{
   private static final long serialVersionUID = 1L;
   
   
   
   
   
   private ProductInfo[] product;

   private PropertyInfo[] property;

   private IPAssignmentInfo ipAssignment;

   private String[] eula;

   private OvfSectionInfo[] ovfSection;

   private String[] ovfEnvironmentTransport;

   /**
    * Primitive, so it starts as false and cannot hold an unset state.
    */
   private boolean installBootRequired;

   /**
    * Primitive int starting at 0; no range check is made, so negative values are kept as given.
    */
   private int installBootStopDelay;
   
   /**
    * Leaves every reference field null and the two primitives at false and 0.
    */
   public VmConfigInfoImpl() { }

   public VmConfigInfoImpl(
      ProductInfo[] product,
      PropertyInfo[] property,
      IPAssignmentInfo ipAssignment,
      String[] eula,
      OvfSectionInfo[] ovfSection,
      String[] ovfEnvironmentTransport,
      boolean installBootRequired,
      int installBootStopDelay){
     // Explicit call to DynamicDataImpl's no-arg constructor; this constructor sets no dynamic
     // type or dynamic properties.
     super(
           );
      
      this.product = product;

      this.property = property;

      this.ipAssignment = ipAssignment;

      this.eula = eula;

      this.ovfSection = ovfSection;

      this.ovfEnvironmentTransport = ovfEnvironmentTransport;

      this.installBootRequired = installBootRequired;

      this.installBootStopDelay = installBootStopDelay;
   
      
   }
   
   public ProductInfo[] getProduct() {
      return this.product;
   }

   /**
    * Stores the array reference itself, so later edits by the caller to that array are visible
    * through the getter and toString.
    */
   public void setProduct(ProductInfo[] product) {
      this.product = product;
   }
   
   public PropertyInfo[] getProperty() {
      return this.property;
   }

   public void setProperty(PropertyInfo[] property) {
      this.property = property;
   }
   
   public IPAssignmentInfo getIpAssignment() {
      return this.ipAssignment;
   }

   public void setIpAssignment(IPAssignmentInfo ipAssignment) {
      this.ipAssignment = ipAssignment;
   }
   
   public String[] getEula() {
      return this.eula;
   }

   public void setEula(String[] eula) {
      this.eula = eula;
   }
   
   public OvfSectionInfo[] getOvfSection() {
      return this.ovfSection;
   }

   public void setOvfSection(OvfSectionInfo[] ovfSection) {
      this.ovfSection = ovfSection;
   }
   
   public String[] getOvfEnvironmentTransport() {
      return this.ovfEnvironmentTransport;
   }

   public void setOvfEnvironmentTransport(String[] ovfEnvironmentTransport) {
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
   }
   
   public boolean isInstallBootRequired() {
      return this.installBootRequired;
   }

   /**
    * Both install-boot setters take primitives, so a caller holding a null Boolean or Integer gets
    * a NullPointerException from unboxing before the setter runs.
    */
   public void setInstallBootRequired(boolean installBootRequired) {
      this.installBootRequired = installBootRequired;
   }
   
   public int getInstallBootStopDelay() {
      return this.installBootStopDelay;
   }

   public void setInstallBootStopDelay(int installBootStopDelay) {
      this.installBootStopDelay = installBootStopDelay;
   }
   
   public String toString() {
      // Builds a header line, then one "   name = value" line per field joined by ",\n"; 400 is
      // only the builder's starting capacity.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vApp.VmConfigInfo) {\n");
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
         // The comma test i < length - 1 holds for every index but the last: with three elements
         // it is true for 0 and 1 and false for 2, so the block ends without a trailing comma.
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
      
      // A null array prints null with no header, while an empty array prints the header followed
      // directly by "   ]".
      if (getProduct() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vApp.ProductInfo) [\n");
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
         objString.append("(vim.vApp.PropertyInfo) [\n");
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
         // Single objects go through StringUtil.indent with false instead of the true used for
         // array elements, and get no type header or brackets.
         objString.append(StringUtil.indent(""+ getIpAssignment(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("eula = ");
      
      if (getEula() == null) {
         objString.append("null");
      } else {
         // String entries are appended without StringUtil.indent, so an entry containing newlines
         // keeps its later lines at column zero, and a null entry prints as null.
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
         objString.append("(vim.vApp.OvfSectionInfo) [\n");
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
      // Primitives are appended directly, so these always print true or false and a decimal
      // number, for example 0 for a delay never set.
      objString.append(isInstallBootRequired());
      objString.append(",\n");
      objString.append("   ");
      objString.append("installBootStopDelay = ");
      objString.append(getInstallBootStopDelay());
      // The last field ends with a bare newline so the closing brace follows without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
