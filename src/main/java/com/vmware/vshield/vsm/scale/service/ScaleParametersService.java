/*
 * Serves scale and capacity data behind feature-permission checks. It flattens per-module scale
 * parameters from the registry into one list, stores a global capacity threshold percentage in the
 * database key-value store, and looks up the per-instance details of a named parameter. It also
 * decides whether a controller is required by checking non-multicast virtual wires, then transport
 * zone control plane modes, then the Edge module's distributed router count, returning at the
 * first positive result.
 */
package com.vmware.vshield.vsm.scale.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.scale.CapacityThreshold;
import com.vmware.vshield.vsm.scale.InstanceScaleDetails;
import com.vmware.vshield.vsm.scale.ModuleScaleParams;
import com.vmware.vshield.vsm.scale.ScaleParameter;
import com.vmware.vshield.vsm.scale.ScaleRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service class to provide methods relevant for scaling details
 *
 */
@Service
public class ScaleParametersService {

    @Autowired
    private ScaleRegistry scaleRegistry;
    
    @Autowired
    private VdnScopeService vdnScopeService;
    
    @Autowired
    private VirtualWireService virtualWireService;
    
    private static final Logger logger = Logger.getLogger();
    
    @VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ)
    public List<ScaleParameter> listAllParams() throws Exception {
        List<ScaleParameter> finalList = new ArrayList<ScaleParameter>();
        // Parameters keep the registry's module order, and the same parameter from two modules
        // appears twice, since addAll does no de-duplication.
        List<ModuleScaleParams> moduleSpecificList = scaleRegistry.getAllScaleParams();
        for (ModuleScaleParams moduleParam : moduleSpecificList) {
            finalList.addAll(moduleParam.getScaleParameters());
        }
        return finalList;
    }
    
    @VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ)
    public CapacityThreshold getThresholds() {
        // A missing or non-numeric stored value makes Integer.parseInt throw NumberFormatException
        // rather than return a default.
        return new CapacityThreshold(Integer.parseInt(DatabaseKeyValueStore.getProperty("Capacity Dashboard", "GlobalThreshold")));
    }
    
    @VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ_WRITE)
    public void setThresholds(CapacityThreshold threshold) {
        // The percentage is saved as a decimal string, for example 80 as "80", so that
        // getThresholds can parse it back.
        DatabaseKeyValueStore.putProperty("Capacity Dashboard", "GlobalThreshold", Integer.toString(threshold.getGlobalThresholdPercentage()));
    }

    @VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ)
    public List<InstanceScaleDetails> getInstanceScaleDetailsForParam(String name) throws Exception {
        
        // Null and empty names are both rejected here, before the full parameter list is built.
        if (StringUtils.isEmpty(name)) {
            logger.error("The parameter name cannot be empty");
            throw new InvalidArgumentException(ErrorCode.INVALID_NAME);
        }
        
        List<ScaleParameter> allParams = listAllParams();
        for (ScaleParameter param : allParams) {
            // Ids match case-insensitively and the first match wins; a parameter whose id matches
            // but is not instance specific is skipped, so the scan continues past it.
            if (param.getId().equalsIgnoreCase(name) && param.getIsInstanceSpecific()) {
                return param.getInstanceScaleDetails();
            }
        }
        
        logger.error("The parameter specified is not an instance specific parameter");
        // Reached both when no id matches and when the only matches are not instance specific.
        throw new InvalidArgumentException(ErrorCode.INVALID_INSTANCE_PARAMETER, name);
    }

    
    /**
     * Returns true if non-multicast virtual wires exist, a transport zone uses hybrid or unicast
     * control plane mode, or an edge distributed router is configured
     */
    public boolean isControllerRequired() {
        
        Long enabledVirtualWireCount = virtualWireService.getAllNonMultiCastVirtualWiresCount();
        // A null count is treated the same as zero.
        if (enabledVirtualWireCount != null && enabledVirtualWireCount.longValue() > 0) {
            return true;
        }
        
        Collection<VdnScope> scopes = vdnScopeService.getAll();
        if (scopes != null && !scopes.isEmpty()) {
            for (VdnScope scope : scopes) {
                // One scope in hybrid or unicast mode is enough; multicast or other modes fall
                // through to the router check.
                if (VdnControlPlaneMode.HYBRID_MODE.equals(scope.getControlPlaneMode()) || VdnControlPlaneMode.UNICAST_MODE.equals(scope.getControlPlaneMode())) {
                    return true;
                }
            }
        }
        
        List<ModuleScaleParams> params = scaleRegistry.getAllScaleParams();
        if (params != null && !params.isEmpty()) {
            for (ModuleScaleParams moduleParam : params) {
                if ("Edge".equals(moduleParam.getModuleName()) && moduleParam.getScaleParameters() != null) {
                    for (ScaleParameter scaleParam : moduleParam.getScaleParameters()) {
                        // The router count is found by comparing the parameter's name with the
                        // localized "Distributed_Routers" text, so the match relies on both using
                        // the same locale, and a count of zero does not require a controller.
                        if (LocaleUtils.getLocalizedMessage("Distributed_Routers").equals(scaleParam.getName()) && scaleParam.getCurrValue() > 0) {
                            return true;
                        }
                    }
                }
            }
        } else {
            return false;
        }
        
        return false;
    }
}
