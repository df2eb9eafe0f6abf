package com.vmware.vcloud.autoscale.model;

import com.vmware.vcloud.rest.openapi.model.DefinedEntity;
import com.vmware.vcloud.rest.openapi.model.EntityReference;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A scale group: a defined entity of type {@value #TYPE} whose content holds its name, status,
 * VM limits (minVms, maxVms), member vApps (children, their URNs), rules and the instant before
 * which it is not evaluated again (evaluateAfter). Changes made through the setters are kept as
 * the group's updates, so they can be applied again onto a newer copy of the entity.
 */
public class ScaleGroup {
    public static final String TYPE = "urn:vcloud:entity:vmware:scalegroup";

    private static final String EVALUATE_AFTER = "evaluateAfter";

    private final String id;
    private final String etag;
    private final DefinedEntity.StateEnum entityState;
    private final EntityReference owner;
    private final EntityReference tenant;
    private final Map<String, Object> entity;
    private final Map<String, Object> updates = new LinkedHashMap<>();

    private ScaleGroup(Map<String, Object> entity, String id, String etag, DefinedEntity.StateEnum entityState,
                       EntityReference owner, EntityReference tenant) {
        this.entity = new LinkedHashMap<>(entity);
        this.id = id;
        this.etag = etag;
        this.entityState = entityState;
        this.owner = owner;
        this.tenant = tenant;
    }

    public static ScaleGroup fromEntity(DefinedEntity definedEntity) {
        return fromEntity(definedEntity, null);
    }

    /**
     * @param eTag the entity's ETag, which an update of the group must match
     */
    public static ScaleGroup fromEntity(DefinedEntity definedEntity, String eTag) {
        return new ScaleGroup(definedEntity.getEntity(), definedEntity.getId(), eTag, definedEntity.getState(),
                definedEntity.getOwner(), definedEntity.getOrg());
    }

    public static ScaleGroup fromEntityMap(Map<String, Object> entity, String id, DefinedEntity.StateEnum state,
                                           EntityReference owner, EntityReference tenant) {
        return new ScaleGroup(entity, id, null, state, owner, tenant);
    }

    public String getId() {
        return id;
    }

    public String getEtag() {
        return etag;
    }

    public DefinedEntity.StateEnum getEntityState() {
        return entityState;
    }

    public EntityReference getOwner() {
        return owner;
    }

    public EntityReference getTenant() {
        return tenant;
    }

    public String getName() {
        return (String) entity.get("name");
    }

    public String getStatus() {
        return (String) entity.get("status");
    }

    public int getMinVms() {
        return ((Number) entity.get("minVms")).intValue();
    }

    public int getMaxVms() {
        return ((Number) entity.get("maxVms")).intValue();
    }

    @SuppressWarnings("unchecked")
    public String[] getChildren() {
        final List<String> children = (List<String>) entity.get("children");
        return children == null ? new String[0] : children.toArray(new String[0]);
    }

    @SuppressWarnings("unchecked")
    public List<ScaleRule> getRules() {
        final List<Map<String, Object>> rules = (List<Map<String, Object>>) entity.get("rules");
        return rules == null ? List.of() : rules.stream().map(ScaleRule::fromMap).collect(Collectors.toList());
    }

    public Instant getEvaluateAfter() {
        final Object evaluateAfter = entity.get(EVALUATE_AFTER);
        return evaluateAfter == null ? null : Instant.parse((String) evaluateAfter);
    }

    public void setEvaluateAfter(Instant evaluateAfter) {
        update(EVALUATE_AFTER, evaluateAfter.toString());
    }

    public Map<String, Object> getUpdates() {
        return updates;
    }

    /**
     * Applies the updates made to another copy of this group.
     */
    public void setUpdates(Map<String, Object> updates) {
        updates.forEach(this::update);
    }

    private void update(String key, Object value) {
        entity.put(key, value);
        updates.put(key, value);
    }

    public Map<String, Object> toEntityMap() {
        return entity;
    }
}
