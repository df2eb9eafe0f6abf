/*
 * Declares persistence operations for tunneling application records, each keyed by a BaseObjectId
 * and holding a traffic type, routing key and exchange, and returned to callers as
 * TunnelingApplicationData.
 */
package com.vmware.vcloud.hybrid.networking.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.List;

public interface TunnelingApplicationDao {
    public TunnelingApplicationData create(String trafficType, String routingKey, String exchange);

    public void update(TunnelingApplicationData data);

    public TunnelingApplicationData delete(BaseObjectId tunnelId);

    public TunnelingApplicationData get(BaseObjectId tunnelId);

    public List<TunnelingApplicationData> getAll();

    public TunnelingApplicationData findByTrafficType(String trafficType);
}
