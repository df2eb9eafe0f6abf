/*
 * Identifies a placement subject by two strings, subjectType and subjectId, filled by the
 * two-argument constructor or by the setters. No value is checked, so null or repeated ids are
 * kept as given. toString writes both strings directly and then appends the superclass rendering
 * after "inherited from".
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      PlacementSubjectImpl 
extends   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
implements com.vmware.vim.binding.pbm.placement.PlacementSubject
{
   private static final long serialVersionUID = 1L;

   /**
    * SubjectAssignmentImpl refers to subjects through the PlacementSubject interface and prints
    * only class@hex-hash, so these values are visible only through the getters or this class's
    * toString.
    */
   private java.lang.String subjectType;
   private java.lang.String subjectId;

   public
   PlacementSubjectImpl()
   {}

   public
   PlacementSubjectImpl(
         final java.lang.String subjectType,
         final java.lang.String subjectId)
   {
      this.subjectType = subjectType;
      this.subjectId = subjectId;
   }

   public java.lang.String 
   getSubjectType()
   { return this.subjectType; }

   public void 
   setSubjectType(java.lang.String subjectType)
   { this.subjectType = subjectType; }

   public java.lang.String 
   getSubjectId()
   { return this.subjectId; }

   public void 
   setSubjectId(java.lang.String subjectId)
   { this.subjectId = subjectId; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.PlacementSubjectImpl");
      objString.append(":\n");
      objString.append("subjectType");
      objString.append(" = ");
      // For subjectType T and subjectId 7 the body is subjectType = T, a line break, then
      // subjectId = 7.
      objString.append(subjectType);
      objString.append(",\n");
      objString.append("subjectId");
      objString.append(" = ");
      objString.append(subjectId);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
