package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.ActiveDirectoryInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.host.ActiveDirectoryInfo} data object type provides information
 * about the Active Directory (AD) client configuration on an ESX server.
 */
public class ActiveDirectoryInfoImpl extends DirectoryStoreInfoImpl
         implements ActiveDirectoryInfo {
   private static final long serialVersionUID = 1L;
   // private fields
   private String joinedDomain;
   private String[] trustedDomain;
   private String domainMembershipStatus;
   /**
    * A Boolean rather than a boolean, so null can mean the value was not set. Unboxing a null into
    * a boolean throws NullPointerException.
    */
   private Boolean smartCardAuthenticationEnabled;

   /**
    * Specifies a set of instance fields that can initialize a new instance of
    * {@code ActiveDirectoryInfo} to default values.
    */
   public ActiveDirectoryInfoImpl() {
      // default constructor
   }

   /**
    * Specifies a set of instance fields that can initialize a new instance of
    * {@code ActiveDirectoryInfo} to the specified values.
    *
    * @param enabled The {@code enabled} instance field initialization value.
    * @param joinedDomain The {@code joinedDomain} instance field initialization value.
    * @param trustedDomain The {@code trustedDomain} instance field initialization value.
    * @param domainMembershipStatus The {@code domainMembershipStatus} instance field initialization value.
    * @param smartCardAuthenticationEnabled The {@code smartCardAuthenticationEnabled} instance field initialization value.
    */
   public ActiveDirectoryInfoImpl(final boolean enabled,
            final String joinedDomain, final String[] trustedDomain,
            final String domainMembershipStatus,
            final Boolean smartCardAuthenticationEnabled) {

      // The enabled flag is kept by DirectoryStoreInfoImpl. This call must stay the first
      // statement, and toString reads the flag back through isEnabled().
      super(enabled);
      this.joinedDomain = joinedDomain;
      // The array is kept by reference, not copied, so caller changes show through.
      this.trustedDomain = trustedDomain;
      this.domainMembershipStatus = domainMembershipStatus;
      this.smartCardAuthenticationEnabled = smartCardAuthenticationEnabled;
   }

   @Override
   public String getJoinedDomain() {
      return this.joinedDomain;
   }

   @Override
   public void setJoinedDomain(final String joinedDomain) {
      this.joinedDomain = joinedDomain;
   }

   @Override
   public String[] getTrustedDomain() {
      return this.trustedDomain;
   }

   @Override
   public void setTrustedDomain(final String[] trustedDomain) {
      this.trustedDomain = trustedDomain;
   }

   @Override
   public String getDomainMembershipStatus() {
      return this.domainMembershipStatus;
   }

   @Override
   public void setDomainMembershipStatus(final String domainMembershipStatus) {
      this.domainMembershipStatus = domainMembershipStatus;
   }

   /**
    * This and getSmartCardAuthenticationEnabled both read the same field; neither name has
    * separate state behind it.
    */
   @Override
   public Boolean isSmartCardAuthenticationEnabled() {
      return this.smartCardAuthenticationEnabled;
   }

   @Override
   public Boolean getSmartCardAuthenticationEnabled() {
      return this.smartCardAuthenticationEnabled;
   }

   @Override
   public void setSmartCardAuthenticationEnabled(final Boolean smartCardAuthenticationEnabled) {
      this.smartCardAuthenticationEnabled = smartCardAuthenticationEnabled;
   }

   /**
    * Returns this type's object-based string representation.
    * @return The generated string.
    */
   @Override
   public String toString() {
      // 0x118 is 280 characters, larger than the 160 used for smaller types; it is only an initial
      // capacity.
      final StringBuilder objString = new StringBuilder(0x118);

      objString.append("(vim.host.ActiveDirectoryInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled");
      objString.append(" = ");
      objString.append(this.isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("joinedDomain");
      objString.append(" = ");
      // No null check is needed for plain strings, because StringBuilder writes a null String as
      // "null".
      objString.append(this.getJoinedDomain());
      objString.append(",\n");
      objString.append("   ");
      objString.append("trustedDomain");
      objString.append(" = ");
      if (this.getTrustedDomain() == null) {
         objString.append("null");
      }
      else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getTrustedDomain().length; i++) {
            objString.append("      ");
            // Domain names are printed unquoted, one per line.
            objString.append(this.getTrustedDomain()[i]);
            if (i < this.getTrustedDomain().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("domainMembershipStatus");
      objString.append(" = ");
      objString.append(this.getDomainMembershipStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("smartCardAuthenticationEnabled");
      objString.append(" = ");
      // A null Boolean prints as "null"; otherwise the output is "true" or "false".
      objString.append(this.isSmartCardAuthenticationEnabled());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
