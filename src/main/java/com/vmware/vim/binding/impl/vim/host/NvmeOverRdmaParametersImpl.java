/*
 * Holds the address, address family and port number for an NVMe controller reached over RDMA, as a
 * subtype of NvmeTransportParametersImpl. Values go in through the constructor or setters
 * unchanged and come back through the getters. toString lists them after the inherited dynamic
 * type and dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.NvmeOverRdmaParameters;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NvmeOverRdmaParametersImpl extends NvmeTransportParametersImpl implements NvmeOverRdmaParameters {

   private static final long serialVersionUID = 1L;

   /**
    * Kept as a free-form String; no format check is made on the address or on addressFamily.
    */
   private java.lang.String address;

   private java.lang.String addressFamily;

   /**
    * Boxed Integer rather than int, so an unset port is null, distinct from 0. The no-arg
    * constructor leaves it null and toString prints "null". Unboxing the getter's result into an
    * int when it is null throws NullPointerException.
    */
   private java.lang.Integer portNumber;

   public NvmeOverRdmaParametersImpl() {
   }

   /**
    * Unlike the TCP class, the order here is address, addressFamily, portNumber, so calls cannot
    * be copied between the two constructors unchanged.
    */
   public NvmeOverRdmaParametersImpl(java.lang.String address,
                                     java.lang.String addressFamily,
                                     java.lang.Integer portNumber) {
      this.address = address;

      this.addressFamily = addressFamily;

      this.portNumber = portNumber;
   }

   @Override
   public java.lang.String getAddress() {
      return this.address;
   }

   @Override
   public void setAddress(java.lang.String address) {
      this.address = address;
   }

   @Override
   public java.lang.String getAddressFamily() {
      return this.addressFamily;
   }

   @Override
   public void setAddressFamily(java.lang.String addressFamily) {
      this.addressFamily = addressFamily;
   }

   @Override
   public java.lang.Integer getPortNumber() {
      return this.portNumber;
   }

   @Override
   public void setPortNumber(java.lang.Integer portNumber) {
      this.portNumber = portNumber;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.NvmeOverRdmaParameters) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("address = ").append(getAddress()).append(",\n");
      objString.append("   ").append("addressFamily = ").append(getAddressFamily()).append(",\n");
      // A null portNumber goes through append(Object) and prints "null"; a set one prints in
      // decimal.
      objString.append("   ").append("portNumber = ").append(getPortNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
