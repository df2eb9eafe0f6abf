/*
 * Declares the KV fault for a requested object that does not exist, bound to its WSDL and VMODL
 * names by annotations; its one method, toString, lists the inherited faultCause and faultMessage
 * inside a block headed by the VMODL type name.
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
 * This fault indicates that the requested object does not exist.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("KVNotFoundFault")
@fullyQualifiedVmodlName("cis.kv.fault.NotFoundFault")
public class NotFoundFault extends MethodFault
{
   /**
    * Constant so serialized instances remain compatible.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kv.fault.NotFoundFault) {\n");
      objString.append("   ").append("faultCause = ");
      // The cause is checked for null first, which prints as "null".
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
         // The index check adds a comma after every entry but the last; an empty array yields only
         // "[" and "]".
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
