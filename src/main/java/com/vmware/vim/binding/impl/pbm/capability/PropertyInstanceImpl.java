/*
 * Holds one property value keyed by a property id, as a data object. The value is typed Object, so
 * any kind is accepted and stored without conversion or check, and callers of getValue must cast
 * it. toString prints the id directly and the value as class name and hex hash, then the parent's
 * text.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;

/**
 * Property instance implementation
 */
public class PropertyInstanceImpl
   extends DynamicDataImpl
   implements PropertyInstance
{
   private static final long serialVersionUID = 1L;
   private String id;
   /**
    * Accepts any object or null, with no check against a declared type.
    */
   private Object value;

   public PropertyInstanceImpl()
   {
   }

   /**
    * @param id global property Id within the metadata
    * @param value value of the property
    */
   public PropertyInstanceImpl(String id, Object value)
   {
      this.id = id;
      this.value = value;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyInstance#getId
   public String getId()
   {
      return id;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyInstance#setId
   public void setId(String id)
   {
      this.id = id;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyInstance#getValue
   public Object getValue()
   {
      return value;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyInstance#setValue
   public void setValue(Object value)
   {
      this.value = value;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.pbm.capability.PropertyInstanceImpl");
      objString.append(":\n");
      objString.append("id = ");
      objString.append(this.id);
      objString.append(",\n");
      objString.append("value = ");
      // Printing the class name shows the runtime type of the value. For example, an Integer 10
      // prints as "java.lang.Integer@a", since an Integer's hash code is its value.
      if (this.value == null) {
          objString.append("null");
      } else {
          objString.append(this.value.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.value.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
