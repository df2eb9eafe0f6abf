/*
 * Extends the target record from TargetInfoImpl with one extra string, the device type, and
 * renders all of these values as text. The superclass keeps name and configurationTag, and this
 * class reads them back only through getName and getConfigurationTag while building its string, so
 * it holds no copy of them.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.QATInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * QAT device information.
 */

public
class QATInfoImpl
   extends TargetInfoImpl
   implements QATInfo
{

   private static final long
      serialVersionUID = 1L;


   /**
    * Nullable; toString prints null while it is unset.
    */
   private String deviceType;




   public
   QATInfoImpl()
   {
      // Nothing.
   }




   /**
    * Passes name and configurationTag to the superclass constructor, which Java requires to run
    * first, then stores deviceType; none of the three values is checked.
    */
   public
   QATInfoImpl(

      String
         name,

      String[]
         configurationTag,

      String
         deviceType
   )
   {
      super(

         name,

         configurationTag
      );

      this.deviceType =
         deviceType;

   }





   @Override()
   public String
   getDeviceType()
   {
      return deviceType;
   }

   @Override()
   public void
   setDeviceType(
      String deviceType
   )
   {
      this.deviceType = deviceType;
   }




   @Override()
   public String
   toString()
   {
      int       i;

      StringBuilder objString =
         new StringBuilder(200);

      objString.append("(vim.vm.QATInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");


      objString.append(getDynamicType());


      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {

         objString.append("(vmodl.DynamicProperty) [\n");

         for (i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }


      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");


      objString.append(getName());


      objString.append(",\n");

      objString.append("   ");
      objString.append("configurationTag = ");

      if (getConfigurationTag() == null) {
         objString.append("null");
      }
      else {

         // Tag strings are appended without StringUtil.indent, a null tag prints as null, and an
         // empty array prints as an empty bracketed list.
         objString.append("(STRING) [\n");

         for (i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ");
            objString.append(getConfigurationTag()[i]);
            if (i < (getConfigurationTag().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }


      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceType = ");


      // deviceType is the only field owned here and comes last, after the inherited fields.
      objString.append(getDeviceType());


      objString.append("\n}");

      return objString.toString();
   }


}

// vim:ts=4:sw=4:expandtab:
