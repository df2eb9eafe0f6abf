package com.vmware.vcloud.common.event;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event: its type (the topic name of an {@link EventTopic}) and its named properties.
 */
public class Event implements Serializable {

   private static final long serialVersionUID = 1L;

   private final String type;

   private final Map<String, Object> properties = new LinkedHashMap<>();

   public Event(String type) {
      this.type = type;
   }

   public String getType() {
      return type;
   }

   public boolean hasProperty(String name) {
      return properties.containsKey(name);
   }

   public Object getProperty(String name) {
      return properties.get(name);
   }

   public void setProperty(String name, Object value) {
      properties.put(name, value);
   }

   public void setStringProperty(String name, String value) {
      properties.put(name, value);
   }

   public void setLongProperty(String name, long value) {
      properties.put(name, value);
   }

   public void setDoubleProperty(String name, double value) {
      properties.put(name, value);
   }

   /**
    * Stores a copy of the map.
    */
   public void setMapProperty(String name, Map<String, String> value) {
      properties.put(name, value == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(value)));
   }

   /**
    * @return the map stored under the name, which cannot be changed; null if there is none
    */
   @SuppressWarnings("unchecked")
   public Map<String, String> getMapProperty(String name) {
      Object value = properties.get(name);
      return value instanceof Map ? (Map<String, String>) value : null;
   }

   public void setEntityRefProperty(String name, EntityRef value) {
      properties.put(name, value);
   }

   /**
    * @return the properties, which cannot be changed through this map
    */
   public Map<String, Object> getProperties() {
      return Collections.unmodifiableMap(properties);
   }

   @Override
   public String toString() {
      return type + properties;
   }
}
