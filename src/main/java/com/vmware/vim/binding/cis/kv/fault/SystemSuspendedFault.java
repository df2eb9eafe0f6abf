/*
 * Declares the KV fault raised while the Key-Value Service is suspended. Like the
 * not-authenticated fault it extends RuntimeFault, and it carries an affected key as its single
 * declared property. The key is set by a constructor or setKey, and toString prints faultCause,
 * faultMessage and key in that order.
 */
package com.vmware.vim.binding.cis.kv.fault;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>
 * This fault indicates that the Key-Value Service is suspended.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("KVSystemSuspendedFault")
@propertyOrder( { "key" })
@fullyQualifiedVmodlName("cis.kv.fault.SystemSuspendedFault")
public class SystemSuspendedFault extends RuntimeFault
{
   // Constant so serialized instances carrying the key stay compatible.
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private String key;

   // Leaves key null; the dump then shows "key = null".
   public SystemSuspendedFault() {
   }

   // Assigns the key directly with no validation of null or empty values.
   public SystemSuspendedFault(String key) {
      this.key = key;
   }

   /**
    * <p>
    * The problematic key.
    * </p>
    * 
    * @return the key
    */
   @versionClass(version1.class)
   public String getKey() {
      return key;
   }

   /**
    * @param key the key value to set
    */
   @versionClass(version1.class)
   public void setKey(String key) {
      this.key = key;
   }

   public String toString() {
      // Sized larger than the keyless faults to hold the extra key line; it grows on demand.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.kv.fault.SystemSuspendedFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause is written as "null" instead of an indented nested dump.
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
         // Only entries before the last get a comma, so with a single message none is added.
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
      // Ends the message section with a comma because the key line comes next.
      objString.append(",\n");
      objString.append("   ").append("key = ");
      // StringBuilder appends a null key as the literal "null".
      objString.append(getKey());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
