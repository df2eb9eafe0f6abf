/*
 * Wraps an array of property instances as one constraint. The array is stored by reference through
 * the constructor or setter and returned unchanged by the getter. toString prints it in its
 * default Java form, followed by the parent's text.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;

/**
 * Constraint instance implementation
 */
public class ConstraintInstanceImpl
      extends DynamicDataImpl
   implements ConstraintInstance
{
   private static final long serialVersionUID = 1L;
   private PropertyInstance[] propertyInstance;

   /**
    * Leaves the array null, which differs from an empty array and prints as null.
    */
   public ConstraintInstanceImpl()
   {
   }

   /**
    * @param propertyInstance list of property instances.
    */
   public ConstraintInstanceImpl(PropertyInstance[] propertyInstance)
   {
      this.propertyInstance = propertyInstance;
   }

   // @See com.vmware.vim.binding.pbm.capability.ConstraintInstance#getPropertyInstance
   public PropertyInstance[] getPropertyInstance()
   {
      return propertyInstance;
   }

   /**
    * @param propertyInstance list of property instances.
    */
   public void setPropertyInstance(PropertyInstance[] propertyInstance)
   {
      this.propertyInstance = propertyInstance;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.pbm.capability.ConstraintInstanceImpl");
      objString.append(":\n");
      objString.append("propertyInstance = ");
      // Only the array's type code and identity hash appear, not the contained property instances.
      objString.append(this.propertyInstance);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
