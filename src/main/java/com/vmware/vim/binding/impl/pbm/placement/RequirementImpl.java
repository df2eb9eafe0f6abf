/*
 * Holds a requirementType string and a mandatory flag, and serves as the superclass of
 * CapabilityConstraintsRequirementImpl and CapabilityProfileRequirementImpl, whose constructors
 * pass both values up. Values are set by the two-argument constructor or the setters, with no
 * checks. toString writes both values and then the superclass text, and the subclasses place this
 * whole rendering after their own fields.
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      RequirementImpl 
extends   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
implements com.vmware.vim.binding.pbm.placement.Requirement
{
   private static final long serialVersionUID = 1L;

   private java.lang.String requirementType;
   /**
    * A primitive boolean, so the no-argument constructor leaves it false and isMandatory returns
    * false until setMandatory(true) is called.
    */
   private boolean mandatory;

   public
   RequirementImpl()
   {}

   public
   RequirementImpl(
         final java.lang.String requirementType,
         final boolean          mandatory)
   {
      this.requirementType = requirementType;
      this.mandatory = mandatory;
   }

   public java.lang.String 
   getRequirementType()
   { return this.requirementType; }

   public void 
   setRequirementType(java.lang.String requirementType)
   { this.requirementType = requirementType; }

   public boolean 
   isMandatory()
   { return this.mandatory; }

   public void 
   setMandatory(boolean mandatory)
   { this.mandatory = mandatory; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.RequirementImpl");
      objString.append(":\n");
      objString.append("requirementType");
      objString.append(" = ");
      objString.append(requirementType);
      objString.append(",\n");
      objString.append("mandatory");
      objString.append(" = ");
      // append(boolean) writes true or false, so a requirement built with mandatory set prints
      // mandatory = true.
      objString.append(mandatory);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
