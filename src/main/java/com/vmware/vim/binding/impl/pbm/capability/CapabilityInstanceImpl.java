/*
 * Pairs a capability identifier with an array of constraint instances, forming one capability
 * value in a data object. Both arrive through the constructor or setters and are stored by
 * reference, so later changes a caller makes to the array are visible through getConstraint.
 * toString prints the identifier as class name and hash, and the array in its default Java form.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;

/**
 * Capability instance implementation
 */
public class CapabilityInstanceImpl
      extends DynamicDataImpl
   implements CapabilityInstance
{
   private static final long serialVersionUID = 1L;
   private CapabilityMetadata.UniqueId id;
   private ConstraintInstance[] constraint;

   /**
    * Both fields stay null until set.
    */
   public CapabilityInstanceImpl()
   {
   }

   /**
    * @param id capability id
    * @param constraint list of constraint instances
    */
   public CapabilityInstanceImpl(CapabilityMetadata.UniqueId id,
                                 ConstraintInstance[] constraint)
   {
      this.id = id;
      this.constraint = constraint;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityInstance#getId
   public CapabilityMetadata.UniqueId getId()
   {
      return id;
   }

   /**
    * @param id metadata unique id
    */
   public void setId(CapabilityMetadata.UniqueId id)
   {
      this.id = id;
   }

   // @see com.vmware.vim.binding.pbm.capability.CapabilityInstance#getConstraint
   public ConstraintInstance[] getConstraint()
   {
      return constraint;
   }

   /**
    * @param constraint list of constraint instances
    */
   public void setConstraint(ConstraintInstance[] constraint)
   {
      this.constraint = constraint;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.pbm.capability.CapabilityInstanceImpl");
      objString.append(":\n");
      objString.append("id = ");
      if (this.id == null) {
          objString.append("null");
      } else {
          // The identifier is shown as its class name and hex hash code rather than its namespace
          // and id.
          objString.append(this.id.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.id.hashCode()));
      }
      objString.append(",\n");
      objString.append("constraint = ");
      // Appending an array uses its default Object text, a type code plus identity hash, so the
      // individual constraints are not listed.
      objString.append(this.constraint);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
