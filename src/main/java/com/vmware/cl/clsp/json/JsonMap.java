/*
 * Stores a JSON object as an insertion-ordered map from string keys to values and offers typed
 * reads along key paths. Writes go through add, which skips nulls and stores any value outside a
 * few known types as its string form. Reads start at getValue, which follows a chain of Tag keys
 * through nested JsonMaps; getString, getJsonList, getLong and the two header getters all build on
 * it.
 */
package com.vmware.cl.clsp.json;

import com.vmware.cl.clsp.ItemType;
import com.vmware.cl.clsp.exception.ClspInvalidJsonException;
import com.vmware.vcloud.api.presentation.service.MessageId;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Convenience helper class based on {@link LinkedHashMap}.
 */
public class JsonMap extends LinkedHashMap<String, Object> implements ClspJsonObject {

   /**
    * Instances of these types are kept as they are by add; anything else, such as a URI, is stored
    * as its toString() text.
    */
   private static final Class<?>[] KNOWN_TYPES = { Boolean.class,
                                                   Number.class,
                                                   Date.class,
                                                   Collection.class,
                                                   Map.class,
                                                   Object[].class };

   public JsonMap() {
   }

   public JsonMap(Map<String, Object> map) {
      putAll(map);
   }

   /**
    * Builds a listing object: itemType holds the type's JSON string and items holds one converted
    * map per element, in iteration order. Self-href generation is switched on in the converter
    * before any element is converted.
    */
   public <T> JsonMap(URI base, Collection<T> coll, ItemType itemType, JsonConverter jsonConverter) {
      add(Tag.ITEM_TYPE, itemType.asJsonString());

      List<JsonMap> list = new ArrayList<JsonMap>();
      jsonConverter.setGenerateSelfHref(true);

      for (T obj : coll) {
         list.add(jsonConverter.json(obj, base));
      }
      add(Tag.ITEMS, list);
   }

   public JsonMap add(Tag key, Object value) {
      return add(key.asJsonString(), value);
   }

   public JsonMap add(String key, Object value) {
      // Null values are skipped, so a null never replaces an existing entry for that key.
      if (value != null) {
         put(key, convertValue(value));
      }

      return this;
   }

   @SuppressWarnings("unchecked")
   public <V> V getValue(Tag... keys) {
      V ret = (V) getValue(Object.class, keys);
      return ret;
   }

   @SuppressWarnings("unchecked")
   public <V> V getValue(Class<V> expectedClass, Tag... keys) {
      int length = keys.length;
      // At least one key is required.
      if (length == 0) {
         throw new IllegalArgumentException();
      }

      JsonMap parentMap = this;
      for (int i = 0; i < keys.length - 1; i++) {
         Tag key = keys[i];
         Object object = parentMap.get(key.asJsonString());
         if (!(object instanceof JsonMap)) {
            throw new ClspInvalidJsonException(MessageId.NESTED_STRUCTURE_IS_NOT_A_JSONMAP,
                     key,
                     parentMap.getClass());
         }
         parentMap = (JsonMap) object;
      }

      Object object = parentMap.get(keys[length - 1].asJsonString());
      try {
         return expectedClass.cast(object);
      } catch (ClassCastException e) {
         throw new ClspInvalidJsonException(MessageId.EXPECTED_CLASS,
                  expectedClass,
                  object.getClass());
      }
   }

   public String getString(Tag... keys) {
      return getValue(String.class, keys);
   }

   public List<JsonMap> getJsonList(Tag... keys) {
      // Returns null when the key is absent; otherwise each element is checked to be a JsonMap.
      List<JsonMap> list = getValue(List.class, keys);

      if (list != null) {
         for (Object object : list) {
            if (!(object instanceof JsonMap)) {
               throw new ClspInvalidJsonException(MessageId.CSLP_LIST_SHOULD_ONLY_CONTAIN_JSON,
                        object.getClass());
            }
         }
      }

      return list;
   }

   public Long getLong(Tag... keys) {
      Object obj = getValue(keys);
      if (obj == null) {
         return null;
      }

      // Integer values are widened to long; any other non-null type fails the Long cast with
      // ClassCastException.
      long n;
      if (obj instanceof Integer) {
         n = ((Integer) obj).longValue();
      } else {
         n = (Long) obj;
      }

      return n;
   }

   @Override
   public String getEtagHeaderValue() {
      return (String) getValue(Tag.VERSION);
   }

   @Override
   public String getLocationHeaderValue() {
      return (String) getValue(Tag.SELF_HREF);
   }

   private Object convertValue(Object value) {
      for (Class<?> cls : KNOWN_TYPES) {
         if (cls.isInstance(value)) {
            return value;
         }
      }

      return value.toString();
   }

}
