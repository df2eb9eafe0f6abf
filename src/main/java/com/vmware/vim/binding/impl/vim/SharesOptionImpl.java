/*
 * Pairs an IntOption for the shares value with a default SharesInfo level. Both are stored without
 * checks and printed by toString in the common layout. The option object is held by reference, so
 * changes made to it elsewhere appear here and in the printed text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.SharesOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SharesOptionImpl extends DynamicDataImpl
   implements SharesOption
{
   private static final long serialVersionUID = 1L;

   /**
    * Option for the shares property.
    */
   private IntOption sharesOption;

   /**
    * The default shares level.
    */
   private SharesInfo.Level defaultLevel;

   /**
    * Both fields start out null.
    */
   public SharesOptionImpl() {}

   public SharesOptionImpl(
      final IntOption sharesOption,
      final SharesInfo.Level defaultLevel)
   {
      this.sharesOption = sharesOption;
      this.defaultLevel = defaultLevel;
   }

   @Override
   public IntOption getSharesOption() {
      return this.sharesOption;
   }

   @Override
   public void setSharesOption(final IntOption sharesOption) {
      this.sharesOption = sharesOption;
   }

   @Override
   public SharesInfo.Level getDefaultLevel() {
      return this.defaultLevel;
   }

   @Override
   public void setDefaultLevel(final SharesInfo.Level defaultLevel) {
      this.defaultLevel = defaultLevel;
   }

   /**
    * Prints dynamicType and the dynamic property array, then sharesOption and defaultLevel. Unlike
    * the array elements, the nested option is passed to StringUtil.indent with false as the second
    * argument. A null option prints the word null without calling StringUtil.indent at all.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.SharesOption) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getDynamicProperty()[i], true));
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
      objString.append("sharesOption = ");
      if (getSharesOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSharesOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("defaultLevel = ");
      // A null default level prints as null through StringBuilder.append.
      objString.append(getDefaultLevel());
      objString.append("\n}");
      return objString.toString();
   }
}
