/*
 * Declares the KV fault for a key owner that is not valid for the requested operation. It holds
 * the affected key, its only declared property. The key is set through a constructor or setKey,
 * and toString writes faultCause, faultMessage and then key into a block headed by the VMODL type
 * name.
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
 * Indicates that the owner of the key is invalid for the requested operation.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("KVOwnerInvalidFault")
@propertyOrder( { "key" })
@fullyQualifiedVmodlName("cis.kv.fault.OwnerInvalidFault")
public class OwnerInvalidFault extends MethodFault
{
   // Fixed so serialized instances stay compatible across builds.
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private String key;

   // No-arg form leaves key null, which toString renders as "null".
   public OwnerInvalidFault() {
   }

   // Stores the given key unchecked, so null or empty is accepted.
   public OwnerInvalidFault(String key) {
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
      // Capacity 120 leaves room for the extra key line; the builder expands beyond it if needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.kv.fault.OwnerInvalidFault) {\n");
      objString.append("   ").append("faultCause = ");
      // Null cause yields the literal "null" rather than an indented dump.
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
         // Comma placement uses length - 1, so three messages get commas after indexes 0 and 1
         // only.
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
      // A separating comma is needed here because the key line follows.
      objString.append(",\n");
      objString.append("   ").append("key = ");
      // A null key appends as the text "null".
      objString.append(getKey());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
