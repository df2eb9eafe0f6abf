/*
 * Holds the settings of one VmConfigSpec as plain mutable fields, filled either through the
 * all-fields constructor or through the individual setters, and renders them as an indented
 * multi-line text block in toString. Arrays and nested specs are kept by reference, so a getter
 * hands back the same object a caller passed in, and later changes by either side are shared. No
 * field is checked or defaulted, so any of them may be null, and toString then prints null for it.
 * toString reads every value through the getters, so its text reflects whatever the fields hold at
 * call time.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.IPAssignmentInfo;
import com.vmware.vim.binding.vim.vApp.OvfSectionSpec;
import com.vmware.vim.binding.vim.vApp.ProductSpec;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VmConfigSpecImpl extends DynamicDataImpl
   implements VmConfigSpec {
   /**
    * Fixed serialization version id; changing it makes instances serialized under the old id fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private ProductSpec[] product;

   private PropertySpec[] property;

   private IPAssignmentInfo ipAssignment;

   private String[] eula;

   private OvfSectionSpec[] ovfSection;

   private String[] ovfEnvironmentTransport;

   /**
    * Boxed, so it can hold null as well as true and false; toString prints null when it is unset.
    */
   private Boolean installBootRequired;

   /**
    * Boxed, so null stays distinct from a delay of 0; toString prints null when it is unset.
    */
   private Integer installBootStopDelay;

   /**
    * Leaves every field null; values are then supplied through the setters.
    */
   public VmConfigSpecImpl() {
   }

   /**
    * Stores each argument as given, with no copy or validation, so null is accepted for any
    * argument and leaves that field unset.
    */
   public VmConfigSpecImpl(
            ProductSpec[] product,
            PropertySpec[] property,
            IPAssignmentInfo ipAssignment,
            String[] eula,
            OvfSectionSpec[] ovfSection,
            String[] ovfEnvironmentTransport,
            Boolean installBootRequired,
            Integer installBootStopDelay) {
      this.product = product;
      this.property = property;
      this.ipAssignment = ipAssignment;
      this.eula = eula;
      this.ovfSection = ovfSection;
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
      this.installBootRequired = installBootRequired;
      this.installBootStopDelay = installBootStopDelay;
   }


   /**
    * Returns the stored array itself, so writing into it changes this object's state.
    */
   public ProductSpec[] getProduct() {
      return this.product;
   }

   /**
    * Keeps the caller's array reference; later edits the caller makes to that array show up here.
    */
   public void setProduct(ProductSpec[] product) {
      this.product = product;
   }

   public PropertySpec[] getProperty() {
      return this.property;
   }

   public void setProperty(PropertySpec[] property) {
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

   public OvfSectionSpec[] getOvfSection() {
      return this.ovfSection;
   }

   public void setOvfSection(OvfSectionSpec[] ovfSection) {
      this.ovfSection = ovfSection;
   }

   public String[] getOvfEnvironmentTransport() {
      return this.ovfEnvironmentTransport;
   }

   public void setOvfEnvironmentTransport(String[] ovfEnvironmentTransport) {
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
   }

   /**
    * Reads the same field as getInstallBootRequired, so both accessors return the identical,
    * possibly null, value.
    */
   public Boolean isInstallBootRequired() {
      return this.installBootRequired;
   }

   public Boolean getInstallBootRequired() {
      return this.installBootRequired;
   }

   public void setInstallBootRequired(Boolean installBootRequired) {
      this.installBootRequired = installBootRequired;
   }

   public Integer getInstallBootStopDelay() {
      return this.installBootStopDelay;
   }

   public void setInstallBootStopDelay(Integer installBootStopDelay) {
      this.installBootStopDelay = installBootStopDelay;
   }

   /**
    * Builds one block per field in a fixed order: the base class's dynamic type and properties
    * first, then product, property, ipAssignment, eula, ovfSection, ovfEnvironmentTransport and
    * the two install-boot values. Every block but the last ends with a comma and a newline. The
    * 400 is only the builder's starting capacity; it grows as needed.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vApp.VmConfigSpec) {\n");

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
                // Puts a comma after each element except the last: with 3 elements, commas follow
                // indices 0 and 1 only. An empty array yields the opening bracket line followed
                // directly by the closing bracket.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent(
                        ""+getDynamicProperty()[i], true));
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
                    // Concatenating with an empty string turns a null element into the text null
                    // before it reaches StringUtil.indent, so null entries do not throw here.
                    objString.append(StringUtil.indent(
                        ""+getProduct()[i], true));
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
                    objString.append(StringUtil.indent(
                        ""+getProperty()[i], true));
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
                // A single nested object gets no type prefix or brackets, unlike the array fields,
                // and is passed to StringUtil.indent with false instead of true.
                objString.append(StringUtil.indent(
                    ""+getIpAssignment(), false));
            }
            objString.append(",\n");

      objString.append("   ");
      objString.append("eula = ");
            if (getEula() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < getEula().length; i++) {
                    objString.append("      ");
                    // Plain strings are appended as they are, without StringUtil.indent; a null
                    // entry prints as null.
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
                    objString.append(StringUtil.indent(
                        ""+getOvfSection()[i], true));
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
      // StringBuilder.append(Object) writes null for an unset Boolean, so no null check is needed
      // here, unlike for the array fields.
      objString.append(isInstallBootRequired());
      objString.append(",\n");

      objString.append("   ");
      objString.append("installBootStopDelay = ");
      objString.append(getInstallBootStopDelay());
      // The last field closes the block without a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
