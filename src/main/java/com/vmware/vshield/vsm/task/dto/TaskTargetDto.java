/*
 * Bean for the object a task works on, which XStream exchanges under the element name target: an
 * object id, a name and a type as plain strings with direct getters and setters.
 */
package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("target")
public class TaskTargetDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String objectId;

   private String name;

   private String type;

   public String getObjectId() {
      return objectId;
   }

   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }
}
