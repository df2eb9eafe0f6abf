/*
 * Pairs one placement subject with the array of requirements that apply to it, as a data object
 * built on the dynamic data base class. Values come in through the two-argument constructor or the
 * setters, and the getters read them back. The no-argument constructor leaves both fields null.
 */
package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.PlacementSubject;
import com.vmware.vim.binding.pbm.placement.Requirement;
import com.vmware.vim.binding.pbm.placement.SubjectRequirement;

public class SubjectRequirementImpl extends DynamicDataImpl implements SubjectRequirement {
   private static final long serialVersionUID = 1L;
   private PlacementSubject subject;
   private Requirement[] requirement;

   public SubjectRequirementImpl() {
   }

   public SubjectRequirementImpl(PlacementSubject subject, Requirement[] requirement) {
      this.subject = subject;
      // Keeps the caller's array reference itself rather than a copy, so later edits to that array
      // show up through getRequirement.
      this.requirement = requirement;
   }

   public PlacementSubject getSubject() {
      return this.subject;
   }

   public void setSubject(PlacementSubject subject) {
      this.subject = subject;
   }

   public Requirement[] getRequirement() {
      return this.requirement;
   }

   public void setRequirement(Requirement[] requirement) {
      this.requirement = requirement;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.pbm.placement.SubjectRequirementImpl");
      objString.append(":\n");
      objString.append("subject = ");
      if (this.subject == null) {
         objString.append("null");
      } else {
         // Shows the subject only by its class name and hex hash code, not through its own
         // toString, so the subject's contents never appear here.
         objString.append(this.subject.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.subject.hashCode()));
      }

      objString.append(",\n");
      objString.append("requirement = ");
      // Appending the array directly gives Java's default array text, a type code and a hash,
      // rather than the requirements inside it.
      objString.append(this.requirement);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
