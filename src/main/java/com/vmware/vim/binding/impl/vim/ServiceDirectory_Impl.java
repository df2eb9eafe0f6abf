/*
 * Holds the data-object implementation for a service endpoint, which stores an endpoint's key,
 * instance identifiers, protocol, URL, TLS thumbprint and certificate. Values arrive either all at
 * once through the eight-argument constructor or one at a time through the setters. The getters
 * read the fields back, and toString reads them through those getters. Dynamic type and dynamic
 * properties come from DynamicDataImpl and are printed ahead of the endpoint's own fields. Nothing
 * here validates input, so any field may be null.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no state or methods of its own and only serves as the enclosing scope for
 * ServiceEndpointImpl.
 */
public class ServiceDirectory_Impl {

   /**
    * @see com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint
    */
   public static class ServiceEndpointImpl
            extends DynamicDataImpl
            implements ServiceDirectory.ServiceEndpoint {

      /**
       * Pins the serialization version id; changing it would stop previously serialized instances
       * from being read back by Java serialization.
       */
      private static final long serialVersionUID = 1L;

      /**
       * No-argument constructor
       */
      public ServiceEndpointImpl() {
         // Leaves every endpoint field null; callers are expected to fill them in through the
         // setters.
         super();
      }

      /**
       * Constructor that assigns fields <code>key</code>, <code>instanceUuid</code>,
       * <code>instanceName</code>, <code>vcInstanceId</code>, <code>protocol</code>,
       * <code>url</code>, <code>sslThumbprint</code>, and <code>certificate</code>.
       */
      public ServiceEndpointImpl(String key, String instanceUuid, String instanceName,
         Integer vcInstanceId, String protocol, String url, String sslThumbprint,
         String certificate) {
         // Copies the arguments straight into the fields with no checks, so null or empty strings
         // are stored unchanged.
         super();
         this.key = key;
         this.instanceUuid = instanceUuid;
         this.instanceName = instanceName;
         this.vcInstanceId = vcInstanceId;
         this.protocol = protocol;
         this.url = url;
         this.sslThumbprint = sslThumbprint;
         this.certificate = certificate;
      }

      private String key;

      /**
       * Gets key.
       */
      public String getKey() {
         return this.key;
      }

      /**
       * Sets key.
       */
      public void setKey(String key) {
         this.key = key;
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

      private String instanceName;

      /**
       * Gets instanceName.
       */
      public String getInstanceName() {
         return this.instanceName;
      }

      /**
       * Sets instanceName.
       */
      public void setInstanceName(String instanceName) {
         this.instanceName = instanceName;
      }

      /**
       * Boxed rather than primitive, so an unset id stays null and the dump prints "null" instead
       * of 0.
       */
      private Integer vcInstanceId;

      /**
       * Gets vcInstanceId.
       */
      public Integer getVcInstanceId() {
         return this.vcInstanceId;
      }

      /**
       * Sets vcInstanceId.
       */
      public void setVcInstanceId(Integer vcInstanceId) {
         this.vcInstanceId = vcInstanceId;
      }

      private String protocol;

      /**
       * Gets protocol.
       */
      public String getProtocol() {
         return this.protocol;
      }

      /**
       * Sets protocol.
       */
      public void setProtocol(String protocol) {
         this.protocol = protocol;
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

      private String certificate;

      /**
       * Gets certificate.
       */
      public String getCertificate() {
         return this.certificate;
      }

      /**
       * Sets certificate.
       */
      public void setCertificate(String certificate) {
         this.certificate = certificate;
      }

      /**
       * Generates a readable dump of this ServiceEndpoint data object.
       */
      public String toString() {
         // The 400 is only a starting capacity; the builder grows if long URLs or certificates
         // exceed it.
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.ServiceEndpoint) {\n");
         
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty").append(" = ");
         // A null array prints as the word null, while an empty array prints an empty bracketed
         // block.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // The comma goes after every element except the last, so a two-element array prints
               // "x," then "y".
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");

         objString.append("   ").append("instanceUuid").append(" = ").append(getInstanceUuid()).append(",\n");

         objString.append("   ").append("instanceName").append(" = ").append(getInstanceName()).append(",\n");

         objString.append("   ").append("vcInstanceId").append(" = ").append(getVcInstanceId()).append(",\n");

         objString.append("   ").append("protocol").append(" = ").append(getProtocol()).append(",\n");

         objString.append("   ").append("url").append(" = ").append(getUrl()).append(",\n");

         objString.append("   ").append("sslThumbprint").append(" = ").append(getSslThumbprint()).append(",\n");

         // certificate is the final field, so it ends with a bare newline rather than ",\n" before
         // the closing brace.
         objString.append("   ").append("certificate").append(" = ").append(getCertificate()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
