/*
 * Carries one gateway specification as a mutable value: three strings and an array of KeyValue
 * pairs, on top of the dynamic type and dynamic property fields inherited from DynamicDataImpl.
 * Either constructor fills the fields, and the getters and setters read and replace them one at a
 * time with no checks. toString renders every field, the inherited ones first, as an indented
 * multi-line block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.host.GatewaySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class GatewaySpecImpl
   extends DynamicDataImpl
   implements GatewaySpec {

   private static final long serialVersionUID = 1L;

   // Instance data

   private String gatewayType;
   private String gatewayId;
   private String trustVerificationToken;
   private KeyValue[] hostAuthParams;

   // Constructors

   public GatewaySpecImpl() {
   }

   /**
    * Assigns each argument as given, with no null checks; the array is stored by reference, so
    * later writes to the caller's array show through getHostAuthParams.
    */
   public GatewaySpecImpl(
      String gatewayType,
      String gatewayId,
      String trustVerificationToken,
      KeyValue[] hostAuthParams
   ) {
      this.gatewayType = gatewayType;
      this.gatewayId = gatewayId;
      this.trustVerificationToken = trustVerificationToken;
      this.hostAuthParams = hostAuthParams;
   }

   // Property accessors

   public String getGatewayType() {
      return this.gatewayType;
   }

   public void setGatewayType(String gatewayType) {
      this.gatewayType = gatewayType;
   }

   public String getGatewayId() {
      return this.gatewayId;
   }

   public void setGatewayId(String gatewayId) {
      this.gatewayId = gatewayId;
   }

   public String getTrustVerificationToken() {
      return this.trustVerificationToken;
   }

   public void setTrustVerificationToken(String trustVerificationToken) {
      this.trustVerificationToken = trustVerificationToken;
   }

   public KeyValue[] getHostAuthParams() {
      return this.hostAuthParams;
   }

   public void setHostAuthParams(KeyValue[] hostAuthParams) {
      this.hostAuthParams = hostAuthParams;
   }

   // Object methods

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows if the text runs longer, so adding
      // fields needs no change here.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.GatewaySpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // The comma goes after every element but the last, so two entries print as the first
            // with a trailing comma and the second without one.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("gatewayType = ");
      objString.append(getGatewayType());
      objString.append(",\n");
      objString.append("   ").append("gatewayId = ");
      objString.append(getGatewayId());
      objString.append(",\n");
      objString.append("   ").append("trustVerificationToken = ");
      objString.append(getTrustVerificationToken());
      objString.append(",\n");
      objString.append("   ").append("hostAuthParams = ");
      // A null array prints as null, while an empty array still prints the header and a closing
      // bracket with nothing between them.
      if (getHostAuthParams() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getHostAuthParams().length; i++) {
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing, and otherwise calls the element's own toString.
            objString.append("      ").append(StringUtil.indent(""+getHostAuthParams()[i], true));
            if (i < getHostAuthParams().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
