/*
 * Pairs one PlacementSubject with one PlacementHub, which PlacementSolutionImpl collects in its
 * subjectAssignment array. Both references are set by the constructor or the setters and stored
 * without checks or copies. toString prints each reference only as class@hex-hash, or null, so the
 * subject and hub strings never appear here, and the superclass text comes last.
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      SubjectAssignmentImpl 
extends   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
implements com.vmware.vim.binding.pbm.placement.SubjectAssignment
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.pbm.placement.PlacementSubject subject;
   private com.vmware.vim.binding.pbm.placement.PlacementHub     hub;

   public
   SubjectAssignmentImpl()
   {}

   /**
    * Either argument may be null; nothing ties subject and hub together beyond being stored in the
    * same object.
    */
   public
   SubjectAssignmentImpl(
         final com.vmware.vim.binding.pbm.placement.PlacementSubject subject,
         final com.vmware.vim.binding.pbm.placement.PlacementHub     hub)
   {
      this.subject = subject;
      this.hub = hub;
   }

   public com.vmware.vim.binding.pbm.placement.PlacementSubject 
   getSubject()
   { return this.subject; }

   public void 
   setSubject(com.vmware.vim.binding.pbm.placement.PlacementSubject subject)
   { this.subject = subject; }

   public com.vmware.vim.binding.pbm.placement.PlacementHub 
   getHub()
   { return this.hub; }

   public void 
   setHub(com.vmware.vim.binding.pbm.placement.PlacementHub hub)
   { this.hub = hub; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.SubjectAssignmentImpl");
      objString.append(":\n");
      objString.append("subject");
      objString.append(" = ");
      // The subject's own subjectType and subjectId are not shown; a PlacementSubjectImpl whose
      // hashCode is 31 prints as its full class name followed by @1f.
      if (subject == null)
         objString.append("null");
      else {
         objString.append(subject.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(subject.hashCode()));
      }
      objString.append(",\n");
      objString.append("hub");
      objString.append(" = ");
      // A null hub prints as null, so an assignment with only its subject set can still be
      // rendered.
      if (hub == null)
         objString.append("null");
      else {
         objString.append(hub.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(hub.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
