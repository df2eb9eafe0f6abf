/*
 * Pairs one hub reference with an array of HubCapacityInfo entries; HubCapacityInfoImpl shows such
 * an entry as a category string and a remaining percentage. Both values come in through the
 * two-argument constructor or the setters and are kept without checks or copying.
 * PlacementSolutionImpl holds an array of this type as its cost field. toString prints the hub as
 * class@hex-hash and the array through its default object text, then the superclass text.
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      HubSelectionInfoImpl 
extends   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
implements com.vmware.vim.binding.pbm.placement.HubSelectionInfo
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.pbm.placement.PlacementHub hub;
   /**
    * Kept by reference, so changes to elements of an array the caller still holds show up here,
    * and a null element is allowed.
    */
   private com.vmware.vim.binding.pbm.placement.HubCapacityInfo   capacityInfo[];

   public
   HubSelectionInfoImpl()
   {}

   public
   HubSelectionInfoImpl(
         final com.vmware.vim.binding.pbm.placement.PlacementHub       hub,
         final com.vmware.vim.binding.pbm.placement.HubCapacityInfo capacityInfo[])
   {
      this.hub = hub;
      this.capacityInfo = capacityInfo;
   }

   public com.vmware.vim.binding.pbm.placement.PlacementHub 
   getHub()
   { return this.hub; }

   public void 
   setHub(com.vmware.vim.binding.pbm.placement.PlacementHub hub)
   { this.hub = hub; }

   public com.vmware.vim.binding.pbm.placement.HubCapacityInfo[] 
   getCapacityInfo()
   { return this.capacityInfo; }

   public void 
   setCapacityInfo(com.vmware.vim.binding.pbm.placement.HubCapacityInfo capacityInfo[])
   { this.capacityInfo = capacityInfo; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.HubSelectionInfoImpl");
      objString.append(":\n");
      objString.append("hub");
      objString.append(" = ");
      if (hub == null)
         objString.append("null");
      else {
         objString.append(hub.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(hub.hashCode()));
      }
      objString.append(",\n");
      objString.append("capacityInfo");
      objString.append(" = ");
      // An array is not listed element by element: a non-null array prints as its JVM type name, @
      // and a hex hash, and a null array prints null.
      objString.append(capacityInfo);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
