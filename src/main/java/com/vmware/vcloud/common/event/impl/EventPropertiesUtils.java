package com.vmware.vcloud.common.event.impl;

import com.vmware.vcloud.common.model.event.AuditTrailEventSpec;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * Carries the properties an event was posted with over to the audit trail event made from it.
 */
public final class EventPropertiesUtils {

   private EventPropertiesUtils() {
   }

   /**
    * Sets the event's additional properties to the properties of plain values (text, numbers,
    * flags), by name; properties that hold references or lists, and those without a value, are
    * left out.
    *
    * @param properties the event's properties by name; may be null
    */
   public static void populateFromProperties(AuditTrailEventSpec spec, Map<String, Object> properties) {
      Map<String, String> additionalProperties = new TreeMap<>();
      if (properties != null) {
         for (Map.Entry<String, Object> property : properties.entrySet()) {
            Object value = property.getValue();
            if (value != null && !(value instanceof Map) && !(value instanceof Collection)) {
               additionalProperties.put(property.getKey(), value.toString());
            }
         }
      }
      spec.setAdditionalProperties(additionalProperties);
   }
}
