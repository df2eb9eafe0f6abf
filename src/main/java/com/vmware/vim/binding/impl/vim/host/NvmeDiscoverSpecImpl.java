/*
 * Holds the parameters of an NVMe discovery request: the adapter name and transport parameters
 * kept by the NvmeSpecImpl superclass, plus two optional Boolean flags stored here. Each flag can
 * be read through both an is-prefixed and a get-prefixed getter that return the same field, and is
 * written through one setter. toString prints the inherited values and then the flags.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.NvmeDiscoverSpec;
import com.vmware.vim.binding.vim.host.NvmeTransportParameters;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NvmeDiscoverSpecImpl extends NvmeSpecImpl
   implements NvmeDiscoverSpec {
   private static final long serialVersionUID = 1L;


   /**
    * Boolean object rather than boolean, so null is a third state alongside true and false; the
    * same holds for rootDiscoveryController.
    */
   private Boolean autoConnect;



   private Boolean rootDiscoveryController;


   public NvmeDiscoverSpecImpl() {
   }
   

   
   public NvmeDiscoverSpecImpl(
         final String hbaName,
         final NvmeTransportParameters transportParameters,
         final Boolean autoConnect,
         final Boolean rootDiscoveryController) {
      
      super(hbaName,
            transportParameters);
      this.autoConnect = autoConnect;
      this.rootDiscoveryController = rootDiscoveryController;
   }

   /**
    * Returns the Boolean object, so a caller that unboxes it to boolean gets a
    * NullPointerException when the flag was never set.
    */
   public Boolean isAutoConnect() {
      return this.autoConnect;
   }

   /**
    * Reads the same field as isAutoConnect; either getter gives the same result.
    */
   public Boolean getAutoConnect() {
      return this.autoConnect;
   }


   public void setAutoConnect(Boolean autoConnect) {
      this.autoConnect = autoConnect;
   }

   public Boolean isRootDiscoveryController() {
      return this.rootDiscoveryController;
   }

   public Boolean getRootDiscoveryController() {
      return this.rootDiscoveryController;
   }


   public void setRootDiscoveryController(Boolean rootDiscoveryController) {
      this.rootDiscoveryController = rootDiscoveryController;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.NvmeDiscoverSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // Printing through isAutoConnect gives "null" for an unset flag, since
      // StringBuilder.append(Object) writes null as "null".
      objString.append("   ").append("autoConnect = ").append(isAutoConnect()).append(",\n");
      objString.append("   ").append("rootDiscoveryController = ").append(isRootDiscoveryController()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
