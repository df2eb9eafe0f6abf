/*
 * Groups two nested data classes; the outer class declares no fields or methods of its own.
 * ConfigImpl holds four strings, an endpoint and three certificate values, while CSRSpecImpl holds
 * five strings and an array of alternative names. Both can be built empty and filled through
 * setters, or built in one call with every field, and no method validates, trims or derives any
 * value. Each toString prints a header, the inherited dynamicType and dynamicProperty, then its
 * fields in declaration order. Fields sit one per line with three-space indentation, and arrays
 * appear as bracketed blocks with six-space element indentation.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SphereletManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SphereletManager_Impl {
   /**
    * Stores four strings as given; toString writes each certificate string out in full, so any
    * text holding this object's toString contains them.
    */
   public static class ConfigImpl extends DynamicDataImpl implements SphereletManager.Config {
      private static final long serialVersionUID = 1L;

      private String apiEndpoint;
      private String clientCertificate;
      private String serverCertificate;
      private String caCertificate;

      public ConfigImpl() {
      }

      /**
       * All four parameters are Strings assigned positionally, so passing them in the wrong order
       * compiles and silently stores swapped values.
       */
      public ConfigImpl(String apiEndpoint, String clientCertificate, String serverCertificate, String caCertificate) {
         this.apiEndpoint = apiEndpoint;
         this.clientCertificate = clientCertificate;
         this.serverCertificate = serverCertificate;
         this.caCertificate = caCertificate;
      }

      public String getApiEndpoint() {
         return this.apiEndpoint;
      }

      public void setApiEndpoint(String apiEndpoint) {
         this.apiEndpoint = apiEndpoint;
      }

      public String getClientCertificate() {
         return this.clientCertificate;
      }

      public void setClientCertificate(String clientCertificate) {
         this.clientCertificate = clientCertificate;
      }

      public String getServerCertificate() {
         return this.serverCertificate;
      }

      public void setServerCertificate(String serverCertificate) {
         this.serverCertificate = serverCertificate;
      }

      public String getCaCertificate() {
         return this.caCertificate;
      }

      public void setCaCertificate(String caCertificate) {
         this.caCertificate = caCertificate;
      }

      /**
       * Reads every value through its getter, so a subclass override of a getter changes the
       * printed text. The 240-character capacity is only a starting size.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.Config) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints null, while an empty one prints the bracket header
         // followed by "   ]".
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               // Concatenating with "" makes a null element print null instead of throwing, before
               // the text goes through StringUtil.indent with true.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Commas go after every element but the last; with two elements only index 0 gets
               // one.
               if(i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("apiEndpoint = ");
         // A null string is appended as the text null, so an unset field and the literal word look
         // the same here.
         objString.append(this.getApiEndpoint());
         objString.append(",\n");
         objString.append("   ");
         objString.append("clientCertificate = ");
         objString.append(this.getClientCertificate());
         objString.append(",\n");
         objString.append("   ");
         objString.append("serverCertificate = ");
         objString.append(this.getServerCertificate());
         objString.append(",\n");
         objString.append("   ");
         objString.append("caCertificate = ");
         // caCertificate is the last field, so it ends with a newline rather than a comma before
         // the closing brace.
         objString.append(this.getCaCertificate());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Five strings and one string array, stored as given with no checks on format or presence.
    */
   public static class CSRSpecImpl extends DynamicDataImpl implements SphereletManager.CSRSpec {
      private static final long serialVersionUID = 1L;

      private String country;
      private String state;
      private String city;
      private String organization;
      private String hostName;
      private String[] altName;

      public CSRSpecImpl() {
      }

      /**
       * Five adjacent String parameters are assigned by position, and the altName array is kept by
       * reference, not copied.
       */
      public CSRSpecImpl(String country, String state, String city, String organization, String hostName, String[]
              altName) {
         this.country = country;
         this.state = state;
         this.city = city;
         this.organization = organization;
         this.hostName = hostName;
         this.altName = altName;
      }

      public String getCountry() {
         return this.country;
      }

      public void setCountry(String country) {
         this.country = country;
      }

      public String getState() {
         return this.state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public String getCity() {
         return this.city;
      }

      public void setCity(String city) {
         this.city = city;
      }

      public String getOrganization() {
         return this.organization;
      }

      public void setOrganization(String organization) {
         this.organization = organization;
      }

      public String getHostName() {
         return this.hostName;
      }

      public void setHostName(String hostName) {
         this.hostName = hostName;
      }

      public String[] getAltName() {
         return this.altName;
      }

      /**
       * Stores the caller's array itself; a later change to it by the caller is visible through
       * getAltName and toString.
       */
      public void setAltName(String[] altName) {
         this.altName = altName;
      }

      public String toString() {
         // Starting capacity 320, grown automatically if the text is longer.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.CSRSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("country = ");
         objString.append(this.getCountry());
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(this.getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("city = ");
         objString.append(this.getCity());
         objString.append(",\n");
         objString.append("   ");
         objString.append("organization = ");
         objString.append(this.getOrganization());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hostName = ");
         objString.append(this.getHostName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("altName = ");
         // null prints null and an empty array prints the header and "   ]". Otherwise each name
         // is appended directly: for {"a", "b"} the lines are "      a," and "      b", then "
         // ]".
         if(this.getAltName() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");

            for(int i = 0; i < this.getAltName().length; ++i) {
               objString.append("      ");
               objString.append(this.getAltName()[i]);
               if(i < this.getAltName().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         // altName is the last field, so the block closes with a newline and the brace instead of
         // ",\n".
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
