package com.vmware.vcloud.common.event.builder;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an {@link Event}: its topic, the entity it is about, whether the operation succeeded, and
 * the properties read from the objects it describes.
 */
public abstract class EventBuilderBase {

   /**
    * Property under which the event names its entity.
    */
   public static final String ENTITY_PROPERTY = "entity.ref";

   /**
    * Property under which the event tells whether the operation succeeded.
    */
   public static final String SUCCESS_PROPERTY = "success";

   private EventTopic type;

   private EntityRef entityRef;

   private Boolean success;

   private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

   public EventBuilderBase eventOfType(EventTopic type) {
      this.type = type;
      return this;
   }

   public EventBuilderBase withId(EntityRef entityRef) {
      this.entityRef = entityRef;
      return this;
   }

   /**
    * The entity of this builder's entity type with the given id and name.
    */
   public EventBuilderBase withId(URI id, String name) {
      return withId(new EntityRef(BaseObjectId.from(id).getId(), getEntityType(), name));
   }

   public EventBuilderBase withStatus(boolean success) {
      this.success = success;
      return this;
   }

   /**
    * Adds the properties the builder reads from the object.
    */
   public abstract EventBuilderBase fromSource(Object source);

   /**
    * Drops the properties whose value the object, the earlier state of the source, already had,
    * so that the event carries only what changed.
    */
   public abstract EventBuilderBase whichWas(Object oldSource);

   public Event build() {
      if (type == null) {
         throw new IllegalStateException("The event has no type");
      }
      Event event = new Event(type.getTopicName());
      for (Map.Entry<String, Object> property : properties.entrySet()) {
         event.setProperty(property.getKey(), property.getValue());
      }
      if (entityRef != null) {
         event.setEntityRefProperty(ENTITY_PROPERTY, entityRef);
      }
      if (success != null) {
         event.setProperty(SUCCESS_PROPERTY, success);
      }
      return event;
   }

   /**
    * The entity type the entity of the event has, e.g. "com.vmware.vcloud.entity.vdc".
    */
   protected abstract String getEntityType();

   protected void setProperty(String name, Object value) {
      properties.put(name, value);
   }

   protected Object getProperty(String name) {
      return properties.get(name);
   }

   protected boolean hasProperty(String name) {
      return properties.containsKey(name);
   }

   protected void removeProperty(String name) {
      properties.remove(name);
   }
}
