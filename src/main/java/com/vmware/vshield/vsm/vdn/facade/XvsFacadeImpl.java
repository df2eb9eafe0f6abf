/*
 * Implements the remoting facade by delegating every call to an injected XvsService, with
 * VdnDtoConverter translating between client DTOs and service types in both directions. Each write
 * operation carries a VsmSecured annotation requiring read-write permission on vdn.provision at
 * globalroot-0. Feature configuration calls hand back the job id the service returns.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.vdn.dto.FeatureConfigDto;
import com.vmware.vshield.vsm.vdn.dto.NetworkSpecDto;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.dto.XvsDriverDto;
import com.vmware.vshield.vsm.vdn.service.XvsService;
import com.vmware.vshield.vsm.vdn.types.FeatureConfig;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean named XvsFacade, and xvsService is filled by autowiring.
 */
@Service("XvsFacade")
public class XvsFacadeImpl implements XvsFacade {
    private static Logger logger = Logger.getLogger();

    @Autowired
    private XvsService xvsService;

    @Override
    public List<XvsDriverDto> getAllXvsDrivers() {
        // Arrays.asList yields a fixed-size list, so callers cannot add drivers to or remove
        // drivers from the result.
        return Arrays.asList(VdnDtoConverter.toXvsDriverDto(xvsService.getAllXvsDrivers()));
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public String createNetwork(String xvsId, NetworkSpecDto spec) {
        // The DTO spec is converted to the service's network spec, and the service's returned
        // string is passed back unchanged.
        return xvsService.createNetwork(xvsId, VdnDtoConverter.toNetworkSpec(spec));
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public void deleteNetwork(String xvsId, String networkId) {
        xvsService.deleteNetwork(xvsId, networkId);
    }

    @Override
    public FeatureConfigDto getNetworkFeatures(String networkRef) {
        // Logs the request and the raw FeatureConfig at debug level, then converts the result to a
        // DTO.
        logger.debug("getNetworkFeatures(networkRef = {})", networkRef);
        FeatureConfig featureConfig = xvsService.getNetworkFeatures(networkRef);
        logger.debug("Got NetworkFeatures(networkRef = {}, featureConfig = {})", networkRef, featureConfig);
        return VdnDtoConverter.toFeatureConfigDto(featureConfig);
    }
    
    @Override
    public FeatureConfigDto getNetworkFeaturesforNonVXLANDVPG(String networkRef) {
    	// Only port groups the service does not report as VXLAN-backed get their features; for a
    	// VXLAN-backed one the client receives null.
    	if(!xvsService.isVxlanBackingPortGroup(networkRef))
    		return getNetworkFeatures(networkRef);
    	else
    		return null;
    }

    /**
     * This API applies network features through a job.
     * 
     * @param networkRef the network for which features needs to be applied 
     * @param dto the features to apply
     * @return jobInfo id.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public String configNetworkFeatures(String networkRef, FeatureConfigDto dto) {
        logger.info("configNetworkFeatures(networkRef = {}) with features({})", networkRef, dto);

        // The service takes a collection of refs, so the single ref is wrapped in a one-element
        // set.
        Collection<String> networkRefs = new HashSet<>();
        networkRefs.add(networkRef);
        // Both boolean flags are always passed as false, and the id the service returns is logged
        // and returned.
        String jobId = xvsService.configNetworkFeatures(networkRefs, VdnDtoConverter.toFeatureConfig(dto), false, false);
        logger.info("Created job {} for configNetworkFeatures(networkRef = {}) with features({})", jobId,
                networkRef, dto);
        return jobId;
    }

    /**
     * This API applies default feature configs globally.
     * 
     * @param forceSetup passed on to the service
     * @return jobId to retrieve current status of the job that is associated with the configuration of the
     *         feature.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public String configDefaultNetworkFeatures(boolean forceSetup) {
        logger.info("XvsFacade.configDefaultNetworkFeatures(..) called with forceSetup = {}", forceSetup);
        // forceSetup is passed through unchanged and the resulting job id is logged.
        String jobId = xvsService.configDefaultNetworkFeatures(forceSetup);
        logger.info("Created job {} for configDefaultNetworkFeatures(forceSetup = {})", jobId, forceSetup);
        return jobId;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public void resetVxlanProperties(String hostId, boolean pushOnly) {
        // hostId and pushOnly are passed to the service unchanged, and nothing is returned.
        xvsService.resetVxlanProperties(hostId, pushOnly);
        
    }
}
