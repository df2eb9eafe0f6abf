/*
 * Declares the KV fault for a write that lost a concurrent update race. It carries the affected
 * key, which the annotations list as the fault's only own property. A constructor or setKey sets
 * the key, and toString prints faultCause, faultMessage and key, in that order, inside a block
 * headed by the VMODL type name.
 */
package com.vmware.vim.binding.cis.kv.fault;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>
 * This is thrown when trying to write a key's value and the key's value has been
 * updated concurrently since this operation was started.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("KVOptimisticLockingFault")
@propertyOrder( { "key" })
@fullyQualifiedVmodlName("cis.kv.fault.OptimisticLockingFault")
public class OptimisticLockingFault extends MethodFault
{
   // Pinned so serialized faults with the key field stay compatible.
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private String key;

   // Leaves key null; toString then prints "key = null".
   public OptimisticLockingFault() {
   }

   // Stores the key as given, with no null or empty check.
   public OptimisticLockingFault(String key) {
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
      // Starts with a larger capacity than the keyless faults because one more line is written;
      // the builder still grows if needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.kv.fault.OptimisticLockingFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as "null" instead of being indented.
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
         // Every entry except the last gets a trailing comma, so with two messages only the first
         // has one.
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
      // The message block ends with a comma here because key follows it, unlike keyless faults,
      // which close with only a newline.
      objString.append(",\n");
      objString.append("   ").append("key = ");
      // A null key is printed as "null" through the StringBuilder append.
      objString.append(getKey());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
