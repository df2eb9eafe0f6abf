/*
 * Models a PTP configuration as an optional domain number and an array of PtpPort entries, such as
 * the nested PtpPortImpl with its index, device type, device name and IP settings. Both classes
 * are plain holders over DynamicDataImpl: setters store values as given and getters return them,
 * with no validation. Each toString builds a bracketed, indented text block. The outer one embeds
 * each port's own multi-line output inside its port list, so port text appears nested one level
 * deeper.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.PtpConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PtpConfigImpl extends DynamicDataImpl implements PtpConfig {

   private static final long              serialVersionUID  = 1L;

   /**
    * Boxed Integer, so an unset domain stays null and prints as null, unlike the primitive port
    * index.
    */
   private Integer                        domain;
   /**
    * Stored by reference; the getter returns this same array, so changes made through it alter
    * this object.
    */
   private PtpPort[]                      port;

   public PtpConfigImpl() {
   }

   public PtpConfigImpl(Integer domain, PtpPort[] port)
   {
      this.domain = domain;
      this.port = port;
   }

   /**
    * Being static, a port needs no enclosing PtpConfigImpl and can be built on its own and set
    * into any config.
    */
   public static class PtpPortImpl extends DynamicDataImpl implements PtpPort {

      private static final long              serialVersionUID  = 1L;

      /**
       * Primitive int: it is 0 after the no-argument constructor, so an unset index cannot be told
       * apart from index 0.
       */
      private int                            index;
      private String                         deviceType;
      private String                         device;
      private IpConfig                       ipConfig;

      public PtpPortImpl() {
      }

      public PtpPortImpl(int index, String deviceType, String device, IpConfig ipConfig)
      {
         this.index = index;
         this.deviceType = deviceType;
         this.device = device;
         this.ipConfig = ipConfig;
      }

      @Override
      public int getIndex() {
         return this.index;
      }

      @Override
      public void setIndex(int index) {
         this.index = index;
      }

      @Override
      public String getDeviceType() {
         return this.deviceType;
      }

      @Override
      public void setDeviceType(String deviceType) {
         this.deviceType = deviceType;
      }

      @Override
      public String getDevice() {
         return this.device;
      }

      @Override
      public void setDevice(String device) {
         this.device = device;
      }

      @Override
      public IpConfig getIpConfig() {
         return this.ipConfig;
      }

      @Override
      public void setIpConfig(IpConfig ipConfig) {
         this.ipConfig = ipConfig;
      }

      @Override
      public String toString() {
         // Starting capacity only; the buffer grows if the nested IP settings print longer.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.PtpPort) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("index = ").append(this.getIndex()).append(",\n");
         objString.append("   ").append("deviceType = ").append(this.getDeviceType()).append(",\n");
         objString.append("   ").append("device = ").append(this.getDevice()).append(",\n");
         objString.append("   ").append("ipConfig = ");
         if (this.getIpConfig() == null) {
            objString.append("null");
         } else {
            // A single nested object rather than a list: its text goes through StringUtil.indent
            // with false, unlike the true used for list elements, and gets no brackets or
            // separators.
            objString.append(StringUtil.indent("" + this.getIpConfig(), false));
         }
         // ipConfig is the last field, so only a newline follows it.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   @Override
   public Integer getDomain() {
      return this.domain;
   }

   @Override
   public void setDomain(Integer domain) {
      this.domain = domain;
   }

   @Override
   public PtpPort[] getPort() {
      return this.port;
   }

   @Override
   public void setPort(PtpPort[] port) {
      this.port = port;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.PtpConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null domain appends the text null, because StringBuilder.append(Object) prints null
      // references that way.
      objString.append("   ").append("domain = ").append(this.getDomain()).append(",\n");
      objString.append("   ").append("port = ");
      if (this.getPort() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.PtpPort) [\n");
         for (int i = 0; i < this.getPort().length; i++) {
            // Each port's multi-line text is passed through StringUtil.indent before being placed
            // under the port list.
            objString.append("      ").append(StringUtil.indent("" + this.getPort()[i], true));
            // Separator only between entries: with two ports, only the first line gets a comma.
            if (i < this.getPort().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // port is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
