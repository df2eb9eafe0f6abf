package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ActiveDirectorySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.host.ActiveDirectorySpec} data object type provides information
 * that can be used to modify the Active Directory (AD) client configuration on
 * an ESX server.
 */
public class ActiveDirectorySpecImpl extends DynamicDataImpl
         implements ActiveDirectorySpec {
   private static final long serialVersionUID = 1L;
   // private fields
   private String changeOperation;
   private Specification spec;

   /**
    * Specifies a set of instance fields that can initialize a new instance of
    * {@code ActiveDirectorySpec} to default values.
    */
   public ActiveDirectorySpecImpl() {
      // default constructor
   }

   /**
    * Specifies a set of instance fields that can initialize a new instance of
    * {@code ActiveDirectorySpec} to the specified values.
    *
    * @param changeOperation The {@code changeOperation} instance field initialization value.
    * @param spec The {@code spec} instance field initialization value.
    */
   public ActiveDirectorySpecImpl(final String changeOperation, final Specification spec) {

      this.changeOperation = changeOperation;
      // Stores the spec reference itself, so later changes to that object appear here too.
      this.spec = spec;
   }

   /**
    * The {@code vim.host.ActiveDirectorySpec.Specification} type
    * provides configuration data settings for Active Directory (AD)
    * Authentication.
    */
    public static class SpecificationImpl extends DynamicDataImpl
            implements Specification {
      private static final long serialVersionUID = 1L;
      // private fields
      private String domainName;
      private String userName;
      /**
       * Held as a plain String for the life of this object; toString prints only whether it is
       * set.
       */
      private String password;
      private String camServer;
      private String thumbprint;
      /**
       * A null value means not set. Unboxing a null into a boolean throws NullPointerException.
       */
      private Boolean smartCardAuthenticationEnabled;
      /**
       * Stored and returned by reference, so edits to the caller's array show through this object.
       */
      private String[] smartCardTrustAnchors;

      /**
       * Specifies a set of instance fields that can initialize a new instance of
       * {@code ActiveDirectorySpec.Specification} to default values.
       */
      public SpecificationImpl() {
         // default constructor
      }

      /**
       * Specifies a set of instance fields that can initialize a new instance of
       * {@code ActiveDirectorySpec.Specification} to the specified values.
       *
       * @param domainName The {@code domainName} instance field initialization value.
       * @param userName The {@code userName} instance field initialization value.
       * @param password The {@code password} instance field initialization value.
       * @param camServer The {@code camServer} instance field initialization value.
       * @param thumbprint The {@code thumbprint} instance field initialization value.
       * @param smartCardAuthenticationEnabled The {@code smartCardAuthenticationEnabled} instance field initialization value.
       * @param smartCardTrustAnchors The {@code smartCardTrustAnchors} instance field initialization value.
       */
      public SpecificationImpl(final String domainName, final String userName,
               final String password, final String camServer,
               final String thumbprint,
               final Boolean smartCardAuthenticationEnabled,
               final String[] smartCardTrustAnchors) {

         this.domainName = domainName;
         this.userName = userName;
         this.password = password;
         this.camServer = camServer;
         this.thumbprint = thumbprint;
         this.smartCardAuthenticationEnabled = smartCardAuthenticationEnabled;
         this.smartCardTrustAnchors = smartCardTrustAnchors;
      }

      @Override
      public String getDomainName() {
         return this.domainName;
      }

      @Override
      public void setDomainName(final String domainName) {
         this.domainName = domainName;
      }

      /**
       * Name of the user in the Active Directory (AD) domain to be used for joining the
       * domain.
       */
      @Override
      public String getUserName() {
         return this.userName;
      }

      @Override
      public void setUserName(final String userName) {
         this.userName = userName;
      }

      /**
       * Password of the user in the account specified above.
       */
      @Override
      public String getPassword() {
         return this.password;
      }

      @Override
      public void setPassword(final String password) {
         this.password = password;
      }

      @Override
      public String getCamServer() {
         return this.camServer;
      }

      @Override
      public void setCamServer(final String camServer) {
         this.camServer = camServer;
      }

      @Override
      public String getThumbprint() {
         return this.thumbprint;
      }

      @Override
      public void setThumbprint(final String thumbprint) {
         this.thumbprint = thumbprint;
      }

      /**
       * If set to true, then smart card authentication is enabled.
       */
      @Override
      public Boolean isSmartCardAuthenticationEnabled() {
         // Reads the same field as getSmartCardAuthenticationEnabled; null is returned as is, not
         // turned into false.
         return this.smartCardAuthenticationEnabled;
      }

      /**
       * If set to true, then smart card authentication is enabled.
       */
      @Override
      public Boolean getSmartCardAuthenticationEnabled() {
         return this.smartCardAuthenticationEnabled;
      }

      @Override
      public void setSmartCardAuthenticationEnabled(final Boolean smartCardAuthenticationEnabled) {
         this.smartCardAuthenticationEnabled = smartCardAuthenticationEnabled;
      }

      /**
       * A list of trusted certificate authorities that should be used for smart card
       * authentication.
       */
      @Override
      public String[] getSmartCardTrustAnchors() {
         return this.smartCardTrustAnchors;
      }

      @Override
      public void setSmartCardTrustAnchors(final String[] smartCardTrustAnchors) {
         this.smartCardTrustAnchors = smartCardTrustAnchors;
      }

      /**
       * Returns this type's object-based string representation.
       * @return The generated string.
       */
      @Override
      public String toString() {
         // 0x168 is 360 characters, only an initial capacity; the builder grows past it.
         final StringBuilder objString = new StringBuilder(0x168);

         // The header reads vim.host.Specification, without the enclosing ActiveDirectorySpec.
         objString.append("(vim.host.Specification) {\n");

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
         objString.append("domainName");
         objString.append(" = ");
         objString.append(this.getDomainName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("userName");
         objString.append(" = ");
         // userName is printed as stored, unlike the password below; a null name prints "null".
         objString.append(this.getUserName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("password");
         objString.append(" = ");
         if (this.getPassword() == null) {
            objString.append("null");
         }
         else {
            // Only whether a password is set shows here. A null password prints "null"; any other
            // value, even an empty string, prints "(not shown)". Keep this masking, because every
            // other string field in this method is printed verbatim.
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("camServer");
         objString.append(" = ");
         objString.append(this.getCamServer());
         objString.append(",\n");
         objString.append("   ");
         objString.append("thumbprint");
         objString.append(" = ");
         objString.append(this.getThumbprint());
         objString.append(",\n");
         objString.append("   ");
         objString.append("smartCardAuthenticationEnabled");
         objString.append(" = ");
         objString.append(this.isSmartCardAuthenticationEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("smartCardTrustAnchors");
         objString.append(" = ");
         if (this.getSmartCardTrustAnchors() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getSmartCardTrustAnchors().length; i++) {
               objString.append("      ");
               // Each anchor is printed in full, unquoted, on its own line; a null entry prints
               // "null".
               objString.append(this.getSmartCardTrustAnchors()[i]);
               if (i < this.getSmartCardTrustAnchors().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }

   /**
    * Operation to be performed on the service that is specified below.
    */
   @Override
   public String getChangeOperation() {
      return this.changeOperation;
   }

   @Override
   public void setChangeOperation(final String changeOperation) {
      this.changeOperation = changeOperation;
   }

   /**
    * Actual specification for the directory service.
    */
   @Override
   public Specification getSpec() {
      return this.spec;
   }

   @Override
   public void setSpec(final Specification spec) {
      this.spec = spec;
   }

   /**
    * Returns this type's object-based string representation.
    * @return The generated string.
    */
   @Override
   public String toString() {
      // 0xA0 is 160 characters, an initial capacity only.
      final StringBuilder objString = new StringBuilder(0xA0);

      objString.append("(vim.host.ActiveDirectorySpec) {\n");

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
      objString.append("changeOperation");
      objString.append(" = ");
      // changeOperation is printed as stored; a null value prints "null".
      objString.append(this.getChangeOperation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("spec");
      objString.append(" = ");
      if (this.getSpec() == null) {
         objString.append("null");
      }
      else {
         // The nested spec is printed through its own toString, so its password stays masked
         // inside this output as well.
         objString.append(StringUtil.indent("" + this.getSpec(), false));
      }
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
