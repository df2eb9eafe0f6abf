/*
 * Pairs one placement hub with two arrays of exceptions, warning and error, as a plain value
 * holder. It is built either through the three-argument constructor or through the setters after
 * the empty constructor. Arrays are stored and returned as the same references, so a caller that
 * edits an array after passing it in, or after reading it back, changes this object's contents as
 * well. In toString the hub gets the class@hex-hash form, while each array is appended as an
 * object, which yields the array's default type-and-hash text or null rather than the individual
 * exceptions.
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      CompatibilityResultImpl 
extends   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
implements com.vmware.vim.binding.pbm.placement.CompatibilityResult
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.pbm.placement.PlacementHub hub;
   private java.lang.Exception                               warning[];
   private java.lang.Exception                               error[];

   public
   CompatibilityResultImpl()
   {}

   /**
    * Any argument may be null, and an empty array is kept as an empty array, not turned into null.
    */
   public
   CompatibilityResultImpl(
         final com.vmware.vim.binding.pbm.placement.PlacementHub hub,
         final java.lang.Exception                               warning[],
         final java.lang.Exception                               error[])
   {
      this.hub = hub;
      this.warning = warning;
      this.error = error;
   }

   public com.vmware.vim.binding.pbm.placement.PlacementHub 
   getHub()
   { return this.hub; }

   public void 
   setHub(com.vmware.vim.binding.pbm.placement.PlacementHub hub)
   { this.hub = hub; }

   public java.lang.Exception[] 
   getWarning()
   { return this.warning; }

   public void 
   setWarning(java.lang.Exception warning[])
   { this.warning = warning; }

   public java.lang.Exception[] 
   getError()
   { return this.error; }

   public void 
   setError(java.lang.Exception error[])
   { this.error = error; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(120);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.CompatibilityResultImpl");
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
      objString.append("warning");
      objString.append(" = ");
      // StringBuilder.append(Object) goes through String.valueOf, so an Exception[] prints as
      // [Ljava.lang.Exception; followed by @ and a hex hash, and a null array prints null.
      objString.append(warning);
      objString.append(",\n");
      objString.append("error");
      objString.append(" = ");
      objString.append(error);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
