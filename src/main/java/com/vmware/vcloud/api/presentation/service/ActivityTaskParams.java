package com.vmware.vcloud.api.presentation.service;

import java.io.Serializable;
import java.util.UUID;

/**
 * The parameters of a task run by an activity: the operation's own parameters, the id of
 * the entity it makes and the token of the request.
 */
public class ActivityTaskParams<T extends Serializable> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T params;
    private UUID entityId;
    private UUID token;

    public T getParams() {
        return params;
    }

    public void setParams(T params) {
        this.params = params;
    }

    public UUID getEntityId() {
        return entityId;
    }

    public void setEntityId(UUID entityId) {
        this.entityId = entityId;
    }

    public UUID getToken() {
        return token;
    }

    public void setToken(UUID token) {
        this.token = token;
    }
}
