/*
 * Builds and posts VDC events for create, modify, delete and provisioning-mode changes. Each post
 * method starts a fresh builder and fills it from a VdcConfig, plus the OrgProviderVdcModel for
 * create. It then adds extra properties: provider VDC name and id in a "pvdc" map, storage-profile
 * limits keyed by profile name, and capacity figures in an "entity" map. The DAO lookups for those
 * extras use the fields of the instance the post method is called on, not the fresh builder, so
 * those calls need an instance whose fields have been injected. Events are posted through
 * EventHelper's singleton.
 */
package com.vmware.vcloud.valc.event;

import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.ssdc.backend.dao.ProviderVdcDao;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.backendbase.event.BackendEventBuilder;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventHelper;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.common.event.builder.AbstractEventBuilder;
import com.vmware.vcloud.common.event.builder.EventBuilderBase;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.VdcTemplateModel;
import com.vmware.vcloud.fabric.compute.AllocationType;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.config.VdcConfig;

import java.net.URI;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Event builder for VDC events
 */
public class VdcEventBuilder extends BackendEventBuilder {
    /**
     * Looks up the provider VDC named by a config in setVdcEventProperties.
     */
    @Autowired
    private ProviderVdcDao providerVdcDao;

    /**
     * Loads the stored VDC by id in postVdcModifyEvent, so that its storage profiles can be
     * listed.
     */
    @Autowired
    private OrgProviderVdcDao orgProviderVdcDao;

    /**
     * Prefix shared by the property sources and getEventFullKey, so keys such as
     * "vdc.cpuAllocationMhz" line up with the config source's names.
     */
    private static final String PREFIX = "vdc";
    private static final String FIELD_ID = "id";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_DESCRIPTION = "description";
    private static final String FIELD_ORG_ID = "org.id";
    private static final String FIELD_ALLOCATION_MODEL = "allocationModel";
    private static final String FIELD_PROVIDER_TAG = "providerTag"; // NOT USED
    private static final String FIELD_CPU_ALLOC_MHZ = "cpuAllocationMhz";
    private static final String FIELD_MEM_ALLOC_MB = "memoryAllocationMb";
    private static final String FIELD_NETWORK_ALLOC = "networksAllocated";
    private static final String FIELD_RESOURCE_GUARANT = "resourceGuaranteedMemory";
    private static final String FIELD_RESOURCE_GUARANT_CPU = "resourceGuaranteedCpu";
    private static final String FIELD_VCPU_RATING_MHZ = "vcpuRatingInMhz";
    private static final String FIELD_ENABLED = "enabled";
    private static final String FIELD_FP_ENABLED = "fastProvisioningEnabled";
    private static final String FIELD_TP_ENABLED = "thinProvisionEnabled";
    private static final String FIELD_VCID = "vcId";
    private static final String FIELD_SUB_RP_MOREF = "subResourcePoolMoref";
    private static final String FIELD_VDC_TEMPLATE_REF = "vdcTemplateRef";

    /**
     * Maps each event property name to a path on VdcConfig. For example, cpuAllocationMhz is read
     * from cpuCapacityMhz.allocated and vcId from the resource pool's vim server id, while
     * providerTag has no path.
     */
    private static final AbstractEventBuilder.EventPropertySource configSource =
            createEventPropertySource(VdcConfig.class, PREFIX, new Map.Entry[] { mapping("name", FIELD_NAME),
                    mapping("description", FIELD_DESCRIPTION), mapping("org.id", "orgRef"),
                    mapping("allocationModel", FIELD_ALLOCATION_MODEL + ".index"), mapping("providerTag", null),
                    mapping("cpuAllocationMhz", "cpuCapacityMhz.allocated"), mapping("memoryAllocationMb", "memoryCapacityMb.allocated"),
                    mapping("networksAllocated", "provisionedNetworkQuota"), mapping("resourceGuaranteedMemory", "resourceGuaranteed"),
                    mapping("resourceGuaranteedCpu", "resourceGuaranteedCpu"), mapping("vcpuRatingInMhz", "vcpuInMhz"),
                    mapping("enabled", "enabled"), mapping("fastProvisioningEnabled", "fastProvisioningEnabled"),
                    mapping("thinProvisionEnabled", "thinProvisioningEnabled"), mapping("vcId", "resourcePool.vimServer.id"),
                    mapping("subResourcePoolMoref", "resourcePool.moref"), });

    private static final String MODEL_FIELD_ID = ">id";
    private static final String MODEL_FIELD_MOREF = "folder.moref";
    private static final String MODEL_FIELD_NAME = "name";

    /**
     * Draws the id, folder moref and name properties from the stored OrgProviderVdcModel.
     */
    private static final AbstractEventBuilder.EventPropertySource modelSource =
            createEventPropertySource(OrgProviderVdcModel.class, PREFIX, new Map.Entry[] { mapping(MODEL_FIELD_ID, "id"),
                    mapping(MODEL_FIELD_MOREF, "folderMoref"), mapping(MODEL_FIELD_NAME, "name") });

    public VdcEventBuilder() {
        super(configSource, modelSource);
    }

    @Override
    protected String getEventPrefix() {
        return PREFIX;
    }

    /**
     * Joins the prefix and field with a dot, e.g. "cpuAllocationMhz" becomes
     * "vdc.cpuAllocationMhz".
     */
    protected static String getEventFullKey(final String fieldName) {
        return PREFIX + "." + fieldName;
    }

    @Override
    protected String getEntityType() {
        return "com.vmware.vcloud.entity.vdc";
    }

    /**
     * Uses the model's own entity ref as the event id and fills from both model and config;
     * storage limits come from the model's logical resources. The template ref is added only when
     * the VDC records both a created-from source and a template on it.
     */
    public void postVdcCreateEvent(OrgProviderVdcModel vdcModel, VdcConfig vdcConfig, boolean success) {
        Event event = new VdcEventBuilder().eventOfType(EventTopic.VDC_CREATE_EVENT).withId(vdcModel.createEntityRef())
                .fromSource(vdcModel).fromSource(vdcConfig).withStatus(success).build();

        setVdcEventProperties(vdcConfig, event);
        setVdcStorageEventProperties(vdcModel, event);
        setEntityProperties(vdcConfig, event);

        if (vdcModel.getCreatedFrom() != null && vdcModel.getCreatedFrom().getTemplate() != null) {
            VdcTemplateModel vdcTemplateModel = vdcModel.getCreatedFrom().getTemplate();
            event.setEntityRefProperty(getEventFullKey(FIELD_VDC_TEMPLATE_REF), vdcTemplateModel.createEntityRef());
        }

        EventHelper.getInstance().postEvent(event, false);
    }

    /**
     * Storage limits for this event come from the stored model loaded by id, not from the new
     * config.
     */
    public void postVdcModifyEvent(URI id, VdcConfig vdcConfig, VdcConfig oldVdcConfig, boolean success) {
        Event event = new VdcEventBuilder().withId(id, vdcConfig.getName()).eventOfType(EventTopic.VDC_MODIFY_EVENT)
                .fromSource(vdcConfig).whichWas(oldVdcConfig).withStatus(success).build();

        OrgProviderVdcModel vdcModel = orgProviderVdcDao.get(BaseObjectId.from(id));

        // Overwrites the id property with the plain UUID taken from the cloud URI.
        if (id != null) {
            event.setStringProperty(getEventFullKey(FIELD_ID), CloudURI.toUuid(id).toString());
        }

        // If the built event carries either CPU allocation or guaranteed CPU, both are set from
        // the new config, so the event never reports one of the pair without the other. The memory
        // block below does the same for memory allocation and guaranteed memory.
        if (event.hasProperty(getEventFullKey(FIELD_CPU_ALLOC_MHZ))
                || event.hasProperty(getEventFullKey(FIELD_RESOURCE_GUARANT_CPU))) {
            event.setLongProperty(getEventFullKey(FIELD_CPU_ALLOC_MHZ), vdcConfig.getCpuCapacityMhz().getAllocated());
            event.setDoubleProperty(getEventFullKey(FIELD_RESOURCE_GUARANT_CPU), vdcConfig.getResourceGuaranteedCpu());
        }

        if (event.hasProperty(getEventFullKey(FIELD_MEM_ALLOC_MB)) || event.hasProperty(getEventFullKey(FIELD_RESOURCE_GUARANT))) {
            event.setLongProperty(getEventFullKey(FIELD_MEM_ALLOC_MB), vdcConfig.getMemoryCapacityMb().getAllocated());
            event.setDoubleProperty(getEventFullKey(FIELD_RESOURCE_GUARANT), vdcConfig.getResourceGuaranteed());
        }

        setVdcEventProperties(vdcConfig, event);
        setVdcStorageEventProperties(vdcModel, event);
        setEntityProperties(vdcConfig, event);

        EventHelper.getInstance().postEvent(event, false);
    }

    public void postVdcFastProvisioningModifyEvent(URI id, VdcConfig newVdcConfig, VdcConfig oldVdcConfig, boolean success) {
        postVdcProvisioningModifyEvent(id, EventTopic.VDC_FAST_PROVISIONING_MODIFIED_EVENT, newVdcConfig, oldVdcConfig, success);
    }

    public void postVdcThinProvisioningModifyEvent(URI id, VdcConfig newVdcConfig, VdcConfig oldVdcConfig, boolean success) {
        postVdcProvisioningModifyEvent(id, EventTopic.VDC_THIN_PROVISIONING_MODIFIED_EVENT, newVdcConfig, oldVdcConfig, success);
    }

    /**
     * Shared by the fast and thin provisioning variants, which differ only in topic. Unlike the
     * other post methods, it adds only the UUID id, with no pvdc, storage or entity extras, and
     * passes success rather than false to postEvent.
     */
    private void postVdcProvisioningModifyEvent(URI id, EventTopic type, VdcConfig newVdcConfig, VdcConfig oldVdcConfig,
            boolean success) {
        Event event = new VdcEventBuilder().withId(id, newVdcConfig.getName()).eventOfType(type).fromSource(newVdcConfig)
                .whichWas(oldVdcConfig).withStatus(success).build();

        if (id != null) {
            event.setStringProperty(getEventFullKey(FIELD_ID), CloudURI.toUuid(id).toString());
        }

        EventHelper.getInstance().postEvent(event, success);
    }

    /**
     * With no model at hand, storage limits come from the config's storage classes instead.
     */
    public void postVdcDeleteEvent(URI id, VdcConfig vdcConfig, boolean success) {
        Event event = new VdcEventBuilder().withId(id, vdcConfig.getName()).eventOfType(EventTopic.VDC_DELETE_EVENT)
                .fromSource(vdcConfig).withStatus(success).build();

        if (id != null) {
            event.setStringProperty(getEventFullKey(FIELD_ID), CloudURI.toUuid(id).toString());
        }

        setVdcEventProperties(vdcConfig, event);
        setVdcStorageEventProperties(vdcConfig, event);
        setEntityProperties(vdcConfig, event);

        EventHelper.getInstance().postEvent(event, false);
    }

    /**
     * Builds the entity ref from the id part of the URI with the same entity type string that
     * getEntityType returns, so modify and delete events name the VDC consistently.
     */
    @Override
    public EventBuilderBase withId(final URI id, final String name) {
        return withId(new EntityRef(BaseObjectId.from(id).getId(), "com.vmware.vcloud.entity.vdc", name));
    }

    /**
     * Resolves the provider VDC from the config's provider VDC reference and records its name and
     * id in the pvdc map.
     */
    private void setVdcEventProperties(VdcConfig vdcConfig, Event event) {
        ProviderVdcModel providerVdcModel = (ProviderVdcModel) providerVdcDao.get(BaseObjectId.from(vdcConfig.getProviderVdc()));
        EntityRef pvdcEntityRef = providerVdcModel.createEntityRef();

        setPvdcProperty(event, "pvdc.name", pvdcEntityRef.getName());
        setPvdcProperty(event, "pvdc.id", pvdcEntityRef.getId());
    }

    /**
     * Only logical resources of type STORAGE_CLASS become properties. A profile named Gold yields
     * key "vdc.storageProfile.name.Gold" holding its limit; two profiles with the same name leave
     * only the last limit seen.
     */
    private void setVdcStorageEventProperties(OrgProviderVdcModel orgProviderVdcModel, Event event) {
        Set<VdcLogicalResourceModel> logicalResources =  orgProviderVdcModel.getLogicalResources();
        for (VdcLogicalResourceModel logicalResource : logicalResources) {
            if (logicalResource.getLrType() == LogicalResourceType.STORAGE_CLASS) {
                String key = "vdc.storageProfile.name." + logicalResource.getName();
                event.setLongProperty(key, logicalResource.getLimit());
            }
        }
    }

    /**
     * A null storage-class collection adds nothing; otherwise every class is written with the same
     * key pattern as the model-based overload.
     */
    private void setVdcStorageEventProperties(VdcConfig vdcConfig, Event event) {
        Collection<StorageClassConfig> storageClasses = vdcConfig.getStorageClasses();
        if (storageClasses != null) {
            for (StorageClassConfig storageClass : storageClasses) {
                String key = "vdc.storageProfile.name." + storageClass.getName();
                event.setLongProperty(key, storageClass.getLimit());
            }
        }
    }

    /**
     * Writes capacity, quota and allocation type as strings into the entity map, one key per call.
     * The org id goes in as a top-level "org.id" string property without the vdc prefix.
     */
    private void setEntityProperties(VdcConfig vdcConfig, Event event) {
        Long cpuLimitMhz = vdcConfig.getCpuCapacityMhz().getLimit();
        Long cpuAllocationMhz = vdcConfig.getCpuCapacityMhz().getAllocated();
        Double resourceGuaranteedCpu = vdcConfig.getResourceGuaranteedCpu();
        Long memoryLimitMb = vdcConfig.getMemoryCapacityMb().getLimit();
        Long memoryAllocationMb = vdcConfig.getMemoryCapacityMb().getAllocated();
        Double resourceGuaranteedMemory = vdcConfig.getResourceGuaranteed();
        Long vcpuSpeedMhz = vdcConfig.getVcpuInMhz();
        int vmQuota = vdcConfig.getVmQuota();
        AllocationType allocationType = vdcConfig.getAllocationModel().toAllocationType();

        setEntityProperty(event, "vdc.cpuLimitMhz", Long.toString(cpuLimitMhz));
        setEntityProperty(event, "vdc.cpuAllocationMhz", Long.toString(cpuAllocationMhz));
        setEntityProperty(event, "vdc.resourceGuaranteedCpu", Double.toString(resourceGuaranteedCpu));

        setEntityProperty(event, "vdc.memoryLimitMb", Long.toString(memoryLimitMb));
        setEntityProperty(event, "vdc.memoryAllocationMb", Long.toString(memoryAllocationMb));
        setEntityProperty(event, "vdc.resourceGuaranteed", Double.toString(resourceGuaranteedMemory));

        setEntityProperty(event, "vdc.vcpuRatingInMhz", Long.toString(vcpuSpeedMhz));
        setEntityProperty(event, "vdc.vmQuota", Integer.toString(vmQuota));
        setEntityProperty(event, "vdc.allocationModel", allocationType.toString());
        event.setStringProperty(FIELD_ORG_ID, vdcConfig.getOrgRef().getId());
    }

    /**
     * Copies any existing entity map into a new LinkedHashMap, adds or replaces one entry and
     * stores the copy back, so earlier keys survive and keep insertion order; two calls leave
     * cpuLimitMhz before cpuAllocationMhz.
     */
    private void setEntityProperty(Event event, String entityPropertyName, String entityValue) {
        Map<String, String> entityProperties;
        if (event.getMapProperty("entity") != null) {
            entityProperties = new LinkedHashMap<>(event.getMapProperty("entity"));
        } else {
            entityProperties = new LinkedHashMap<>();
        }

        entityProperties.put(entityPropertyName, entityValue);
        event.setMapProperty("entity", entityProperties);
    }

    /**
     * Same copy, add and store pattern as setEntityProperty, applied to the pvdc map.
     */
    private void setPvdcProperty(Event event, String pvdcPropertyName, String pvdcPropertyValue) {
        Map<String, String> pvdcProperties;
        if (event.getMapProperty("pvdc") != null) {
            pvdcProperties = new LinkedHashMap<>(event.getMapProperty("pvdc"));
        } else {
            pvdcProperties = new LinkedHashMap<>();
        }

        pvdcProperties.put(pvdcPropertyName, pvdcPropertyValue);
        event.setMapProperty("pvdc", pvdcProperties);
    }

}
