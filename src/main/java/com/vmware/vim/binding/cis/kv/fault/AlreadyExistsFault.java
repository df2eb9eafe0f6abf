/*
 * Declares the KV fault for creating something that already exists, bound to its WSDL and VMODL
 * names by annotations; its only added behaviour is toString, which dumps the inherited faultCause
 * and faultMessage inside a block headed by the VMODL type name.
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
 * This fault indicates that the entity being created already exists.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("KVAlreadyExistsFault")
@fullyQualifiedVmodlName("cis.kv.fault.AlreadyExistsFault")
public class AlreadyExistsFault extends MethodFault
{
   /**
    * Fixed so serialized instances stay compatible when the class is recompiled.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kv.fault.AlreadyExistsFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause is written as the literal "null" instead of being passed to the indent
      // helper.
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
         // Commas go between entries but not after the last: with two messages only index 0 gets
         // one, and an empty array prints just the opening and closing brackets.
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
