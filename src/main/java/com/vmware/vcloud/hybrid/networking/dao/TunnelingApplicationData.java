package com.vmware.vcloud.hybrid.networking.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * A stored tunneling application, as the DAO hands it out: id, traffic type, routing key and
 * AMQP exchange.
 */
public class TunnelingApplicationData {

    private final BaseObjectId id;
    private final String trafficType;
    private final String routingKey;
    private final String exchange;

    public TunnelingApplicationData(BaseObjectId id, String trafficType, String routingKey, String exchange) {
        this.id = id;
        this.trafficType = trafficType;
        this.routingKey = routingKey;
        this.exchange = exchange;
    }

    public BaseObjectId getId() {
        return id;
    }

    public String getTrafficType() {
        return trafficType;
    }

    public String getRoutingKey() {
        return routingKey;
    }

    public String getExchange() {
        return exchange;
    }
}
