/*
 * Holds a share count and a level as a DynamicDataImpl data object, set through the constructor or
 * the setters and rendered by toString in the common multi-line layout. No relation between the
 * count and the level is enforced. Any int and any Level, null included, is stored as given.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SharesInfoImpl extends DynamicDataImpl
   implements SharesInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Number of shares.
    */
   private int shares;

   /**
    * The shares level.
    */
   private Level level;

   /**
    * Leaves shares at 0 and level at null until they are set.
    */
   public SharesInfoImpl() {}

   public SharesInfoImpl(
      final int shares,
      final Level level)
   {
      this.shares = shares;
      this.level = level;
   }

   @Override
   public int getShares() {
      return this.shares;
   }

   @Override
   public void setShares(final int shares) {
      this.shares = shares;
   }

   @Override
   public Level getLevel() {
      return this.level;
   }

   @Override
   public void setLevel(final Level level) {
      this.level = level;
   }

   /**
    * Prints dynamicType, then the dynamic property array: null prints null, otherwise each element
    * is indented on its own line with commas between elements. Next it prints shares as a decimal
    * int, and level through its own string form or as null. With shares set to 2000, that line
    * reads "shares = 2000".
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.SharesInfo) {\n");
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
      objString.append("shares = ");
      objString.append(getShares());
      objString.append(",\n");
      objString.append("   ");
      objString.append("level = ");
      objString.append(getLevel());
      objString.append("\n}");
      return objString.toString();
   }
}
