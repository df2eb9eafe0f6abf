/*
 * Carries two arrays of IpRouteEntry, ipRoute and ipv6Route, as a DynamicDataImpl data object, and
 * builds a multi-line description of them and of the inherited dynamic fields. Construction and
 * the setters only assign references. The text is assembled in a fixed field order: dynamicType,
 * dynamicProperty, ipRoute, then ipv6Route.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.binding.vim.host.IpRouteTableInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpRouteTableInfoImpl extends DynamicDataImpl implements
      IpRouteTableInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Both arrays are stored as handed in, with no copy, and either may be null.
    */
   private IpRouteEntry[]    ipRoute;
   private IpRouteEntry[]    ipv6Route;

   /**
    * The no-argument form leaves both arrays null; the setters populate them afterwards.
    */
   public IpRouteTableInfoImpl() {
   }

   /**
    * Arguments are assigned directly, so passing null for either array is accepted and printed
    * later as null.
    */
   public IpRouteTableInfoImpl(IpRouteEntry[] ipRoute,
         IpRouteEntry[] ipv6Route) {
      this.ipRoute = ipRoute;
      this.ipv6Route = ipv6Route;
   }

   public IpRouteEntry[] getIpRoute() {
      return this.ipRoute;
   }

   public void setIpRoute(IpRouteEntry[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   public IpRouteEntry[] getIpv6Route() {
      return this.ipv6Route;
   }

   public void setIpv6Route(IpRouteEntry[] ipv6Route) {
      this.ipv6Route = ipv6Route;
   }

   public String toString() {
      // 160 is an initial capacity hint, not a limit on the output length.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.IpRouteTableInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every property is written on its own line, and a comma is added only when i is below
         // length minus one, so a single property gets no comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ipRoute = ");
      if (getIpRoute() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.IpRouteEntry) [\n");
         // With two entries, only the one at index 0 gets a trailing comma; a zero-length array
         // yields just the opening line and the closing bracket.
         for (int i = 0; i < getIpRoute().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getIpRoute()[i], true));
            if (i < getIpRoute().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ipv6Route = ");
      // The null test separates an absent array, printed as null, from an empty one.
      if (getIpv6Route() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.IpRouteEntry) [\n");
         for (int i = 0; i < getIpv6Route().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getIpv6Route()[i], true));
            if (i < getIpv6Route().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Ends the object with a newline and closing brace in place of the field separator used
      // above.
      objString.append("\n}");
      return objString.toString();
   }
}
