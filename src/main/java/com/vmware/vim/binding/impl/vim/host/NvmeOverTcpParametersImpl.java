/*
 * Holds the address, port number and digest verification setting for an NVMe controller reached
 * over TCP, as a subtype of NvmeTransportParametersImpl. Values pass through the constructor or
 * setters unchanged and are returned by the getters. toString repeats the inherited dynamic type
 * and dynamic property output, then adds the three fields.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.NvmeOverTcpParameters;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>NvmeOverTcpParameters</code> specifies parameter information specific
 * to an NVMe controller that uses the NVMe over TCP protocol.
 */
public class NvmeOverTcpParametersImpl extends NvmeTransportParametersImpl implements NvmeOverTcpParameters {

   private static final long serialVersionUID = 1L;

   private java.lang.String address;

   /**
    * Integer, not int, so a missing port stays null instead of defaulting to 0. Auto-unboxing a
    * null result throws NullPointerException.
    */
   private java.lang.Integer portNumber;

   /**
    * Stored as a free-form String; nothing here checks it against a fixed set of values.
    */
   private java.lang.String digestVerification;

   public NvmeOverTcpParametersImpl() {
   }

   /**
    * The order is address, portNumber, digestVerification, which differs from the RDMA
    * constructor's address, addressFamily, portNumber. A String and an Integer in the wrong slots
    * fail to compile, which catches most swaps.
    */
   public NvmeOverTcpParametersImpl(java.lang.String address,
                                    java.lang.Integer portNumber,
                                    java.lang.String digestVerification) {
      this.address = address;

      this.portNumber = portNumber;

      this.digestVerification = digestVerification;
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
   public java.lang.Integer getPortNumber() {
      return this.portNumber;
   }

   @Override
   public void setPortNumber(java.lang.Integer portNumber) {
      this.portNumber = portNumber;
   }

   @Override
   public java.lang.String getDigestVerification() {
      return this.digestVerification;
   }

   @Override
   public void setDigestVerification(java.lang.String digestVerification) {
      this.digestVerification = digestVerification;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.NvmeOverTcpParameters) {\n");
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
      objString.append("   ").append("portNumber = ").append(getPortNumber()).append(",\n");
      // A null digestVerification prints as "null", the same as the literal string "null" would.
      objString.append("   ").append("digestVerification = ").append(getDigestVerification()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
