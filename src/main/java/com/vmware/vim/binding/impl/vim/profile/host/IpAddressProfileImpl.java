/*
 * Represents an apply-profile that adds no fields of its own. The full constructor passes every
 * argument to ApplyProfileImpl, and toString prints the inherited dynamic and profile fields under
 * this type's own header, ending with hidden.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.IpAddressProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * All state is inherited. Only the constructors and toString are defined here.
 */
public class
   IpAddressProfileImpl
   extends
      ApplyProfileImpl
   implements
      IpAddressProfile
{
   /**
    * Fixes the Java serialization identifier for this class.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Leaves every inherited field at the superclass defaults.
    */
   public
      IpAddressProfileImpl()
   {
      super();
   }


   /**
    * The eleven arguments must keep the superclass constructor's order. The five Boolean
    * parameters sit side by side, so a swap between them would still compile.
    */
   public
      IpAddressProfileImpl(
         boolean
            enabled,
         Policy []
            policy,
         String
            profileTypeName,
         String
            profileVersion,
         ApplyProfileProperty []
            property,
         Boolean
            favorite,
         Boolean
            toBeMerged,
         Boolean
            toReplaceWith,
         Boolean
            toBeDeleted,
         Boolean
            copyEnableStatus,
         Boolean
            hidden)
   {
      // Passes every value up unchanged and does nothing after the call.
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property,
         favorite,
         toBeMerged,
         toReplaceWith,
         toBeDeleted,
         copyEnableStatus,
         hidden);

   }


   /**
    * Prints the dynamic fields, then the apply-profile fields in a fixed order. Array fields are
    * bracketed lists with one element per line, and scalar values are appended directly.
    */
   public String
         toString()
   {
      // 520 is an initial capacity, not a limit. The builder grows when the policy or property
      // lists are long.
      StringBuilder
         objString =
            new StringBuilder(
               520);

      objString.append("(vim.profile.host.IpAddressProfile)");
      objString.append(" {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");

      // Null prints "null". An empty array prints its header and "   ]" with no elements.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int
                  i =
                     0;
                  i < getDynamicProperty().length;
                  i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""+getDynamicProperty()[i],
                  true));

            if (i < getDynamicProperty().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("enabled");
      objString.append(" = ");
      objString.append(isEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("policy");
      objString.append(" = ");

      if (getPolicy() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.profile.Policy) [\n");

         for (int
                  i =
                     0;
                  i < getPolicy().length;
                  i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""+getPolicy()[i],
                  true));

            // Places a comma after each element except the last. For two policies, only index 0 is
            // followed by a comma.
            if (i < getPolicy().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("profileTypeName");
      objString.append(" = ");
      objString.append(getProfileTypeName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("profileVersion");
      objString.append(" = ");
      objString.append(getProfileVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("property");
      objString.append(" = ");

      // Same pattern for the property array, with each element passed through StringUtil.indent
      // with true.
      if (getProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");

         for (int
                  i =
                     0;
                  i < getProperty().length;
                  i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""+getProperty()[i],
                  true));

            if (i < getProperty().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("favorite");
      objString.append(" = ");
      objString.append(isFavorite());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toBeMerged");
      objString.append(" = ");
      objString.append(isToBeMerged());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toReplaceWith");
      objString.append(" = ");
      objString.append(isToReplaceWith());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toBeDeleted");
      objString.append(" = ");
      objString.append(isToBeDeleted());
      objString.append(",\n");

      objString.append("   ");
      objString.append("copyEnableStatus");
      objString.append(" = ");
      objString.append(isCopyEnableStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hidden");
      objString.append(" = ");
      // hidden is printed last, so no comma follows it before "\n}".
      objString.append(isHidden());


      objString.append("\n}");
      return(objString.toString());
   }
}
