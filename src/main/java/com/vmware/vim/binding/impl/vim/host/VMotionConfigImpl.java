/*
 * Carries two settings, a NIC key string and an enabled flag, which are set through the
 * constructor or setters and read back unchanged. toString lists the dynamic type, then the
 * dynamic properties, then both fields as indented name = value lines.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VMotionConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VMotionConfigImpl extends DynamicDataImpl implements VMotionConfig {
   private static final long serialVersionUID = 1L;
   private String vmotionNicKey;
   /**
    * Defaults to false when the no-argument constructor is used.
    */
   private boolean enabled;

   public VMotionConfigImpl() {
   }

   public VMotionConfigImpl(String vmotionNicKey, boolean enabled) {
      this.vmotionNicKey = vmotionNicKey;
      this.enabled = enabled;
   }

   public String getVmotionNicKey() {
      return this.vmotionNicKey;
   }

   public void setVmotionNicKey(String vmotionNicKey) {
      this.vmotionNicKey = vmotionNicKey;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String toString() {
      // 160 is just an initial buffer size, not a limit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VMotionConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Each property entry is indented, and the comma is added only when i is below length
         // minus one, so a single entry gets none.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("vmotionNicKey = ");
      // A null key is appended as the text null, with no special branch.
      objString.append(this.getVmotionNicKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      // StringBuilder.append(boolean) writes true or false.
      objString.append(this.isEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
