/*
 * Wraps a list of entity sync elements so that XStream can map it to and from an
 * entitySyncElements element.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Represents list of Entity sync element objects
 */
@XStreamAlias("entitySyncElements")
public class EntitySyncElementListDto implements Serializable {

   private static final long serialVersionUID = 1L;

   @XStreamImplicit
   private List<EntitySyncElementDto> elements;

   public List<EntitySyncElementDto> getElements() {
      return elements;
   }

   public void setElements(List<EntitySyncElementDto> elements) {
      this.elements = elements;
   }

}
