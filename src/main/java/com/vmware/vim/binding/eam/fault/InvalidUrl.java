/*
 * Method fault that carries the offending URL string besides the inherited cause and messages, and
 * createAgency and Agency.update declare it. toString prints the three fields in that order.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("InvalidUrl")
@propertyOrder({"url"})
@fullyQualifiedVmodlName("eam.fault.InvalidUrl")
public class InvalidUrl extends MethodFault {
   private static final long serialVersionUID = 1L;

   private String url;

   public InvalidUrl() {
   }

   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(eam.fault.InvalidUrl) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // With a single message no comma is appended, since index 0 is not less than length minus
         // one, which is 0.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null url prints as null through StringBuilder.append, which matches the explicit null
      // text written for the other fields.
      objString.append("   ").append("url = ").append(getUrl());
      objString.append("\n}");
      return objString.toString();
   }
}
