package com.vmware.vcloud.common.deletedobject;

import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.Map;

/**
 * What stays of a deleted entity until it is purged: its name, description and type, its parent,
 * and the back-end objects (keyed by what they are) that the purge must still remove.
 */
public class DeletedObject implements Serializable {

   private static final long serialVersionUID = 1L;

   private final String name;
   private final String description;
   private final String type;
   private final URI parent;
   private final Map<String, Serializable> info;

   DeletedObject(String name, String description, String type, URI parent, Map<String, Serializable> info) {
      this.name = name;
      this.description = description;
      this.type = type;
      this.parent = parent;
      this.info = Collections.unmodifiableMap(info);
   }

   public String getName() {
      return name;
   }

   public String getDescription() {
      return description;
   }

   public String getType() {
      return type;
   }

   public URI getParent() {
      return parent;
   }

   public Map<String, Serializable> getInfo() {
      return info;
   }
}
