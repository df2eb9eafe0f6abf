/*
 * Top-level customization specification that bundles options, identity settings, global IP
 * settings, a per-adapter mapping array and an encryption key byte array. Every field is stored
 * and returned by reference. Arrays passed to the constructor or setters, and arrays returned by
 * getters, are the same objects the caller holds, so edits on either side show up in both.
 * toString walks the whole tree, nesting each child's own toString and listing array entries one
 * per line.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.AdapterMapping;
import com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings;
import com.vmware.vim.binding.vim.vm.customization.IdentitySettings;
import com.vmware.vim.binding.vim.vm.customization.Options;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SpecificationImpl extends DynamicDataImpl
                        implements     Specification {
   private static final long serialVersionUID = 1L;

   private Options options;
   /**
    * Declared as the IdentitySettings interface, so LinuxPrepImpl or any other implementation
    * fits; toString shows that subtype's output.
    */
   private IdentitySettings identity;
   private GlobalIPSettings globalIPSettings;
   /**
    * Null and an empty array print differently: null prints as null, and an empty array as a pair
    * of brackets.
    */
   private AdapterMapping[] nicSettingMap;
   /**
    * Printed in toString as decimal byte values, one per line.
    */
   private byte[] encryptionKey;

   public SpecificationImpl() {
   }

   public SpecificationImpl(
      Options options,
      IdentitySettings identity,
      GlobalIPSettings globalIPSettings,
      AdapterMapping[] nicSettingMap,
      byte[] encryptionKey
   ) {
      this.options = options;
      this.identity = identity;
      this.globalIPSettings = globalIPSettings;
      this.nicSettingMap = nicSettingMap;
      this.encryptionKey = encryptionKey;
   }

   @Override
   public Options getOptions() {
      return this.options;
   }

   @Override
   public void setOptions(Options options) {
      this.options = options;
   }

   @Override
   public IdentitySettings getIdentity() {
      return this.identity;
   }

   @Override
   public void setIdentity(IdentitySettings identity) {
      this.identity = identity;
   }

   @Override
   public GlobalIPSettings getGlobalIPSettings() {
      return this.globalIPSettings;
   }

   @Override
   public void setGlobalIPSettings(GlobalIPSettings globalIPSettings) {
      this.globalIPSettings = globalIPSettings;
   }

   @Override
   public AdapterMapping[] getNicSettingMap() {
      return this.nicSettingMap;
   }

   @Override
   public void setNicSettingMap(AdapterMapping[] nicSettingMap) {
      this.nicSettingMap = nicSettingMap;
   }

   @Override
   public byte[] getEncryptionKey() {
      return this.encryptionKey;
   }

   @Override
   public void setEncryptionKey(byte[] encryptionKey) {
      this.encryptionKey = encryptionKey;
   }

   @Override
   public String toString() {
      // 280 is an initial capacity; large arrays simply make the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.customization.Specification) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length -1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Each nested object is null-checked first so that null prints plainly. Otherwise its
      // multi-line toString text is indented with false so it sits under its field name.
      objString.append("   ").append("options = ").append(getOptions() == null ? "null" : StringUtil.indent("" + getOptions(), false)).append(",\n");
      objString.append("   ").append("identity = ").append(getIdentity() == null ? "null" : StringUtil.indent("" + getIdentity(), false)).append(",\n");
      objString.append("   ").append("globalIPSettings = ").append(getGlobalIPSettings() == null ? "null" : StringUtil.indent("" + getGlobalIPSettings(), false)).append(",\n");
      objString.append("   ").append("nicSettingMap = ");
      if (getNicSettingMap() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.customization.AdapterMapping) [\n");
         // Adapter mappings print the same way as the dynamic properties: one indented entry per
         // line, with a comma after all but the last.
         for (int i0 = 0; i0 < getNicSettingMap().length; ++i0) {
            objString.append("      ").append(StringUtil.indent("" + getNicSettingMap()[i0], true));
            if (i0 < getNicSettingMap().length -1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("encryptionKey = ");
      if (getEncryptionKey() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         for (int i0 = 0; i0 < getEncryptionKey().length; ++i0) {
            // StringBuilder has no byte overload, so each byte widens to int and prints as a
            // signed decimal; a byte of 0xFF prints as -1.
            objString.append("      ").append(getEncryptionKey()[i0]);
            if (i0 < getEncryptionKey().length -1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The encryption key is the last field, so a bare newline closes its list before the final
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
