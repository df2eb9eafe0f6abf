package com.vmware.vshield.vsm.deploymentcontainer.facade;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.deploymentcontainer.dto.DeploymentContainerDto;
import com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer;
import com.vmware.vshield.vsm.deploymentcontainer.model.HypervisorType;
import com.vmware.vshield.vsm.dto.KeyValueDto;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

/**
 * Utility to convert between DTO and Model.
 */
@Component
public class DeploymentContainerDtoConverter {
    
    private static final String STORAGE_RESOURCE_KEY = "storageResource";
    private static final String COMPUTE_RESOURCE_KEY = "computeResource";
    private static final String LIST_SUFFIX = "-list";
    private static final String RESOURCE_VALUE_SEPARATOR = ",";
    
    
    private List<String> validHypervisorTypes = new ArrayList<String>();
    
    @PostConstruct
    public void initValidationContext() {
        // This must run before fromDto is called. Otherwise the list is empty and every non-null
        // hypervisor type is rejected.
        for (HypervisorType hype: HypervisorType.values()) {
            validHypervisorTypes.add(hype.toString().toLowerCase());
        }
    }
    
    /**
     * Converts Deployment Container dto object to Deployment Container model object. Accepts computeResource keys
     * holding a single value and computeResource-list keys holding comma separated values; similarly storageResource
     * and storageResource-list. Any other key is rejected.
     * 
     * @param dc DeploymentContainerDto object to be converted.
     * 
     * @return returns Deployment Container model object.
     */
    public DeploymentContainer fromDto(DeploymentContainerDto dc) {
        DeploymentContainer dcModel = new DeploymentContainer();
        if (dc == null) {
            return null;
        }
        dcModel.setObjectId(dc.getId());
        dcModel.setName(dc.getName());
        dcModel.setDescription(dc.getDescription());
        // A null revision leaves the model's default revision in place.
        if (dc.getRevision() != null) {
            dcModel.setRevision(dc.getRevision());
        }
        // The check ignores case, but the type is stored as sent. A null type skips the check and
        // is stored as null.
        if (dc.getHypervisorType() != null && !validHypervisorTypes.contains(dc.getHypervisorType().toLowerCase())) {
        	throw new InvalidParameterException(ErrorCode.INVALID_HYPERVISOR_TYPE, dc.getHypervisorType(), 
        			CollectionUtils.join(validHypervisorTypes, RESOURCE_VALUE_SEPARATOR));
        }
        dcModel.setHypervisorType(dc.getHypervisorType());
        if (dc.getKeyValue() != null) {
            String key = null;
            for (KeyValueDto kv : dc.getKeyValue()) {
                // Each key must be non-null, and any key without a compute or storage prefix fails
                // the whole conversion.
                key = kv.getKey();
                if (key.startsWith(COMPUTE_RESOURCE_KEY)) {
                    // matches() needs the whole key to equal the pattern, and these constants have
                    // no regex special characters, so only the exact key "computeResource" is
                    // accepted here. A key like "computeResourceX" falls through to the rejection
                    // below.
                    if (key.matches(COMPUTE_RESOURCE_KEY)) {
                        dcModel.addCompute(kv.getValue());
                    } else if (key.matches(COMPUTE_RESOURCE_KEY + LIST_SUFFIX)) {
                        // Commas split the value with no trimming, and trailing empty parts are
                        // dropped. For example, "a, b,," gives ["a", " b"], and an empty value
                        // gives one empty id.
                        String computeList[] = kv.getValue().split(RESOURCE_VALUE_SEPARATOR);
                        dcModel.getCompute().addAll(Arrays.asList(computeList));
                    } else {
                        throw new InvalidParameterException(key);
                    }
                } else if (key.startsWith(STORAGE_RESOURCE_KEY)) {
                    if (key.matches(STORAGE_RESOURCE_KEY)) {
                        dcModel.addStorage(kv.getValue());
                    } else if (key.matches(STORAGE_RESOURCE_KEY + LIST_SUFFIX)) {
                        String storageList[] = kv.getValue().split(RESOURCE_VALUE_SEPARATOR);
                        dcModel.getStorage().addAll(Arrays.asList(storageList));
                    } else {
                        throw new InvalidParameterException(key);
                    }
                } else {
                    throw new InvalidParameterException(key);
                }
            }
        }
        return dcModel;
    }
    
    /**
     * Converts Deployment Container model object to Deployment Container dto object. Each compute resource of the
     * model becomes its own computeResource key; similarly for storage resources.
     * 
     * @param dcModel Deployment Container model object.
     * 
     * @return returns Deployment Container dto object.
     */
    public DeploymentContainerDto toDto(DeploymentContainer dcModel) {
        if (dcModel == null) {
            return null;
        }
        DeploymentContainerDto dcDto = new DeploymentContainerDto();
        dcDto.setId(dcModel.getObjectId());
        dcDto.setName(dcModel.getName());
        dcDto.setDescription(dcModel.getDescription());
        dcDto.setRevision(dcModel.getRevision());
        dcDto.setHypervisorType(dcModel.getHypervisorTypeString());
        // Only the single-value keys are written, one entry per resource, with compute entries
        // before storage entries. Passing the result back through fromDto rebuilds the same lists.
        dcDto.setKeyValue(getKeyValuesFor(dcModel.getCompute(), COMPUTE_RESOURCE_KEY));
        dcDto.getKeyValue().addAll(getKeyValuesFor(dcModel.getStorage(), STORAGE_RESOURCE_KEY));
        return dcDto;
    }
    
    /**
     * This method is used for getting list of key value pair objects
     * 
     * @param resource resource ids
     * @param key resourcekey
     * 
     * @return returns list of key value objects
     */
    private List<KeyValueDto> getKeyValuesFor(List<String> resource, String key) {
        List<KeyValueDto> kvList = new ArrayList<KeyValueDto>();
        // The resource list must be non-null; an empty list yields no entries.
        for (String res : resource) {
            KeyValueDto kv = new KeyValueDto();
            kv.setKey(key);
            kv.setValue(res);
            kvList.add(kv);
        }
        return kvList;
    }
    
}
