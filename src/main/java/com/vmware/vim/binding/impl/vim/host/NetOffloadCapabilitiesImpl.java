/*
 * Carries three optional network offload flags as nullable Booleans, set together through the
 * three-argument constructor or separately through setters. Each flag has an is- and a get-
 * accessor that return the same field, and null means the flag was never set. toString lists the
 * inherited dynamic type and properties, then the three flags, in the same indented layout as
 * NetCapabilitiesImpl.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NetOffloadCapabilities;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetOffloadCapabilitiesImpl extends DynamicDataImpl implements NetOffloadCapabilities {
   private static final long serialVersionUID = 1L;

   private Boolean csumOffload;
   private Boolean tcpSegmentation;
   private Boolean zeroCopyXmit;


   
   /**
    * All three flags start as null, not false.
    */
   public NetOffloadCapabilitiesImpl() {
   }   

   
   public NetOffloadCapabilitiesImpl(
      Boolean csumOffload,
      Boolean tcpSegmentation,
      Boolean zeroCopyXmit
   ) {
      this.csumOffload = csumOffload;
      this.tcpSegmentation = tcpSegmentation;
      this.zeroCopyXmit = zeroCopyXmit;
   }

   

   /**
    * Returns the field as it is, so a caller that unboxes it into a boolean gets a
    * NullPointerException while the flag is unset.
    */
   public Boolean isCsumOffload() {
      return this.csumOffload;
   }

   public Boolean getCsumOffload() {
      return this.csumOffload;
   }

   public void setCsumOffload(Boolean csumOffload) {
      this.csumOffload = csumOffload;
   }

   

   public Boolean isTcpSegmentation() {
      return this.tcpSegmentation;
   }

   public Boolean getTcpSegmentation() {
      return this.tcpSegmentation;
   }

   public void setTcpSegmentation(Boolean tcpSegmentation) {
      this.tcpSegmentation = tcpSegmentation;
   }

   

   public Boolean isZeroCopyXmit() {
      return this.zeroCopyXmit;
   }

   public Boolean getZeroCopyXmit() {
      return this.zeroCopyXmit;
   }

   public void setZeroCopyXmit(Boolean zeroCopyXmit) {
      this.zeroCopyXmit = zeroCopyXmit;
   }

   
   public String toString() {
      // 200 is a starting capacity only.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.NetOffloadCapabilities) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
		// A null array prints null; otherwise each element is indented through StringUtil.indent,
		// and every element but the last takes a trailing comma.
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; i++) {
				objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
      objString.append(",\n");
      // Nullable flags print as true, false or null.
      objString.append("   ").append("csumOffload = ").append(isCsumOffload()).append(",\n");
      objString.append("   ").append("tcpSegmentation = ").append(isTcpSegmentation()).append(",\n");
      objString.append("   ").append("zeroCopyXmit = ").append(isZeroCopyXmit()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
