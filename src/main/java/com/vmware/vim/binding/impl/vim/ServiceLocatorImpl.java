/*
 * Describes how to reach a service instance: its UUID, its URL, a credential and a TLS thumbprint.
 * The credential is modelled as a small class hierarchy. CredentialImpl supplies the common base,
 * NamePasswordImpl adds a user name and password, and SAMLCredentialImpl adds a token. When
 * ServiceLocatorImpl prints itself, the credential part comes from the runtime credential class's
 * own toString. Both credential subclasses print only whether the password or token is null, never
 * its value.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceLocator;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The top-level locator itself; the credential classes are nested in it and inherit from
 * DynamicDataImpl through CredentialImpl.
 */
public class ServiceLocatorImpl
         extends DynamicDataImpl
         implements ServiceLocator {

   private static final long serialVersionUID = 1L;

   /**
    * No-argument constructor
    */
   public ServiceLocatorImpl() {
      // Leaves all four locator fields null.
      super();
   }

   /**
    * Constructor that assigns fields <code>instanceUuid</code>,
    * <code>url</code>, <code>credential</code>, and
    * <code>sslThumbprint</code>.
    */
   public ServiceLocatorImpl(String instanceUuid, String url, ServiceLocator.Credential credential,
      String sslThumbprint) {
      // Stores the arguments as given without validation; credential may be any
      // ServiceLocator.Credential implementation, or null.
      super();
      this.instanceUuid = instanceUuid;
      this.url = url;
      this.credential = credential;
      this.sslThumbprint = sslThumbprint;
   }

   private String instanceUuid;

   /**
    * Gets instanceUuid.
    */
   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   /**
    * Sets instanceUuid.
    */
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   private String url;

   /**
    * Gets url.
    */
   public String getUrl() {
      return this.url;
   }

   /**
    * Sets url.
    */
   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * Declared as the interface type, so it can hold a NamePasswordImpl, a SAMLCredentialImpl or
    * another implementation.
    */
   private ServiceLocator.Credential credential;

   /**
    * Gets credential.
    */
   public ServiceLocator.Credential getCredential() {
      return this.credential;
   }

   /**
    * Sets credential.
    */
   public void setCredential(ServiceLocator.Credential credential) {
      this.credential = credential;
   }

   private String sslThumbprint;

   /**
    * Gets sslThumbprint.
    */
   public String getSslThumbprint() {
      return this.sslThumbprint;
   }

   /**
    * Sets sslThumbprint.
    */
   public void setSslThumbprint(String sslThumbprint) {
      this.sslThumbprint = sslThumbprint;
   }

   /**
    * @see com.vmware.vim.binding.vim.ServiceLocator.Credential
    */
   public static class CredentialImpl
            extends DynamicDataImpl
            implements ServiceLocator.Credential {

      /**
       * CredentialImpl declares no fields or constructors of its own, so it carries only the
       * dynamic type and properties it inherits from DynamicDataImpl.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Generates a readable dump of this Credential data object.
       */
      public String toString() {
         // Prints just the two inherited values, which is why 80 characters of starting capacity
         // suffice in most cases.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.Credential) {\n");
         
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty").append(" = ");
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
         // With no further fields, dynamicProperty closes the block with a bare newline.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.vim.ServiceLocator.NamePassword
    */
   public static class NamePasswordImpl
            extends CredentialImpl
            implements ServiceLocator.NamePassword {

      /**
       * Adds a user name and password to the base credential; its toString replaces the base one
       * entirely.
       */
      private static final long serialVersionUID = 1L;

      /**
       * No-argument constructor
       */
      public NamePasswordImpl() {
         super();
      }

      /**
       * Constructor that assigns fields <code>username</code> and
       * <code>password</code>.
       */
      public NamePasswordImpl(String username, String password) {
         // super() runs the implicit CredentialImpl constructor before the two fields are
         // assigned.
         super();
         this.username = username;
         this.password = password;
      }

      private String username;

      /**
       * Gets username.
       */
      public String getUsername() {
         return this.username;
      }

      /**
       * Sets username.
       */
      public void setUsername(String username) {
         this.username = username;
      }

      /**
       * Stored as a plain String and returned unchanged by getPassword; only toString withholds
       * it.
       */
      private String password;

      /**
       * Gets password.
       */
      public String getPassword() {
         return this.password;
      }

      /**
       * Sets password.
       */
      public void setPassword(String password) {
         this.password = password;
      }

      /**
       * Generates a readable dump of this NamePassword data object.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.NamePassword) {\n");
         
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty").append(" = ");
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

         objString.append("   ").append("username").append(" = ").append(getUsername()).append(",\n");

         objString.append("   ").append("password").append(" = ");
         // The dump shows only whether a password is present. A non-null password, even an empty
         // one, prints "(not shown)", and only a null one prints "null".
         if (getPassword() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.vim.ServiceLocator.SAMLCredential
    */
   public static class SAMLCredentialImpl
            extends CredentialImpl
            implements ServiceLocator.SAMLCredential {

      /**
       * Carries a single token string in place of a name and password.
       */
      private static final long serialVersionUID = 1L;

      /**
       * No-argument constructor
       */
      public SAMLCredentialImpl() {
         super();
      }

      /**
       * Constructor that assigns field <code>token</code>.
       */
      public SAMLCredentialImpl(String token) {
         super();
         this.token = token;
      }

      /**
       * Stored and returned as is; no parsing or checks are applied.
       */
      private String token;

      /**
       * Gets token.
       */
      public String getToken() {
         return this.token;
      }

      /**
       * Sets token.
       */
      public void setToken(String token) {
         this.token = token;
      }

      /**
       * Generates a readable dump of this SAMLCredential data object.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.SAMLCredential) {\n");
         
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty").append(" = ");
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

         objString.append("   ").append("token").append(" = ");
         // Same rule as the password: any non-null token prints "(not shown)", so the token text
         // never appears in the dump.
         if (getToken() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Generates a readable dump of this ServiceLocator data object.
    */
   public String toString() {
      // Dumps the locator's own four fields after the inherited dynamic data.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.ServiceLocator) {\n");
      
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty").append(" = ");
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

      objString.append("   ").append("instanceUuid").append(" = ").append(getInstanceUuid()).append(",\n");

      objString.append("   ").append("url").append(" = ").append(getUrl()).append(",\n");

      objString.append("   ").append("credential").append(" = ");
      // "" + getCredential() calls the runtime class's toString, so a NamePasswordImpl credential
      // appears here with its password masked.
      if (getCredential() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCredential(), false));
      }
      objString.append(",\n");

      // sslThumbprint is the last field, so it is followed by a newline with no comma.
      objString.append("   ").append("sslThumbprint").append(" = ").append(getSslThumbprint()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
