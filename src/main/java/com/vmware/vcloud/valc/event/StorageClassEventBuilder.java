/*
 * Builds and posts storage-profile events for a VDC under the vdcStorageProfile prefix, from
 * either a persisted logical-resource model or a storage-class config. The two property sources
 * name the same six event properties, so an event describes a profile the same way whichever
 * object fills it. Each static post method creates a fresh builder, sets the topic and success
 * status, builds the event and hands it to postEvent together with the success flag.
 */
package com.vmware.vcloud.valc.event;

import com.vmware.vcloud.backendbase.event.BackendEventBuilder;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.common.event.builder.AbstractEventBuilder;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.valc.config.StorageClassConfig;

import java.util.Map;

public class StorageClassEventBuilder extends BackendEventBuilder {
    private static final String PREFIX = "vdcStorageProfile";

    /**
     * Reads each event property from the matching path on the persisted model, including the ids
     * of its org VDC and provider resource.
     */
    private static final AbstractEventBuilder.EventPropertySource modelSource = createEventPropertySource(VdcLogicalResourceModel.class,
            PREFIX, new Map.Entry[] { mapping("name", "name"), mapping("enabled", "enabled"),
                    mapping("defaultResource", "defaultResource"), mapping("limit", "limit"), mapping("orgVdc.id", "orgVdc.id"),
                    mapping("providerLogicalResource.id", "providerLogicalResource.id") });

    /**
     * The config side has no path for the org VDC id and gives the provider resource in its
     * toString form.
     */
    private static final AbstractEventBuilder.EventPropertySource configSource = createEventPropertySource(StorageClassConfig.class,
            PREFIX, new Map.Entry[] { mapping("name", "name"), mapping("enabled", "enabled"),
                    mapping("defaultResource", "defaultResource"), mapping("limit", "limit"), 
                    mapping("orgVdc.id", null), mapping("providerLogicalResource.id", "providerLogicalResource.toString()")});

    public StorageClassEventBuilder() {
        super(modelSource, configSource);
    }

    @Override
    protected String getEventPrefix() {
        return PREFIX;
    }

    @Override
    protected String getEntityType() {
        return "com.vmware.vcloud.entity.vdcstorageProfile";
    }

    public static void postAddEvent(VdcLogicalResourceModel model, boolean success) {
        Event event = new StorageClassEventBuilder().eventOfType(EventTopic.VDC_STORAGE_CLASS_ADDED_EVENT).fromSource(model)
                .withStatus(success).build();
        postEvent(event, success);
    }

    public static void postAddEvent(StorageClassConfig config, boolean success) {
        Event event = new StorageClassEventBuilder().eventOfType(EventTopic.VDC_STORAGE_CLASS_ADDED_EVENT).fromSource(config)
                .withStatus(success).build();
        postEvent(event, success);
    }

    public static void postDeleteEvent(VdcLogicalResourceModel model, boolean success) {
        Event event = new StorageClassEventBuilder().eventOfType(EventTopic.VDC_STORAGE_CLASS_REMOVED_EVENT).fromSource(model)
                .withStatus(success).build();
        postEvent(event, success);
    }

    /**
     * Fills the event from the current model and the new config, and passes the old config to
     * whichWas so that prior values can travel with the event.
     */
    public static void postModifyEvent(final VdcLogicalResourceModel model, final StorageClassConfig config,
            final StorageClassConfig oldConfig, boolean success) {
        Event event = new StorageClassEventBuilder().eventOfType(EventTopic.VDC_STORAGE_CLASS_UPDATED).fromSource(model)
                .fromSource(config).whichWas(oldConfig).withStatus(success).build();
        postEvent(event, success);
    }
}
