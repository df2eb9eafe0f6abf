/*
 * Carries the parameters of an NVMe connect request as a mutable data object. The adapter name and
 * transport parameters are stored by the NvmeSpecImpl superclass through the constructor's super
 * call. The subsystem name, controller id, admin queue size and keep-alive timeout live here as
 * boxed values that may be null. Callers either pass all six values to the full constructor or
 * start from the no-argument constructor and fill fields with setters, and no method checks a
 * value. toString renders every field, inherited ones included, as an indented multi-line block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.NvmeConnectSpec;
import com.vmware.vim.binding.vim.host.NvmeTransportParameters;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NvmeConnectSpecImpl extends NvmeSpecImpl
   implements NvmeConnectSpec {
   private static final long serialVersionUID = 1L;


   private String subnqn;



   /**
    * Boxed Integer rather than int, so null can stand for a value that was never set; the same
    * holds for the two fields below.
    */
   private Integer controllerId;



   private Integer adminQueueSize;



   private Integer keepAliveTimeout;


   /**
    * Leaves every field declared here null; the inherited fields get whatever the superclass
    * no-argument constructor gives them.
    */
   public NvmeConnectSpecImpl() {
   }
   

   
   public NvmeConnectSpecImpl(
         final String hbaName,
         final NvmeTransportParameters transportParameters,
         final String subnqn,
         final Integer controllerId,
         final Integer adminQueueSize,
         final Integer keepAliveTimeout) {
      
      // The adapter name and transport parameters are handed to the superclass, so this class
      // reads them back only through getHbaName and getTransportParameters.
      super(hbaName,
            transportParameters);
      this.subnqn = subnqn;
      this.controllerId = controllerId;
      this.adminQueueSize = adminQueueSize;
      this.keepAliveTimeout = keepAliveTimeout;
   }

   public String getSubnqn() {
      return this.subnqn;
   }


   public void setSubnqn(String subnqn) {
      this.subnqn = subnqn;
   }

   public Integer getControllerId() {
      return this.controllerId;
   }


   public void setControllerId(Integer controllerId) {
      this.controllerId = controllerId;
   }

   public Integer getAdminQueueSize() {
      return this.adminQueueSize;
   }


   public void setAdminQueueSize(Integer adminQueueSize) {
      this.adminQueueSize = adminQueueSize;
   }

   public Integer getKeepAliveTimeout() {
      return this.keepAliveTimeout;
   }


   public void setKeepAliveTimeout(Integer keepAliveTimeout) {
      this.keepAliveTimeout = keepAliveTimeout;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.NvmeConnectSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last: with two properties the first line ends
         // in "," and the second does not. An empty array prints the opening bracket and then "
         // ]" on the next line, unlike null, which prints "null".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i],
                                    true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hbaName = ").append(getHbaName()).append(",\n");
      objString.append("   ").append("transportParameters = ");
      if (getTransportParameters() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTransportParameters(),
                                            false));
      }
      objString.append(",\n");
      // StringBuilder.append writes a null String or Integer as the text "null", so unset optional
      // fields show up that way.
      objString.append("   ").append("subnqn = ").append(getSubnqn()).append(",\n");
      objString.append("   ").append("controllerId = ").append(getControllerId()).append(",\n");
      objString.append("   ").append("adminQueueSize = ").append(getAdminQueueSize()).append(",\n");
      objString.append("   ").append("keepAliveTimeout = ").append(getKeepAliveTimeout()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
