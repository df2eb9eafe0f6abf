/*
 * Names a hub by two strings, hubType and hubId, set together in the constructor or one at a time
 * through the setters; neither is checked for null or format. toString lists both strings
 * directly, with null printed as the word null, followed by the superclass text.
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      PlacementHubImpl 
extends   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
implements com.vmware.vim.binding.pbm.placement.PlacementHub
{
   private static final long serialVersionUID = 1L;

   /**
    * SubjectAssignmentImpl, CompatibilityResultImpl and HubSelectionInfoImpl hold hubs through the
    * PlacementHub interface and print them only as class@hex-hash, so these strings appear only
    * through this object's own toString or the getters.
    */
   private java.lang.String hubType;
   private java.lang.String hubId;

   public
   PlacementHubImpl()
   {}

   public
   PlacementHubImpl(
         final java.lang.String hubType,
         final java.lang.String hubId)
   {
      this.hubType = hubType;
      this.hubId = hubId;
   }

   public java.lang.String 
   getHubType()
   { return this.hubType; }

   public void 
   setHubType(java.lang.String hubType)
   { this.hubType = hubType; }

   public java.lang.String 
   getHubId()
   { return this.hubId; }

   public void 
   setHubId(java.lang.String hubId)
   { this.hubId = hubId; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.PlacementHubImpl");
      objString.append(":\n");
      objString.append("hubType");
      objString.append(" = ");
      objString.append(hubType);
      objString.append(",\n");
      objString.append("hubId");
      objString.append(" = ");
      objString.append(hubId);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
