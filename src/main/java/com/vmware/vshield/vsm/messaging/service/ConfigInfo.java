/*
 * Holds the messaging connection settings as three strings: the server host and two Base64 values
 * derived from the server's SSL certificate, one labelled SHA-1 and one SHA-2. The setters do no
 * checks, so any field may be null.
 */
package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.utils.Utils;

/**
 * Messaging specific configuration Information. e.g. messaging server address, cert, etc.
 */
public class ConfigInfo {

   /**
    * Three placeholders filled in order with the host, the SHA-1 value and the SHA-2 value, giving
    * for example "[host:h, cert:a, cert-sha2:b]".
    */
   private static final String TO_STR_FORMAT = "[host:{}, cert:{}, cert-sha2:{}]";

   private String messagingServerHost;
   private String messagingServerSslCertSha1Base64;
   private String messagingServerSslCertSha2Base64;

   public String getMessagingServerHost() {
      return messagingServerHost;
   }
   public void setMessagingServerHost(String messagingServerHost) {
      this.messagingServerHost = messagingServerHost;
   }
   public String getMessagingServerSslCertSha1Base64() {
      return messagingServerSslCertSha1Base64;
   }
   public void setMessagingServerSslCertSha1Base64(String messagingServerCertSha1Base64) {
      this.messagingServerSslCertSha1Base64 = messagingServerCertSha1Base64;
   }
   public String getMessagingServerSslCertSha2Base64() {
      return messagingServerSslCertSha2Base64;
   }
   public void setMessagingServerSslCertSha2Base64(String messagingServerCertSha2Base64) {
      this.messagingServerSslCertSha2Base64 = messagingServerCertSha2Base64;
   }

   @Override
   public String toString() {
      // Builds the text through the shared log-pattern formatter, so a ConfigInfo can be passed
      // wherever a readable one-line form of all three fields is wanted.
      return Utils.formatAsLogSFPattern(TO_STR_FORMAT, messagingServerHost, messagingServerSslCertSha1Base64,
            messagingServerSslCertSha2Base64);
   }
}
