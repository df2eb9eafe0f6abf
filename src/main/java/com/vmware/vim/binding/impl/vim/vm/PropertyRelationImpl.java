/*
 * Pairs one dynamic property, the key, with an array of dynamic properties named relations, on top
 * of the inherited dynamic-data fields. Values come in through the constructor or setters and are
 * kept by reference, not copied. toString renders the two inherited parts and both fields as
 * indented text, printing the single key inline and the relations as a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.PropertyRelation;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PropertyRelationImpl extends DynamicDataImpl implements PropertyRelation {

   private static final long serialVersionUID = 1L;
   /**
    * A single property. When it is null, toString prints the word null.
    */
   private DynamicProperty key;
   /**
    * Related properties. Nothing ties them to the key or rules out duplicates or null entries.
    */
   private DynamicProperty[] relations;

   public PropertyRelationImpl() {
   }

   public PropertyRelationImpl(
            DynamicProperty key,
            DynamicProperty[] relations) {
      this.key = key;
      this.relations = relations;
   }

   public DynamicProperty getKey() {
      return this.key;
   }

   public void setKey(DynamicProperty key) {
      this.key = key;
   }

   public DynamicProperty[] getRelations() {
      return this.relations;
   }

   public void setRelations(DynamicProperty[] relations) {
      this.relations = relations;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.PropertyRelation) {\n");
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
             objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1)
                objString.append(",");
             objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
       
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      // The key is passed to StringUtil.indent with its flag set to false, unlike list elements,
      // which pass true. It goes directly after "key = " with no type header or brackets.
      if (getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getKey(), false));
      }
       
      objString.append(",\n");

      objString.append("   ");
      objString.append("relations = ");
      if (getRelations() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Empty relations print the header and closing bracket with nothing between them. With
         // three entries, commas follow indices 0 and 1 only, since 2 < 2 is false.
         for (int i = 0; i < getRelations().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getRelations()[i], true));
             if (i < getRelations().length - 1)
                objString.append(",");
             objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
       
      // The relations section is last, so it ends with a newline and the closing brace instead of
      // a comma.
      objString.append("\n}");

      return objString.toString();
   }
}
