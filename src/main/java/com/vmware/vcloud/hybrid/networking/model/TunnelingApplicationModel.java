/*
 * Maps one row of the tunneling_application table through JPA and Hibernate annotations. The id
 * comes from a named Hibernate generator when the entity is first saved and has no setter, so it
 * stays null on a new instance. All three text columns are not null, and traffic_type is unique,
 * so at most one application can be registered for each traffic type.
 */
package com.vmware.vcloud.hybrid.networking.model;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A registered tunneling application: the traffic type it handles, and the AMQP exchange and
 * routing key its requests are sent with. Its id is assigned when it is first saved.
 */
@Entity
@Table(name = "tunneling_application")
public class TunnelingApplicationModel {

    @Id
    @GenericGenerator(name = "baseObjectIdGenerator", strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
    @GeneratedValue(generator = "baseObjectIdGenerator")
    @Column(name = "id")
    @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
    private BaseObjectId id;

    /**
     * The unique constraint makes traffic type the natural lookup key; saving a second row with an
     * existing traffic type fails at the database.
     */
    @Column(name = "traffic_type", nullable = false, unique = true)
    private String trafficType;

    @Column(name = "routing_key", nullable = false)
    private String routingKey;

    @Column(name = "amqp_exchange", nullable = false)
    private String amqpExchange;

    public BaseObjectId getId() {
        return id;
    }

    public String getTrafficType() {
        return trafficType;
    }

    public void setTrafficType(String trafficType) {
        this.trafficType = trafficType;
    }

    public String getRoutingKey() {
        return routingKey;
    }

    public void setRoutingKey(String routingKey) {
        this.routingKey = routingKey;
    }

    public String getAmqpExchange() {
        return amqpExchange;
    }

    public void setAmqpExchange(String amqpExchange) {
        this.amqpExchange = amqpExchange;
    }
}
