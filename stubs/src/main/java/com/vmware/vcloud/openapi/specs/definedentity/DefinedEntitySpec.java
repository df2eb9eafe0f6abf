/*
 * Stands in for the defined entity of the cloud's OpenAPI (outside code): its id, and how the
 * property names of its API filters map to those of its model.
 */
package com.vmware.vcloud.openapi.specs.definedentity;

import java.io.Serializable;
import java.util.function.Function;

public class DefinedEntitySpec implements Serializable {

   private static final long serialVersionUID = 1L;

   private String id;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   /**
    * The model names the properties as the API does.
    */
   public static Function<String, String> getApiModelConverter() {
      return property -> property;
   }
}
