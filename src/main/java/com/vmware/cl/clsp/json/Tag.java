/*
 * Names the JSON keys as constants and maps each one to its camelCase key text. A lookup table,
 * built once when the enum loads, turns key text back into a constant.
 */
package com.vmware.cl.clsp.json;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Convenience helper enum for json keys.
 */
public enum Tag {
   CAPABILITIES,
   VCSP_VERSION,
   CODE,
   CREATED,
   DESCRIPTION,
   ETAG,
   VERSION,
   CONTENT_VERSION,
   FILES,
   GENERATE_IDS,
   HREF,
   HREFS,
   HAS_EULA,
   HASH,
   HASH_ALGORITHM,
   ID,
   ITEMS,
   ITEMS_HREF,
   ITEM_TYPE,
   KIND,
   MESSAGE,
   NAME,
   PARSE_OVF,
   PROGRESS,
   PROPERTIES,
   REPRESENTATION,
   SELF_HREF,
   SIZE,
   STATUS,
   TARGET,
   TRANSFER_IN,
   TRANSFER_OUT,
   TRANSFERRED_BYTES,
   TYPE,
   UPDATED,
   CACHE_STATUS,
   VMS,
   METADATA,
   DOMAIN,
   KEY,
   VALUE,
   VISIBILITY,
   MAINTENANCE_MESSAGE,
   GOLD_MASTER;

   private static final Map<String, Tag> json2Tag = Maps.newHashMap();

   static {
      for (Tag tag : Tag.values()) {
         json2Tag.put(tag.asJsonString(), tag);
      }
   }

   /**
    * Lower-cases each character except the one after an underscore, which keeps its case while the
    * underscore is dropped: TRANSFERRED_BYTES gives "transferredBytes".
    */
   public String asJsonString() {
      StringBuilder builder = new StringBuilder();
      int length = name().length();
      for (int i = 0; i < length; i++) {
         char c = name().charAt(i);
         if (c == '_' && i + 1 < length) {
            // Upper case this one
            c = name().charAt(++i);
         } else {
            // lower case this one
            c = Character.toLowerCase(c);
         }
         builder.append(c);
      }
      return builder.toString();
   }

   public static Tag fromString(String jsonString) {
      // Matching is exact and case-sensitive; unknown text yields null.
      return json2Tag.get(jsonString);
   }

}
