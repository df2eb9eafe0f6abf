/*
 * Gathers a deleted entity's fields through chained setters. build() then passes them to
 * DeletedObject, which wraps the info map as an unmodifiable view.
 */
package com.vmware.vcloud.common.deletedobject;

import java.io.Serializable;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the record of a deleted entity.
 */
public class DeletedObjectBuilder {

   private String name;
   private String description;
   private String type;
   private URI parent;
   /**
    * Ordered by insertion; a second value under the same key name replaces the first.
    */
   private final Map<String, Serializable> info = new LinkedHashMap<String, Serializable>();

   public DeletedObjectBuilder setName(String name) {
      this.name = name;
      return this;
   }

   public DeletedObjectBuilder setDescription(String description) {
      this.description = description;
      return this;
   }

   public DeletedObjectBuilder setType(String type) {
      this.type = type;
      return this;
   }

   public DeletedObjectBuilder setParent(URI parent) {
      this.parent = parent;
      return this;
   }

   /**
    * Records a back-end object the purge must remove, under the name of its key.
    */
   public DeletedObjectBuilder addInfo(Enum<?> key, Serializable value) {
      // Only the constant's name is kept, so like-named constants of two enum types share one
      // entry.
      info.put(key.name(), value);
      return this;
   }

   public DeletedObject build() {
      // The map is passed as-is, not copied, so later addInfo calls also show in records already
      // built.
      return new DeletedObject(name, description, type, parent, info);
   }
}
