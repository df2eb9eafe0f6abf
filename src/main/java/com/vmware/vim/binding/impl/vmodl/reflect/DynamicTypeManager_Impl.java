/*
 * Holds two plain data objects, MoFilterSpecImpl with id and typeSubstr and MoInstanceImpl with id
 * and moType, each extending DynamicDataImpl to implement the matching DynamicTypeManager
 * interface. Both are mutable beans: the no-argument constructor leaves every field null and the
 * setters fill them, while the two-argument constructor sets both at once. Their toString methods
 * render the inherited dynamicType and dynamicProperty values followed by the class's own fields
 * in one brace-delimited, indented text block.
 */
package com.vmware.vim.binding.impl.vmodl.reflect;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DynamicTypeManager_Impl {

   public static class MoFilterSpecImpl extends DynamicDataImpl implements DynamicTypeManager.MoFilterSpec {
      /**
       * Fixed at 1 so Java serialization uses this explicit version rather than one computed from
       * the class shape; change it only when the serialized form stops being compatible.
       */
      private static final long serialVersionUID = 1L;

      private String id;

      private String typeSubstr;

      public MoFilterSpecImpl() {
      }

      public MoFilterSpecImpl(
            String id,
            String typeSubstr) {
         this.id = id;
         this.typeSubstr = typeSubstr;
      }

      public String getId() {
         return this.id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getTypeSubstr() {
         return this.typeSubstr;
      }

      public void setTypeSubstr(String typeSubstr) {
         this.typeSubstr = typeSubstr;
      }

      @Override
      public String toString() {
         // Text is built in a fixed order: dynamicType, dynamicProperty, then the class's own
         // fields; 160 is only the starting capacity and the builder grows as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.reflect.DynamicTypeManager.MoFilterSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null, while an empty array prints the bracket header
         // and closing bracket with no entries between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Commas go between entries only: with two properties, index 0 gets a comma and
               // index 1, which equals length - 1, does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(getId());
         objString.append(",\n");
         objString.append("   ").append("typeSubstr = ").append(getTypeSubstr());
         objString.append("\n}");
         return objString.toString();
      }
   }

   public static class MoInstanceImpl extends DynamicDataImpl implements DynamicTypeManager.MoInstance {
      private static final long serialVersionUID = 1L;

      private String id;

      private String moType;

      public MoInstanceImpl() {
      }

      public MoInstanceImpl(
            String id,
            String moType) {
         this.id = id;
         this.moType = moType;
      }

      public String getId() {
         return this.id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getMoType() {
         return this.moType;
      }

      public void setMoType(String moType) {
         this.moType = moType;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.reflect.DynamicTypeManager.MoInstance) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with an empty string turns a null element into "null" instead of
               // throwing, and that text is then passed to StringUtil.indent with true.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(getId());
         objString.append(",\n");
         objString.append("   ").append("moType = ").append(getMoType());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
