/*
 * Implements the nested data types of the SessionManager interface: a ticket holding a user name
 * and a password file path, a service ticket describing a host with its certificate thumbprints
 * and a ticket type, and a base request spec with two subtypes. One subtype names a MethodName
 * value; the other holds a method string and a URL string. Each class extends DynamicDataImpl,
 * keeps its values in private fields set through a constructor or setters, and renders itself
 * through toString in a shared layout. No field is checked or copied, so any value, null included,
 * is stored and later printed as given.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.vm.CertThumbprint;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class contains implementations of nested classes defined in
 * {@link com.vmware.vim.binding.vim.SessionManager}.
 */
public class SessionManager_Impl {
   /**
    * Pairs a user name with a password file path. Both stay null after the no-argument constructor
    * until the setters or the two-argument constructor fill them.
    */
   public static class LocalTicketImpl extends DynamicDataImpl
      implements SessionManager.LocalTicket
   {
      /**
       * The serial version is fixed so that serialized instances keep matching this class for as
       * long as the value is left unchanged.
       */
      private static final long serialVersionUID = 1L;

      private String userName;

      private String passwordFilePath;

      public LocalTicketImpl() {}

      public LocalTicketImpl(
         final String userName,
         final String passwordFilePath)
      {
         this.userName = userName;
         this.passwordFilePath = passwordFilePath;
      }

      @Override
      public String getUserName() {
         return this.userName;
      }

      @Override
      public void setUserName(final String userName) {
         this.userName = userName;
      }

      @Override
      public String getPasswordFilePath() {
         return this.passwordFilePath;
      }

      @Override
      public void setPasswordFilePath(final String passwordFilePath) {
         this.passwordFilePath = passwordFilePath;
      }

      /**
       * Builds a brace-delimited, multi-line text. It holds the type label, dynamicType, the
       * dynamic property array, then userName and passwordFilePath, each on its own line indented
       * by three spaces. The initial capacity of 160 is only a sizing hint, and the builder grows
       * if the text is longer.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.LocalTicket) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the word null, while an empty array prints an opening and a closing
         // bracket with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is turned into text by concatenation with an empty string, so a null
            // element prints as null rather than throwing. The text is then handed to
            // StringUtil.indent and placed on its own line, indented by six spaces.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
               // Only elements before the last get a trailing comma. With two properties, index 0
               // gets a comma and index 1 (length - 1) does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("userName = ");
         // StringBuilder.append prints a null user name or path as the text null.
         objString.append(getUserName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("passwordFilePath = ");
         objString.append(getPasswordFilePath());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Describes a service ticket. The thumbprint array is stored by reference, so later changes the
    * caller makes to that array show up in this object and in its printed text.
    */
   public static class GenericServiceTicketImpl extends DynamicDataImpl
      implements SessionManager.GenericServiceTicket
   {
      private static final long serialVersionUID = 1L;

      private String id;

      private String hostName;

      private String sslThumbprint;

      private CertThumbprint[] certThumbprintList;

      private String ticketType;

      public GenericServiceTicketImpl() {}

      public GenericServiceTicketImpl(
         final String id,
         final String hostName,
         final String sslThumbprint,
         final CertThumbprint[] certThumbprintList,
         final String ticketType)
      {
         this.id = id;
         this.hostName = hostName;
         this.sslThumbprint = sslThumbprint;
         // Assigns the caller's array directly, with no copy and no check for null or empty.
         this.certThumbprintList = certThumbprintList;
         this.ticketType = ticketType;
      }

      @Override
      public String getId() {
         return this.id;
      }

      @Override
      public void setId(final String id) {
         this.id = id;
      }

      @Override
      public String getHostName() {
         return this.hostName;
      }

      @Override
      public void setHostName(final String hostName) {
         this.hostName = hostName;
      }

      @Override
      public String getSslThumbprint() {
         return this.sslThumbprint;
      }

      @Override
      public void setSslThumbprint(final String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }

      @Override
      public CertThumbprint[] getCertThumbprintList() {
         // Returns the stored array itself, so writing to its elements changes this ticket.
         return this.certThumbprintList;
      }

      @Override
      public void setCertThumbprintList(final CertThumbprint[] certThumbprintList) {
         this.certThumbprintList = certThumbprintList;
      }

      @Override
      public String getTicketType() {
         return this.ticketType;
      }

      @Override
      public void setTicketType(final String ticketType) {
         this.ticketType = ticketType;
      }

      /**
       * Follows the same layout as the other classes here, then adds id, hostName, sslThumbprint,
       * the certificate thumbprint list and ticketType. The id line is the one field whose value
       * never reaches the output.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.GenericServiceTicket) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("id = ");
         // The ticket id is secret, so only its presence is printed.
         if (getId() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("hostName = ");
         objString.append(getHostName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("sslThumbprint = ");
         objString.append(getSslThumbprint());
         objString.append(",\n");
         objString.append("   ");
         objString.append("certThumbprintList = ");
         // The thumbprint list is printed under the same rules as the dynamic property array. Null
         // prints null, an empty array prints empty brackets, and each element goes through
         // StringUtil.indent on its own line with commas between elements.
         if (getCertThumbprintList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.CertThumbprint) [\n");
            for (int i = 0; i < getCertThumbprintList().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getCertThumbprintList()[i], true));
               if (i < getCertThumbprintList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("ticketType = ");
         objString.append(getTicketType());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Carries no fields of its own. It serves as the base type for the two request spec classes
    * below, and each of them replaces its toString.
    */
   public static class ServiceRequestSpecImpl extends DynamicDataImpl
      implements SessionManager.ServiceRequestSpec
   {
      private static final long serialVersionUID = 1L;

      public ServiceRequestSpecImpl() {}

      /**
       * Prints only the type label, dynamicType and the dynamic property array, closing with a
       * newline and a brace straight after the array.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.ServiceRequestSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A request spec whose method is a MethodName value rather than a string.
    */
   public static class VmomiServiceRequestSpecImpl extends ServiceRequestSpecImpl
      implements SessionManager.VmomiServiceRequestSpec
   {
      private static final long serialVersionUID = 1L;

      private MethodName method;

      public VmomiServiceRequestSpecImpl() {}

      public VmomiServiceRequestSpecImpl(
         final MethodName method)
      {
         this.method = method;
      }

      @Override
      public MethodName getMethod() {
         return this.method;
      }

      @Override
      public void setMethod(final MethodName method) {
         this.method = method;
      }

      /**
       * Repeats the base layout in full instead of calling the superclass version, so the label
       * reads vim.VmomiServiceRequestSpec and a method line follows the dynamic properties. Any
       * change to the base format must be made here too.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.VmomiServiceRequestSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("method = ");
         // The MethodName is appended through its own string form, or as null if it is unset.
         objString.append(getMethod());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A request spec holding a method and a URL as plain strings. Neither value is parsed or
    * checked.
    */
   public static class HttpServiceRequestSpecImpl extends ServiceRequestSpecImpl
      implements SessionManager.HttpServiceRequestSpec
   {
      private static final long serialVersionUID = 1L;

      private String method;

      private String url;

      public HttpServiceRequestSpecImpl() {}

      public HttpServiceRequestSpecImpl(
         final String method,
         final String url)
      {
         this.method = method;
         this.url = url;
      }

      @Override
      public String getMethod() {
         return this.method;
      }

      @Override
      public void setMethod(final String method) {
         this.method = method;
      }

      @Override
      public String getUrl() {
         return this.url;
      }

      @Override
      public void setUrl(final String url) {
         this.url = url;
      }

      /**
       * Uses the same layout as the base spec, with method and url lines added after the dynamic
       * properties. Null values print as null.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.HttpServiceRequestSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("method = ");
         objString.append(getMethod());
         objString.append(",\n");
         objString.append("   ");
         objString.append("url = ");
         objString.append(getUrl());
         objString.append("\n}");
         return objString.toString();
      }
   }

}
