/*
 * Wraps a managed object reference together with the name kept by EntityEventArgumentImpl, and
 * renders both as an indented text block whose layout matches the other event types in this
 * package.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type encapsulates a generic managed entity reference.
 */
public class ManagedEntityEventArgumentImpl extends EntityEventArgumentImpl implements ManagedEntityEventArgument {
   private static final long serialVersionUID = 1L;
   /**
    * This may be null, because neither the constructor nor the setter checks it, and toString then
    * prints null.
    */
   private ManagedObjectReference entity;

   public ManagedEntityEventArgumentImpl() {
   }

   /**
    * The name goes to EntityEventArgumentImpl, and only entity is stored in this class.
    */
   public ManagedEntityEventArgumentImpl(String name,
                                   ManagedObjectReference entity) {
      super(name);
      this.entity = entity;
   }

   // PROPERTY DECLARATIONS
   @Override
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   @Override
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.event.ManagedEntityEventArgument) {\n");

      /* Dynamic Type */
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Dynamic property */
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The layout matches the other events: a null array prints null, and otherwise each element
      // gets its own line with commas between elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                             "" + getDynamicProperty()[i], true));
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
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         // Entity is the last field, so no comma comes before the newline and the closing brace.
         objString.append(StringUtil.indent("" + getEntity(), false));
      }

      objString.append("\n}"); // end of ManagedEntityEventArgument

      return objString.toString();
   }
}
