/*
 * Represents an apply-profile that adds one field, an array of static-route profiles, to the
 * inherited ApplyProfileImpl fields. The full constructor sends the first eleven values to the
 * superclass and stores the array itself. The getter and setter exchange that array by reference.
 * toString prints the inherited fields first, then the routes as a bracketed list with one entry
 * per line.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.IpRouteProfile;
import com.vmware.vim.binding.vim.profile.host.StaticRouteProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class
   IpRouteProfileImpl
   extends
      ApplyProfileImpl
   implements
      IpRouteProfile
{
   private static final long serialVersionUID = 1L;


   /**
    * Null until it is set. toString separates null, which prints "null", from a zero-length array,
    * which prints an empty bracketed list.
    */
   private StaticRouteProfile []
      staticRoute = null;


   /**
    * Leaves staticRoute null and the inherited fields at the superclass defaults.
    */
   public
      IpRouteProfileImpl()
   {
      super();
   }


   /**
    * The first eleven parameters match the superclass constructor in order. staticRoute is
    * appended as the twelfth.
    */
   public
      IpRouteProfileImpl(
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
            hidden,
         StaticRouteProfile []
            staticRoute)
   {
      // Must run before staticRoute is assigned, since Java requires the superclass call first.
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

      // Keeps the caller's array reference, so later edits the caller makes to its elements show
      // up here.
      this.staticRoute = staticRoute;
   }


   /**
    * Returns the stored array without copying, so callers and this object share one array.
    */
   public StaticRouteProfile []
         getStaticRoute()
   {
      return staticRoute;
   }


   /**
    * Accepts null or an empty array, and toString shows the two differently.
    */
   public void
         setStaticRoute(StaticRouteProfile [] obj)
   {
      staticRoute = obj;
   }


   public String
         toString()
   {
      // 560 is just the initial capacity. Many routes or policies make the builder grow past it.
      StringBuilder
         objString =
            new StringBuilder(
               560);

      objString.append("(vim.profile.host.IpRouteProfile)");
      objString.append(" {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");

      // Null prints "null". Otherwise each dynamic property takes a six-space line, and every
      // element except the last is followed by a comma.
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
      // The enabled value is appended as is, with no null branch.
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
      objString.append(isHidden());
      // Unlike the other files' last fields, hidden is followed by ",\n" here, because staticRoute
      // comes after it.
      objString.append(",\n");

      objString.append("   ");
      objString.append("staticRoute");
      objString.append(" = ");

      // A null route array prints "null", with no brackets.
      if (getStaticRoute() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.profile.host.StaticRouteProfile) [\n");

         // Each route is turned into text with "" + element and passed through StringUtil.indent
         // with true, one per line. The getter is called again on every pass.
         for (int
                  i =
                     0;
                  i < getStaticRoute().length;
                  i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""+getStaticRoute()[i],
                  true));

            // Three routes give commas after indices 0 and 1 only, so the list never ends with a
            // trailing comma.
            if (i < getStaticRoute().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }


      // staticRoute is the last field, so the closing "\n}" follows the bracket or "null"
      // directly.
      objString.append("\n}");
      return(objString.toString());
   }
}
