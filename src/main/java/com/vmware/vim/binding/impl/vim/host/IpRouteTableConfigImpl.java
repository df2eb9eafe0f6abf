/*
 * Holds two arrays of IpRouteOp, one under ipRoute and one under ipv6Route, as a DynamicDataImpl
 * data object, and renders them as indented text together with the inherited dynamic type and
 * properties. The constructors and setters only store the references they are given. toString
 * reads every field back through the getters, so a subclass overriding a getter also changes what
 * is printed.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpRouteTableConfigImpl extends DynamicDataImpl implements IpRouteTableConfig {
   private static final long serialVersionUID = 1L;

   /**
    * Either array may be null. The caller's array is kept without copying, so later edits to it
    * show through the getter.
    */
   private IpRouteOp[]       ipRoute;
   private IpRouteOp[]       ipv6Route;

   /**
    * Leaves both arrays null until the setters fill them in.
    */
   public IpRouteTableConfigImpl() {
   }

   public IpRouteTableConfigImpl(IpRouteOp[] ipRoute, IpRouteOp[] ipv6Route) {
      this.ipRoute = ipRoute;
      this.ipv6Route = ipv6Route;
   }

   public IpRouteOp[] getIpRoute() {
      return this.ipRoute;
   }

   public void setIpRoute(IpRouteOp[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   public IpRouteOp[] getIpv6Route() {
      return this.ipv6Route;
   }

   public void setIpv6Route(IpRouteOp[] ipv6Route) {
      this.ipv6Route = ipv6Route;
   }

   public String toString() {
      // 160 is only the starting capacity; the builder grows as long arrays are appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.IpRouteTableConfig) {\n");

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
         // A comma follows every entry except the last: with three entries, commas come after
         // indexes 0 and 1. An empty array prints the opening line and the closing bracket with
         // nothing between them.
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
      // A null array prints as null, which is distinct from an empty array, printed as an empty
      // bracketed list.
      if (getIpRoute() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.IpRouteOp) [\n");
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
      if (getIpv6Route() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.IpRouteOp) [\n");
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
      // The final field closes with a newline and brace instead of the comma and newline that
      // separate the earlier fields.
      objString.append("\n}");
      return objString.toString();
   }
}
