/*
 * Pairs a service id string with a startup policy string in a mutable bean. toString lists both
 * after the dynamic type and dynamic property entries.
 */
package com.vmware.vim.binding.impl.vim.host;

public class ServiceConfigImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.ServiceConfig {
   private static final long serialVersionUID = 1L;

   private java.lang.String serviceId;
   private java.lang.String startupPolicy;

   public ServiceConfigImpl() {
   }

   /**
    * Both parameters are strings, so swapping them still compiles; values are stored as given,
    * with no validation.
    */
   public ServiceConfigImpl(
      java.lang.String serviceId,
      java.lang.String startupPolicy
   ) {
      this.serviceId = serviceId;
      this.startupPolicy = startupPolicy;
   }

   @Override
   public java.lang.String getServiceId() {
      return this.serviceId;
   }

   @Override
   public void setServiceId(
      java.lang.String serviceId
   ) {
      this.serviceId = serviceId;
   }

   @Override
   public java.lang.String getStartupPolicy() {
      return this.startupPolicy;
   }

   @Override
   public void setStartupPolicy(
      java.lang.String startupPolicy
   ) {
      this.startupPolicy = startupPolicy;
   }

   @Override
   public java.lang.String toString() {
      // 160 is a starting size only; the builder grows if the property list is long.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.ServiceConfig) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("serviceId = ");
      // Neither field is null-checked; StringBuilder prints a missing value as null.
      objString.append(getServiceId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("startupPolicy = ");
      // Any string is accepted here, because nothing in this class limits the policy to a set of
      // values; being last, it gets no trailing comma.
      objString.append(getStartupPolicy());

      objString.append("\n}");

      return objString.toString();
   }

}
