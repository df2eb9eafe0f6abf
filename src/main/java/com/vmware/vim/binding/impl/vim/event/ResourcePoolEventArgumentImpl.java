/*
 * Holds the argument value that identifies a resource pool in events. The type pairs a
 * ManagedObjectReference with the name passed up to EntityEventArgumentImpl, and
 * ResourcePoolEventImpl stores values of this interface type. The constructor sends the name to
 * the superclass and keeps the reference here. toString prints the dynamic properties, the name
 * and the reference.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ResourcePoolEventArgumentImpl extends EntityEventArgumentImpl implements
   ResourcePoolEventArgument
{
   /**
    * The reference to the pool itself, separate from the name held by the superclass; it is null
    * until the constructor or the setter assigns it.
    */
   private ManagedObjectReference resourcePool;

   private static final long serialVersionUID = 1L;

   /**
    * Construct the object with fields initialized to invalid values or
    * empty values.
    */
   public ResourcePoolEventArgumentImpl() {
   }

   /**
    * Convenience ctor to set all fields.
    */
   public ResourcePoolEventArgumentImpl(
      String name,
      ManagedObjectReference resourcePool)
   {
      super(
         name);
      this.resourcePool = resourcePool;
   }

   @Override
   public ManagedObjectReference getResourcePool() {
      return this.resourcePool;
   }

   @Override
   public void setResourcePool(ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }

   /**
    * Utility method to format the field values of the object as string.
    */
   @Override
   public String toString() {
      // 160 is a small starting capacity because only four entries are printed; the builder grows
      // past it when needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.ResourcePoolEventArgument) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, and an empty one prints the header followed by a closing
      // bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
                  true));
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
      // The name is appended without a check, so a null name prints as null.
      objString.append("name = ").append(this.getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("resourcePool = ");
      if (this.getResourcePool() == null) {
         objString.append("null");
      } else {
         // The reference's text is indented with false, like the nested values in the event
         // classes. This is the last entry, so the next line closes with a brace instead of a
         // comma.
         objString.append(StringUtil.indent(
            "" + this.getResourcePool(),
               false));
      }
      objString.append("\n}");

      return objString.toString();
   }

}
