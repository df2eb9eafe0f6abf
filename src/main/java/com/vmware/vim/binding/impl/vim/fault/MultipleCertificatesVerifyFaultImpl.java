/*
 * Keeps, in the nested ThumbprintDataImpl, a port number paired with a thumbprint string as a
 * mutable DynamicDataImpl bean. Values arrive through the constructor or setters. Its toString
 * writes the inherited dynamic data, the port and the thumbprint as an indented text block.
 */
package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.MultipleCertificatesVerifyFault;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MultipleCertificatesVerifyFaultImpl
{

   public static class ThumbprintDataImpl extends DynamicDataImpl
      implements MultipleCertificatesVerifyFault.ThumbprintData {

      private static final long serialVersionUID = 1L;
      /**
       * This is a primitive int, so it defaults to 0 and can never be null; no range is enforced,
       * so negative or over-65535 values are stored as given.
       */
      private int port;
      private String thumbprint;

      public ThumbprintDataImpl() {
      }

      /**
       * Neither argument is checked; a null thumbprint prints as "null".
       */
      public ThumbprintDataImpl(int port, String thumbprint)
      {
         this.port = port;
         this.thumbprint = thumbprint;
      }

      public int getPort() {
         return this.port;
      }

      public void setPort(int port) {
         this.port = port;
      }

      public String getThumbprint() {
         return this.thumbprint;
      }

      public void setThumbprint(String thumbprint) {
         this.thumbprint = thumbprint;
      }

      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.fault.ThumbprintData) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) 
         {
            objString.append("null");
         } 
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) 
            {
               objString.append("      ");   
               objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) 
               {
                  objString.append(",");
               }
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("port = ");
         // append(int) writes the port in decimal, so 443 becomes "443"; a bean from the no-arg
         // constructor shows "port = 0".
         objString.append(getPort());
         objString.append(",\n");
         objString.append("   ");
         objString.append("thumbprint = ");
         objString.append(getThumbprint());
         // The thumbprint line is the last one, so it ends without a comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
