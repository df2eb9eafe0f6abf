/*
 * Builds the pieces of a message sent to a host: a per-host queue name, a header map, and a JSON
 * body. The base queue name comes from configuration and falls back to a fixed default. Each
 * encode or decode call creates its own ObjectMapper. Jackson IOExceptions are rethrown as
 * unchecked RuntimeExceptions.
 */
package com.vmware.vshield.vsm.vdn.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class HostRpcUtils {

   @Value("#{configProperties['vxlan.messaging.host.peer.queue.name'] ?: 'com.vmware.vshield.userworld.vnet'}")
   private String queueName;

   // Returns queue name for particular host
   public String getQueueNameForHost(String hostId) {
      // Appends the host id after a dot. With the default base and host id "host-9", the result is
      // "com.vmware.vshield.userworld.vnet.host-9".
      return new StringBuilder(String.valueOf(queueName))
            .append(".")
            .append(hostId)
            .toString();
   }

   /**
    * The host id is stored under both "application" and "application-id". The receiver reads the
    * Java type name from "__TypeId__".
    */
   public Map<String, Object> newMessageHeaderMap(Class<?> requestType, String hostId) {
      Map<String, Object> headers = new HashMap<String, Object>();

      // This header identifies the java type of the request
      headers.put("__TypeId__", requestType.getName());

      // This is the target application id
      headers.put("application", hostId);

      headers.put("peer-name", "com.vmware.vshield.userworld");
      headers.put("application-id", hostId);
      return headers;
   }

   public byte[] encodeMessageBody(Object obj) {
      ObjectMapper jsonMapper = new ObjectMapper();
      try {
         byte[] ret = jsonMapper.writeValueAsBytes(obj);
         return ret;
      }
      catch (IOException e) {
         throw new RuntimeException("Failed to encode Java object as message body", e);
      }
   }

   public <T> T decodeMessageBody(byte[] data, Class<T> clazz) {
      ObjectMapper jsonMapper = new ObjectMapper();
      try {
         // Throws RuntimeException if the bytes are not valid JSON for clazz.
         return jsonMapper.readValue(data, clazz);
      }
      catch (IOException e) {
         throw new RuntimeException("Failed to decode message body to Java object", e);
      }
   }
}
