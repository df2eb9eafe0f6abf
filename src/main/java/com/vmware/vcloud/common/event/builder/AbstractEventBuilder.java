package com.vmware.vcloud.common.event.builder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Event builder that reads event properties from source objects through property mappings: each
 * {@link EventPropertySource} names a source class, the prefix of its event properties and, for
 * each event field, the property path of the source it is read from (e.g.
 * "cpuCapacityMhz.allocated", or "parent.toString()" for a value's text). A field whose name
 * starts with "&gt;" is put without the prefix; a field mapped to null is not read.
 */
public abstract class AbstractEventBuilder extends EventBuilderBase {

   /**
    * The event properties read from one class of source.
    */
   public static final class EventPropertySource {

      private final Class<?> sourceClass;

      private final String prefix;

      private final List<Map.Entry<String, String>> mappings;

      EventPropertySource(Class<?> sourceClass, String prefix, List<Map.Entry<String, String>> mappings) {
         this.sourceClass = sourceClass;
         this.prefix = prefix;
         this.mappings = mappings;
      }

      boolean appliesTo(Object source) {
         return sourceClass.isInstance(source);
      }

      String key(String field) {
         return field.startsWith(">") ? field.substring(1) : prefix + "." + field;
      }
   }

   private final List<EventPropertySource> sources;

   protected AbstractEventBuilder(EventPropertySource... sources) {
      this.sources = Arrays.asList(sources);
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   protected static EventPropertySource createEventPropertySource(Class<?> sourceClass, String prefix,
         Map.Entry[] mappings) {
      List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>();
      for (Map.Entry mapping : mappings) {
         list.add(mapping);
      }
      return new EventPropertySource(sourceClass, prefix, list);
   }

   /**
    * The same, for callers that also name the source; the name is not needed to read it.
    */
   @SuppressWarnings("rawtypes")
   protected static EventPropertySource createEventPropertySource(String name, Class<?> sourceClass, String prefix,
         Map.Entry... mappings) {
      return createEventPropertySource(sourceClass, prefix, mappings);
   }

   protected static Map.Entry<String, String> mapping(String eventField, String sourcePath) {
      return new AbstractMap.SimpleImmutableEntry<String, String>(eventField, sourcePath);
   }

   /**
    * The prefix of this builder's event properties.
    */
   protected abstract String getEventPrefix();

   @Override
   public EventBuilderBase fromSource(Object source) {
      if (source == null) {
         return this;
      }
      for (EventPropertySource propertySource : sources) {
         if (propertySource.appliesTo(source)) {
            for (Map.Entry<String, String> mapping : propertySource.mappings) {
               if (mapping.getValue() != null) {
                  Object value = read(source, mapping.getValue());
                  if (value != null) {
                     setProperty(propertySource.key(mapping.getKey()), value);
                  }
               }
            }
         }
      }
      return this;
   }

   @Override
   public EventBuilderBase whichWas(Object oldSource) {
      if (oldSource == null) {
         return this;
      }
      for (EventPropertySource propertySource : sources) {
         if (propertySource.appliesTo(oldSource)) {
            for (Map.Entry<String, String> mapping : propertySource.mappings) {
               String key = propertySource.key(mapping.getKey());
               if (mapping.getValue() != null && hasProperty(key)
                     && Objects.equals(getProperty(key), read(oldSource, mapping.getValue()))) {
                  removeProperty(key);
               }
            }
         }
      }
      return this;
   }

   /**
    * Numbers and booleans are kept as they are, other values as their text; a path through a null
    * value, or through a property its object does not have, reads as null.
    */
   private static Object read(Object source, String path) {
      Object value = source;
      for (String segment : path.split("\\.")) {
         if (value == null) {
            return null;
         }
         if (segment.equals("toString()")) {
            value = value.toString();
            continue;
         }
         try {
            value = PropertyUtils.getProperty(value, segment);
         } catch (NoSuchMethodException e) {
            return null;
         } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot read " + path + " of " + source.getClass().getName(), e);
         }
      }
      if (value == null || value instanceof Number || value instanceof Boolean) {
         return value;
      }
      return value.toString();
   }
}
