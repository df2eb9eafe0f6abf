/*
 * Immutable record of one change to an entity: the kind of change, the entity before and after,
 * and an id. Nothing here checks that before or after is set for a given type.
 */
package com.vmware.vcloud.autoscale.models;

public class LifecycleEvent<EntityType> {
  private final LifecycleEventType type;
  private final EntityType before;
  private final EntityType after;
  private final String id;

  public LifecycleEvent(LifecycleEventType type, EntityType before, EntityType after, String id) {
    this.type = type;
    this.before = before;
    this.after = after;
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public LifecycleEventType getType() {
    return type;
  }

  public EntityType getBefore() {
    return before;
  }

  public EntityType getAfter() {
    return after;
  }
}
