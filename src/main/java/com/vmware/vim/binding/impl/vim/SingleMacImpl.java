/*
 * Holds one address string on top of the negate flag kept by MacAddressImpl. The two-argument
 * constructor passes negate up to the superclass and stores the address here unchanged, with no
 * format check. toString prints both in the common layout.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.SingleMac;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SingleMacImpl extends MacAddressImpl
   implements SingleMac
{
   private static final long serialVersionUID = 1L;

   private String address;

   /**
    * The no-argument form leaves address null and leaves negate to whatever MacAddressImpl sets by
    * default.
    */
   public SingleMacImpl() {}

   public SingleMacImpl(
      final Boolean negate,
      final String address)
   {
      // negate lives in the superclass, so it is printed through isNegate() rather than through a
      // field of this class.
      super(negate);
      this.address = address;
   }

   @Override
   public String getAddress() {
      return this.address;
   }

   @Override
   public void setAddress(final String address) {
      this.address = address;
   }

   /**
    * Lines appear in the order dynamicType, dynamic properties, negate, address. A null element in
    * the property array prints as null because it is concatenated with an empty string first.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.SingleMac) {\n");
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
      objString.append("negate = ");
      objString.append(isNegate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(getAddress());
      objString.append("\n}");
      return objString.toString();
   }
}
