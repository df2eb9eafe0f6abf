/*
 * Holds, and never changes, what the cell needs to call one extension for a phase: the namespace,
 * the exchange and routing key its message goes to, the phase type that decides how it is called,
 * whether it is optional, and the content type of the message.
 */
package com.vmware.vcloud.common.extensibility.dao;

import com.vmware.vcloud.common.extensibility.model.ContentType;
import com.vmware.vcloud.common.extensibility.model.PhaseType;

import java.io.Serializable;

/**
 * One extension to call for a phase: where its messages go and how it is called.
 */
public class ExtensionPointData implements Serializable {

   private static final long serialVersionUID = 1L;

   private final String namespace;
   private final String exchange;
   private final String routingKey;
   private final PhaseType phaseType;
   private final boolean optional;
   private final ContentType contentType;

   /**
    * Values are stored as given, with no checks, so any of the references may be null.
    */
   public ExtensionPointData(String namespace, String exchange, String routingKey,
         PhaseType phaseType, boolean optional, ContentType contentType) {
      this.namespace = namespace;
      this.exchange = exchange;
      this.routingKey = routingKey;
      this.phaseType = phaseType;
      this.optional = optional;
      this.contentType = contentType;
   }

   public String getNamespace() {
      return namespace;
   }

   public String getExchange() {
      return exchange;
   }

   public String getRoutingKey() {
      return routingKey;
   }

   public PhaseType getPhaseType() {
      return phaseType;
   }

   /**
    * An optional extension's failure or silence does not fail the operation.
    */
   public boolean isOptional() {
      return optional;
   }

   public ContentType getContentType() {
      return contentType;
   }

   @Override
   public String toString() {
      // The content type is not part of this text.
      return "ExtensionPointData [namespace=" + namespace + ", exchange=" + exchange
            + ", routingKey=" + routingKey + ", phaseType=" + phaseType + ", optional=" + optional
            + "]";
   }
}
