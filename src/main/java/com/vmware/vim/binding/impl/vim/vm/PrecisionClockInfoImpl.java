/*
 * Pairs the name and configuration tags kept by TargetInfoImpl with one system clock protocol
 * string, exposed through a plain getter and setter. toString writes the inherited fields first
 * (dynamic type, dynamic properties, name, tags) and then the protocol, one field per line
 * indented by three spaces. Array contents go on their own lines indented by six spaces. Nothing
 * is validated, so any string, including null, is stored and printed as it is.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.PrecisionClockInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PrecisionClockInfo</code> data object type provides information
 * about a precision clock target.
 */
public class PrecisionClockInfoImpl extends TargetInfoImpl
   implements PrecisionClockInfo {
   private static final long serialVersionUID = 1L;

   /**
    * This field is held only in this class and not in the superclass, which is why toString
    * appends it after every inherited field.
    */
   private String systemClockProtocol;

   /**
    * Default constructor.
    */
   public PrecisionClockInfoImpl() {}

   /**
    * Compact constructor which initializes all fields.
    */
   public PrecisionClockInfoImpl(
         String name,
         String[] configurationTag,
         String systemClockProtocol) {
      // Name and tags go to TargetInfoImpl, and only the protocol is assigned here.
      super(name, configurationTag);
      this.systemClockProtocol = systemClockProtocol;
   }

   /**
    * Returns the system clock protocol.
    * @return the systemClockProtocol value of the PrecisionClock
    */
   @Override
   public String getSystemClockProtocol() {
      return this.systemClockProtocol;
   }

   /**
    * Sets the system clock protocol.
    * @param systemClockProtocol the systemClockProtocol value of the
    * PrecisionClock
    */
   @Override
   public void setSystemClockProtocol(String systemClockProtocol) {
      this.systemClockProtocol = systemClockProtocol;
   }

   /**
    * Returns a string representation.
    *
    * @return the string form of this object
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity, and the builder grows when many properties or tags make
      // the text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.PrecisionClockInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty array prints the opening bracket line and then
      // the closing bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes only between elements: with three elements, indexes 0 and 1 get
            // commas and index 2, equal to length minus one, does not.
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configurationTag = ");
      // This is checked before the loop so that a null tag array prints null instead of throwing
      // NullPointerException on length.
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ");
            objString.append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("systemClockProtocol = ");
      // A null protocol prints as null. The bare newline after this last field means no comma
      // comes before the closing brace.
      objString.append(this.getSystemClockProtocol());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
