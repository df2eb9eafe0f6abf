/*
 * Declares the KV fault raised while initial data sync is still running, bound to its WSDL and
 * VMODL names by annotations; toString is its only logic and renders the inherited faultCause and
 * faultMessage as an indented block headed by the VMODL type name.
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
 * This fault indicates that initial data sync has not yet completed.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("KVInitialSyncIncompleteFault")
@fullyQualifiedVmodlName("cis.kv.fault.InitialSyncIncompleteFault")
public class InitialSyncIncompleteFault extends MethodFault
{
   /**
    * Pinned so serialized faults still deserialize after the class is rebuilt.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kv.fault.InitialSyncIncompleteFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is indented with false, while message entries below pass true, so the two
         // parts are formatted differently.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Each message is written on its own line, with a comma after every entry except the
         // last; for three messages, indexes 0 and 1 get commas.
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
