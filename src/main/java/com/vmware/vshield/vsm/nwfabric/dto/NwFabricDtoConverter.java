/*
 * Translates between the network fabric DTOs and the model objects in both directions. Incoming
 * feature and resource configs become FeatureConfig and ResourceConfig. Outgoing feature catalogs
 * and resource statuses become list DTOs, built by converting each model entry in order. Status
 * conversion also looks up each resource in the inventory, fetches the connection status of hosts,
 * and decides per feature whether an update is available and whether configuration is allowed.
 * Spring injects the three collaborators.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.NetworkFabricConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.utils.DottedDecimalValue;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.dto.HostStatusDto;
import com.vmware.vshield.vsm.vdn.facade.VdnInventoryFacade;
import com.vmware.vshield.vsm.vdn.model.VdnHostErrorStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NwFabricDtoConverter {

    public NwFabricDtoConverter() {}
    
    /**
     * Field-injected by Spring; on an instance built with new outside the container these stay
     * null, and the methods that call them throw NullPointerException.
     */
    @Autowired
    private InventoryFacade inventoryFacade;
    
    @Autowired
    private VdnInventoryFacade vdnInventoryFacade;
    
    @Autowired
    private FabricDeployer fabricDeployer;
    
    /**
     * Returns null for null input; a null resource list stays null rather than becoming empty.
     */
    public FeatureConfig getFeatureConfig(FeatureConfigDto src) {
        if (src == null) {
            return null;
        }

        FeatureConfig dst = new FeatureConfig();

        dst.setFeatureId(src.getFeatureId());
        dst.setResourceConfigs(src.getResourceConfigs() != null
                ? getResourceConfigs(src.getResourceConfigs()) : null);

        return dst;
    }

    /**
     * Expects a non-null list, since the for-each throws on null; getFeatureConfig checks for null
     * before calling. The output keeps the input's order and size.
     */
    public List<ResourceConfig> getResourceConfigs(List<ResourceConfigDto> src) {
        List<ResourceConfig> dst = new ArrayList<ResourceConfig>();
        for (ResourceConfigDto c : src) {
            dst.add(getResourceConfig(c));
        }
        return dst;
    }

    public ResourceConfig getResourceConfig(ResourceConfigDto src) {
        ResourceConfig dst = new ResourceConfig();
        dst.setResourceId(src.getResourceId());
        dst.setConfigSpec(src.getConfigSpec());
        return dst;
    }

    public FeatureInfoListDto getFeatureInfosDto(List<FeatureInfo> src) {
        FeatureInfoListDto dst = new FeatureInfoListDto();
        List<FeatureInfoDto> infos = new ArrayList<FeatureInfoDto>();
        for (FeatureInfo info : src) {
            infos.add(getFeatuerInfoDto(info));
        }
        dst.setInfos(infos);
        return dst;
    }

    public FeatureInfoDto getFeatuerInfoDto(FeatureInfo src) {
        FeatureInfoDto dst = new FeatureInfoDto();
        dst.setDescription(src.getDescription());
        dst.setFeatureId(src.getFeatureId());
        dst.setName(src.getName());
        dst.setVersion(src.getVersion());
        return dst;
    }

    public ResourceStatusListDto getResourceStatusesDto(List<ResourceStatus> src, Map<String, List<FeatureInfo>> featuresById) {
        ResourceStatusListDto dst = new ResourceStatusListDto();
        List<ResourceStatusDto> resourceStatuses = new ArrayList<ResourceStatusDto>();
        for (ResourceStatus status : src) {
            resourceStatuses.add(getResourceStatusDto(status, featuresById));
        }
        dst.setStatuses(resourceStatuses);
        return dst;
    }

    /**
     * Builds the resource part from its id, then converts each feature status using the catalog
     * entries for that feature's id. The reboot flag is cleared first and set if any feature
     * status reports true, with a null flag counting as false; for example, flags null, true,
     * false give true.
     */
    public ResourceStatusDto getResourceStatusDto(ResourceStatus src, Map<String, List<FeatureInfo>> featuresById) {
        ResourceStatusDto dst = getResourceStatusDto(src.getResourceId());
        List<FeatureStatusDto> featureStatuses;
        dst.setHostRebootRequired(false);
        featureStatuses = new ArrayList<FeatureStatusDto>();
        for (FeatureStatus status : src.getFeatureStatus()) {
            if(status.isHostRebootRequired()!=null && status.isHostRebootRequired()){
                dst.setHostRebootRequired(true);
            }
            // An id missing from featuresById passes null, which makes isUpdateAvailable return
            // false for that feature.
            featureStatuses.add(getFeatureStatusDto(status, featuresById.get(status.getFeatureId())));
        }
        dst.setFeatureStatuses(featureStatuses);
        return dst;
    }
    
    /**
     * The connection status is fetched only when the inventory object's type name matches the host
     * system binding, so other resources leave hostConnStatus null.
     */
    public ResourceStatusDto getResourceStatusDto(String resourceId){
        ResourceStatusDto dst = new ResourceStatusDto();
        BasicDomainObjectInfo bdoi = inventoryFacade.getAsBDOI(resourceId);
        dst.setResource(bdoi);
        if(VimObjectTypeBinding.HOST_SYSTEM.getObjectType().getName().equals(bdoi.getObjectTypeName())){
            HostStatusDto hostConnStatus = vdnInventoryFacade.getConnectionStatusOfHostResource(resourceId);
            dst.setHostConnStatus(hostConnStatus);
        }
        return dst;
    }

    /**
     * Fills defaults for nulls: a missing status becomes UNKNOWN and a missing installed flag
     * becomes false.
     */
    public FeatureStatusDto getFeatureStatusDto(FeatureStatus src, List<FeatureInfo> features) {
        FeatureStatusDto dst = new FeatureStatusDto();
        dst.setFeatureId(src.getFeatureId());
        dst.setFeatureVersion(src.getFeatureVersion());
        dst.setMessage(src.getMessage());
        dst.setStatus(src.getStatus() != null ? src.getStatus().toString() : Status.UNKNOWN.toString());
        dst.setInstalled(src.isInstalled() != null ? src.isInstalled() : false);

        // Only GREY disables the feature; a null status still counts as enabled, even though it is
        // reported as UNKNOWN.
        if (src.getStatus() != null && src.getStatus() == Status.GREY) {
            dst.setEnabled(false);
        } else {
            dst.setEnabled(true);
        }

        dst.setUpdateAvailable(isUpdateAvailable(src.getFeatureId(), src.getFeatureVersion(), features));
        dst.setErrorStatus(src.getErrorStatus());
        dst.setAllowConfiguration(allowConfiguration(src));

        return dst;
    }

    /**
     * For the VXLAN feature, allow configuration while the status is RED
     * because of one of the listed error statuses.
     */
    private boolean allowConfiguration(FeatureStatus src) {
        // Because equals is called on the feature id, a null id throws NullPointerException. Error
        // statuses are matched against the enum constant names exactly, case included.
        if (src.getFeatureId().equals("com.vmware.vshield.vsm.vxlan") 
                && src.getStatus()!=null 
                && src.getStatus().equals(Status.RED)
                && !Utils.isNullOrEmpty(src.getErrorStatus())) {

            String errorStatus = src.getErrorStatus();
            if(errorStatus.equals(VdnHostErrorStatus.CLUSTER_ALREADY_MAPPED.name()) 
                    || errorStatus.equals(VdnHostErrorStatus.INVALID_SWITCH_CONFIGURATION.name())
                    || errorStatus.equals(VdnHostErrorStatus.IPPOOL_INSUFFICIENT_RESOURCES.name())
                    || errorStatus.equals(VdnHostErrorStatus.CLUSTER_ALREADY_PREPARED_FOR_VXLAN.name())
                    || errorStatus.equals(VdnHostErrorStatus.VTEP_LESS_THAN_FAILOVER_UPLINK.name())
                    || errorStatus.equals(VdnHostErrorStatus.VXLAN_CLUSTER_CONFIG_ERROR.name())){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when version or features is null. For the legacy version, the host preparation
     * feature asks the deployer, and any other feature is true if some catalog entry has a
     * non-legacy version. Otherwise the installed version is parsed and compared with each entry
     * in turn.
     */
    private boolean isUpdateAvailable(String featureId, String version, List<FeatureInfo> features) {
        if (version != null && features != null) {
            if ("legacy".equals(version)) {
                if ("com.vmware.vshield.vsm.nwfabric.hostPrep".equals(featureId)) {
                    return !fabricDeployer.isLegacyService();
                } else {
                    // If every catalog entry is null or legacy, this loop finds nothing, and
                    // control falls through to the numeric comparison with "legacy" as the
                    // installed version.
                    for (FeatureInfo fi : features) {
                        if (fi.getVersion() != null && !fi.getVersion().equals("legacy")) {
                            return true;
                        }
                    }
                }
            }
            // If any parse throws, the loop stops and the method returns false, even when a later
            // entry would have compared higher. NumberFormatException must be caught first because
            // it is a subclass of IllegalArgumentException; in the reverse order the code would
            // not compile.
            try {
                DottedDecimalValue v1 = DottedDecimalValue.parseValue(version);
                DottedDecimalValue v2 = null;
                // For the host preparation entry, the deployer's service version is compared
                // instead of the entry's own version. The first entry that compares greater than
                // the installed version returns true.
                for (FeatureInfo fi : features) {
                    if ("com.vmware.vshield.vsm.nwfabric.hostPrep".equals(fi.getFeatureId())) {
                        v2 = DottedDecimalValue.parseValue(fabricDeployer.getServiceVersion());
                    } else {
                        v2 = DottedDecimalValue.parseValue(fi.getVersion());
                    }

                    if (v2.compareTo(v1) > 0) {
                        return true;
                    }
                }

            } catch (NumberFormatException nfe) {
            } catch (IllegalArgumentException ie) {}
        }

        return false;
    }

    /**
     * Overloads are chosen by the DTO's static type: the cluster overload records the resource
     * type as the simple name ClusterComputeResource and the host overload as HostSystem. Only the
     * locale id comes from the DTO.
     */
    public NetworkFabricConfig toNetworkFabricConfig(String resourceId, NetworkFabricClusterConfigDto dto) {
        NetworkFabricConfig model = new NetworkFabricConfig();
        model.setResourceId(resourceId);
        model.setResourceType(ClusterComputeResource.class.getSimpleName());
        model.setLocaleId(dto.getLocaleId());

        return model;
    }

    /**
     * Copies only the locale id back; resource id and resource type have no place in the DTO.
     */
    public NetworkFabricClusterConfigDto toNetworkFabricClusterConfigDto(NetworkFabricConfig model) {
        NetworkFabricClusterConfigDto dto = new NetworkFabricClusterConfigDto();
        dto.setLocaleId(model.getLocaleId());

        return dto;
    }

    public NetworkFabricConfig toNetworkFabricConfig(String resourceId, NetworkFabricHostConfigDto dto) {
        NetworkFabricConfig model = new NetworkFabricConfig();
        model.setResourceId(resourceId);
        model.setResourceType(HostSystem.class.getSimpleName());
        model.setLocaleId(dto.getLocaleId());

        return model;
    }

    public NetworkFabricHostConfigDto toNetworkFabricHostConfigDto(NetworkFabricConfig model) {
        NetworkFabricHostConfigDto dto = new NetworkFabricHostConfigDto();
        dto.setLocaleId(model.getLocaleId());

        return dto;
    }

}
