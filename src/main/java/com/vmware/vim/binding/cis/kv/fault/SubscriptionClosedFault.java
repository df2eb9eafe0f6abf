/*
 * Declares the KV fault for an operation on a subscription that is already closed, bound to its
 * WSDL and VMODL names by annotations; toString is its only method and prints the inherited
 * faultCause and faultMessage as an indented block headed by the VMODL type name.
 */
package com.vmware.vim.binding.cis.kv.fault;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>
 * This fault indicates that the subscription has been closed.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("KVSubscriptionClosedFault")
@fullyQualifiedVmodlName("cis.kv.fault.SubscriptionClosedFault")
public class SubscriptionClosedFault extends MethodFault
{
   /**
    * Kept fixed so serialized faults deserialize across rebuilds.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kv.fault.SubscriptionClosedFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints "null" and is never passed to the indent helper.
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
         // Entries are comma-separated with none after the last; with an empty array, only the two
         // bracket lines appear.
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
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
