/*
 * Data holder for a network offload entry with an id, a name and a list of type strings, plus the
 * dynamic fields inherited from DynamicDataImpl. toString walks the fields in a fixed order and
 * nests each array as a bracketed block with one element per line.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.NetworkOffloadSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetworkOffloadSpecImpl extends DynamicDataImpl implements NetworkOffloadSpec {

   private static final long serialVersionUID = 1L;

   public NetworkOffloadSpecImpl() {
   }

   /**
    * The types array is stored as given, not copied, so later changes the caller makes to that
    * array show through getTypes and toString.
    */
   public NetworkOffloadSpecImpl(String id,
                                 String name,
                                 String[] types) {
      this.id = id;
      this.name = name;
      this.types = types;
   }

   private String id;

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   private String name;

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   private String[] types;

   public String[] getTypes() {
      return this.types;
   }

   public void setTypes(String[] types) {
      this.types = types;
   }

   /**
    * 200 is only the initial builder capacity; longer output simply grows the buffer.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dvs.NetworkOffloadSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma goes after every element except the last: for two entries A and B the block
         // reads "A," then "B" then the closing bracket, and an empty array yields only the
         // opening and closing lines.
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
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("types = ");
      if (getTypes() == null) {
         objString.append("null");
      } else {
         // Unlike dynamic properties, type strings are appended as they are, without
         // StringUtil.indent, and a null entry prints as "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getTypes().length; i++) {
            objString.append("      ").append(getTypes()[i]);
            if (i < getTypes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
