/*
 * Holds a capacity category string and a percentageRemaining number, set together by the
 * constructor or one at a time by the setters. No range check is made, so values below 0 or above
 * 100 are stored as given. toString writes both values directly and then appends the superclass
 * text.
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      HubCapacityInfoImpl 
extends   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
implements com.vmware.vim.binding.pbm.placement.HubCapacityInfo
{
   private static final long serialVersionUID = 1L;

   private java.lang.String capacityCategory;
   /**
    * A primitive long, so after the no-argument constructor it reads 0 rather than being absent.
    */
   private long percentageRemaining;

   public
   HubCapacityInfoImpl()
   {}

   public
   HubCapacityInfoImpl(
         final java.lang.String capacityCategory,
         final long             percentageRemaining)
   {
      this.capacityCategory = capacityCategory;
      this.percentageRemaining = percentageRemaining;
   }

   public java.lang.String 
   getCapacityCategory()
   { return this.capacityCategory; }

   public void 
   setCapacityCategory(java.lang.String capacityCategory)
   { this.capacityCategory = capacityCategory; }

   public long 
   getPercentageRemaining()
   { return this.percentageRemaining; }

   public void 
   setPercentageRemaining(long percentageRemaining)
   { this.percentageRemaining = percentageRemaining; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.HubCapacityInfoImpl");
      objString.append(":\n");
      objString.append("capacityCategory");
      objString.append(" = ");
      // With capacityCategory null and percentageRemaining 25, the body reads capacityCategory =
      // null on one line and percentageRemaining = 25 on the next, before the inherited part.
      objString.append(capacityCategory);
      objString.append(",\n");
      objString.append("percentageRemaining");
      objString.append(" = ");
      objString.append(percentageRemaining);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
