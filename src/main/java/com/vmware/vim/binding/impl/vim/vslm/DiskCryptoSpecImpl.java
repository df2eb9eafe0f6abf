/*
 * Stores a crypto setting together with a parent of the same DiskCryptoSpec type, so one spec can
 * point at another and form a chain. The constructor and setters only assign fields, and either
 * field may be null. toString prints the inherited dynamic data, then parent, then crypto.
 */
package com.vmware.vim.binding.impl.vim.vslm;

public class DiskCryptoSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vslm.DiskCryptoSpec {
   private static final long serialVersionUID = 1L;
   /**
    * Typed as this class's own interface, which is what lets specs link to one another through
    * parent.
    */
   private com.vmware.vim.binding.vim.vslm.DiskCryptoSpec parent;
   private com.vmware.vim.binding.vim.encryption.CryptoSpec crypto;

   public DiskCryptoSpecImpl() {
   }

   /**
    * Assigns both arguments without checks; passing a null parent ends the chain at this spec.
    */
   public DiskCryptoSpecImpl(com.vmware.vim.binding.vim.vslm.DiskCryptoSpec parent,
                 com.vmware.vim.binding.vim.encryption.CryptoSpec crypto)
   {
      this.parent = parent;
      this.crypto = crypto;
   }

   @Override
   public com.vmware.vim.binding.vim.vslm.DiskCryptoSpec getParent() {
      return this.parent;
   }

   @Override
   public void setParent(com.vmware.vim.binding.vim.vslm.DiskCryptoSpec parent) {
      this.parent = parent;
   }

   @Override
   public com.vmware.vim.binding.vim.encryption.CryptoSpec getCrypto() {
      return this.crypto;
   }

   @Override
   public void setCrypto(com.vmware.vim.binding.vim.encryption.CryptoSpec crypto) {
      this.crypto = crypto;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vslm.DiskCryptoSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for(int i = 0; i < getDynamicProperty().length; i++ ) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("parent = ");
      // A non-null parent is printed through its own toString. When the parent is also a
      // DiskCryptoSpecImpl, it prints its own parent in turn, so a chain of three specs appears as
      // three nested blocks, and a null parent stops the nesting.
      if (getParent() == null) {
        objString.append("null");
      } else {
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getParent(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("crypto = ");
      if (getCrypto() == null) {
        objString.append("null");
      } else {
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCrypto(), false));
      }
      // crypto is the last field, so its line ends with a bare newline and no comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
