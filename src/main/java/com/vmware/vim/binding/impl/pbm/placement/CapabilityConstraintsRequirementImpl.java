/*
 * Extends RequirementImpl with one constraints reference, passing requirementType and mandatory to
 * the superclass constructor and keeping only constraints here. The setter replaces that reference
 * without any check, so null is allowed. toString prints a class-name header, the constraints
 * reference as class@hex-hash or null, and then, after "inherited from", the RequirementImpl text
 * with requirementType and mandatory.
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      CapabilityConstraintsRequirementImpl 
extends   com.vmware.vim.binding.impl.pbm.placement.RequirementImpl
implements com.vmware.vim.binding.pbm.placement.CapabilityConstraintsRequirement
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.pbm.profile.CapabilityConstraints constraints;

   public
   CapabilityConstraintsRequirementImpl()
   {}

   public
   CapabilityConstraintsRequirementImpl(
         final String                                                requirementType,
         final boolean                                               mandatory,
         final com.vmware.vim.binding.pbm.profile.CapabilityConstraints constraints)
   {
      super(requirementType, mandatory);
      this.constraints = constraints;
   }

   public com.vmware.vim.binding.pbm.profile.CapabilityConstraints 
   getConstraints()
   { return this.constraints; }

   public void 
   setConstraints(com.vmware.vim.binding.pbm.profile.CapabilityConstraints constraints)
   { this.constraints = constraints; }


   public String
   toString()
   {
      // The capacity of 40 is only a starting size; the builder grows as the class name and the
      // parent text are appended.
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.CapabilityConstraintsRequirementImpl");
      objString.append(":\n");
      objString.append("constraints");
      objString.append(" = ");
      if (constraints == null)
         objString.append("null");
      else {
         objString.append(constraints.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(constraints.hashCode()));
      }
      objString.append("\ninherited from ");
      // RequirementImpl.toString adds its own header and the requirementType and mandatory lines,
      // and then appends its own superclass text in the same way.
      objString.append(super.toString());
      return objString.toString();
   }
}
