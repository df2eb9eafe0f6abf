/*
 * Mutable holder for one instanceId string beside the inherited dynamic type and properties. The
 * value is set through the constructor or setInstanceId, and toString prints it as an indented
 * block.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetIdentifierImpl extends DynamicDataImpl implements AssetIdentifier {
   private static final long serialVersionUID = 1L;

   /**
    * Null until set; no format check is applied, so any string is stored, including an empty one.
    */
   private String instanceId;

   public AssetIdentifierImpl() {
   }

   public AssetIdentifierImpl(
         String instanceId) {
      this.instanceId = instanceId;
   }

   public String getInstanceId() {
      return this.instanceId;
   }

   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.AssetIdentifier) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null instanceId prints as instanceId = null because StringBuilder appends null
      // references as that word. No StringUtil.indent call is made, since it is a plain string.
      objString.append("   ").append("instanceId = ").append(getInstanceId());
      objString.append("\n}");
      return objString.toString();
   }
}
