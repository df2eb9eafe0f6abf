/*
 * Pairs a change-operation string with one route entry, together describing a single change to
 * apply to a route. Both values are stored and returned unchanged. toString nests the route's own
 * dump inside this object's dump.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpRouteOpImpl extends DynamicDataImpl implements
      IpRouteOp {

   private static final long serialVersionUID = 1L;

   /**
    * Any string is accepted, including null. Nothing here checks it against a fixed set of
    * operations.
    */
   private String changeOperation;
   /**
    * Held by reference, so later changes the caller makes to the same IpRouteEntry object show up
    * here.
    */
   private IpRouteEntry route;

   /**
    * Leaves both the operation and the route null.
    */
   public IpRouteOpImpl() {
   }

   public IpRouteOpImpl(
      String changeOperation,
      IpRouteEntry route
   ) {
      this.changeOperation = changeOperation;
      this.route = route;
   }

   @Override
   public String getChangeOperation() {
      return this.changeOperation;
   }

   @Override
   public void setChangeOperation(String changeOperation) {
      this.changeOperation = changeOperation;
   }

   @Override
   public IpRouteEntry getRoute() {
      return this.route;
   }

   @Override
   public void setRoute(IpRouteEntry route) {
      this.route = route;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.IpRouteOp) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("changeOperation = ").append(getChangeOperation()).append(",\n");
      objString.append("   ").append("route = ");
      // A null route prints null. Otherwise the route's own toString is indented with the flag
      // false and placed right after "route = ".
      if (getRoute() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getRoute(), false));
      }
      // The route is the last field, so it ends with a bare newline before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
