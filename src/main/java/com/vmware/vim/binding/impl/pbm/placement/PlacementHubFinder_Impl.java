/*
 * Contains only the nested InfoImpl, which describes a finder by two strings, finderType and
 * supportedHubType, plus a finder reference, beside the uniqueId, location and description kept by
 * the provider superclass. The outer class declares nothing else and only serves as a container.
 * Values flow in through the six-argument constructor or the setters and out through the getters,
 * with no checks and no copying. toString prints the two strings as they are, the reference as
 * class@hex-hash, and then the superclass text after "inherited from".
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      PlacementHubFinder_Impl
{
   /**
    * Declared static, so an instance holds no hidden link to an enclosing object and can be built
    * with new PlacementHubFinder_Impl.InfoImpl().
    */
   public static
   class      InfoImpl 
   extends   com.vmware.vim.binding.impl.pbm.provider.ProviderInfoImpl
   implements com.vmware.vim.binding.pbm.placement.PlacementHubFinder.Info
   {
      private static final long serialVersionUID = 1L;

      private java.lang.String finderType;
      private java.lang.String supportedHubType;
      private com.vmware.vim.binding.vmodl.ManagedObjectReference  finder;

      public
      InfoImpl()
      {}

      public
      InfoImpl(
            final String                                                uniqueId,
            final String                                                location,
            final String                                                description,
            final java.lang.String                                      finderType,
            final java.lang.String                                      supportedHubType,
            final com.vmware.vim.binding.vmodl.ManagedObjectReference                                 finder)
      {
         // The first three arguments belong to the superclass and must reach it before the finder
         // fields are assigned, since the super call has to come first.
         super(uniqueId, location, description);
         this.finderType = finderType;
         this.supportedHubType = supportedHubType;
         this.finder = finder;
      }

      public java.lang.String 
      getFinderType()
      { return this.finderType; }

      public void 
      setFinderType(java.lang.String finderType)
      { this.finderType = finderType; }

      public java.lang.String 
      getSupportedHubType()
      { return this.supportedHubType; }

      public void 
      setSupportedHubType(java.lang.String supportedHubType)
      { this.supportedHubType = supportedHubType; }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference 
      getFinder()
      { return this.finder; }

      public void 
      setFinder(com.vmware.vim.binding.vmodl.ManagedObjectReference finder)
      { this.finder = finder; }


      public String
      toString()
      {
         final StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.pbm.placement.PlacementHubFinder_Impl.InfoImpl");
         objString.append(":\n");
         objString.append("finderType");
         objString.append(" = ");
         // Strings are appended as they are, so a null finderType prints as the word null.
         objString.append(finderType);
         objString.append(",\n");
         objString.append("supportedHubType");
         objString.append(" = ");
         objString.append(supportedHubType);
         objString.append(",\n");
         objString.append("finder");
         objString.append(" = ");
         // With finderType X, supportedHubType null and a finder whose hashCode is 16, the body
         // reads finderType = X, then supportedHubType = null, then finder = its class name
         // followed by @10.
         if (finder == null)
            objString.append("null");
         else {
            objString.append(finder.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(finder.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
