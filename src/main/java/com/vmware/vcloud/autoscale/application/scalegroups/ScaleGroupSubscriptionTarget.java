/*
 * Binds scale group event handling to the messaging layer. It subscribes to every topic under
 * "publish/" and supplies ScaleGroupMessageFilter to select scale group modify and delete events.
 * It also supplies ScaleGroupMessageTransformer to turn each accepted message into a
 * LifecycleEvent.
 */
package com.vmware.vcloud.autoscale.application.scalegroups;

import com.vmware.vcloud.autoscale.messaging.MessageFilter;
import com.vmware.vcloud.autoscale.messaging.MessageTransformer;
import com.vmware.vcloud.autoscale.messaging.SubscriptionTarget;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.autoscale.models.LifecycleEvent;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ScaleGroupSubscriptionTarget implements SubscriptionTarget<LifecycleEvent<ScaleGroup>> {

    @Autowired
    private ScaleGroupMessageTransformer transformer;

    @Autowired
    private ScaleGroupMessageFilter filter;

    @Override
    public String getTopic() {
        // In MQTT, "#" is the multi-level wildcard, so all topics at any depth below publish
        // match.
        return "publish/#";
    }

    @Override
    public MessageTransformer<LifecycleEvent<ScaleGroup>> getTransformer() {
        return transformer;
    }

    @Override
    public boolean hasFilter() {
        // Always reports a filter, which getFilter returns as the injected
        // ScaleGroupMessageFilter.
        return true;
    }

    @Override
    public MessageFilter getFilter() {
        return filter;
    }

}
