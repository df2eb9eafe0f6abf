/*
 * Builds a readable multi-line text form of a default profile spec; it adds no fields of its own,
 * so toString prints only the dynamicType and dynamicProperty inherited from ProfileSpecImpl.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.DefaultProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DefaultProfileSpec
 */
public class DefaultProfileSpecImpl
      extends    ProfileSpecImpl
      implements DefaultProfileSpec
   {

   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    */
   public DefaultProfileSpecImpl() { }

   // Class methods

   /**
    * @return  the string representation of this object
    */
   @Override
   public String toString()
      {
      // 80 is only the starting capacity, and the builder grows if the dynamic properties need
      // more room.
      StringBuilder  objString = new StringBuilder( 80 );

      objString.append( "(vim.vm.DefaultProfileSpec) {\n" );

      objString.append( "   " );
      objString.append( "dynamicType = " );
      objString.append( getDynamicType() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "dynamicProperty = " );
      // A null array prints as null, while an empty one prints an empty bracket pair.
      if ( getDynamicProperty() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(vmodl.DynamicProperty) [\n" );

         for ( int i = 0; i < getDynamicProperty().length; i++ ) {
            objString.append( "      " );
            objString.append( StringUtil.indent( "" +
               getDynamicProperty()[i], true ) );
            // A comma follows every element except the last; with two entries, only index 0 gets
            // one.
            if ( i < ( getDynamicProperty().length - 1 ) ) {
               objString.append( "," );
            }
            objString.append( "\n" );
         }

         objString.append( "   " );
         objString.append( "]" );
      }

      // dynamicProperty is the last field, so no comma comes before the closing brace.
      objString.append( "\n}" );

      return objString.toString();
      }

   }
