/*
 * Describes one named property of a ProfileStructure. It holds a boolean array flag and an
 * optional nested ProfileStructure element. Values are set through the constructor or the setters
 * without checks. toString prints the inherited dynamic data, then the name and flag, then the
 * element rendered by its own toString, which can recurse into further children.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfileStructure;
import com.vmware.vim.binding.vim.profile.ProfileStructureProperty;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileStructurePropertyImpl extends DynamicDataImpl
                                          implements ProfileStructureProperty {

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;

   private String propertyName;
   /**
    * A primitive, so the no-arg constructor leaves it false, and toString always prints "true" or
    * "false", never "null".
    */
   private boolean array;
   /**
    * This reference back to ProfileStructure lets structures nest: a ProfileStructure's children
    * hold elements that are ProfileStructures again.
    */
   private ProfileStructure element;

   public ProfileStructurePropertyImpl() {
   }

   public ProfileStructurePropertyImpl(String propertyName,
                                       boolean array,
                                       ProfileStructure element) {
      this.propertyName = propertyName;
      this.array = array;
      this.element = element;
   }

   @Override
   public String getPropertyName() {
      return this.propertyName;
   }

   @Override
   public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
   }

   @Override
   public boolean isArray() {
      return this.array;
   }

   @Override
   public void setArray(boolean array) {
      this.array = array;
   }

   @Override
   public ProfileStructure getElement() {
      return this.element;
   }

   @Override
   public void setElement(ProfileStructure element) {
      this.element = element;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity; a deep element makes the text longer, and the builder grows.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.profile.ProfileStructureProperty) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("propertyName = ").append(getPropertyName()).append(",\n");
      objString.append("   ").append("array = ").append(isArray()).append(",\n");
      objString.append("   ").append("element = ");
      if (getElement() == null) {
         objString.append("null");
      } else {
         // The nested element's full toString, with its own children, is passed through
         // StringUtil.indent with the false flag.
         objString.append(StringUtil.indent("" + getElement(), false));
      }
      // element is the last field, so it closes with "\n}" rather than ",\n".
      objString.append("\n}");
      return objString.toString();
   }
}
