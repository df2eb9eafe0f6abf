/*
 * Serves service dependency lookups as a remote endpoint. Each method first rejects a null or
 * blank service id, and where one is taken, a null or blank cluster id, by throwing
 * InvalidArgumentException with the bad value as the message argument. It then asks
 * ServiceDependencyService for a collection of service id strings and passes that collection to
 * the converter, which builds the DependsOnServicesDto returned to the caller. Every lookup runs
 * in a read-only transaction.
 */
package com.vmware.vshield.vsm.fabric.dependency.facade.impl;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.dependency.converter.DependsOnServicesDtoConverter;
import com.vmware.vshield.vsm.fabric.dependency.dto.DependsOnServicesDto;
import com.vmware.vshield.vsm.fabric.dependency.facade.ServiceDependencyFacade;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("ServiceDependencyFacade")
public class ServiceDependencyFacadeImpl implements ServiceDependencyFacade {

    @Autowired
    private ServiceDependencyService serviceDependencyService;
    
    @Autowired
    private DependsOnServicesDtoConverter converter;
    
    @Autowired
    private ServiceInsertionService serviceInsertionService;
    
    @Override
    @Transactional(readOnly=true)
    public DependsOnServicesDto getDependsOnServices(final String serviceId) {
        // trim() makes a whitespace-only id such as "  " count as missing, the same as null or "".
        if (serviceId == null || serviceId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID,
                    new Object[] { serviceId });
        }
        
        // The converter turns the collection of dependency ids into the DTO that goes back to the
        // remote caller.
        return converter.toDo(serviceDependencyService.getDependsOnServices(serviceId));
    }
    

    @Override
    @Transactional(readOnly=true)
    public DependsOnServicesDto getDependsOnServicesNotInstalled(final String clusterId, final String serviceId) {
        // The service id is checked before the cluster id, so when both are blank the error
        // reported is the service id one.
        if (serviceId == null || serviceId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID,
                    new Object[] { serviceId });
        }
        
        if (clusterId == null || clusterId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_ID,
                    new Object[] { clusterId });
        }
        
        return converter.toDo(serviceDependencyService.getDependsOnServicesNotInstalled(clusterId, serviceId)); 
    }

    @Override
    @Transactional(readOnly=true)
    public DependsOnServicesDto getServicesDependingOnNotRemoved(final String clusterId, final String serviceId) {
        if (serviceId == null || serviceId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID,
                    new Object[] { serviceId });
        }
        if (clusterId == null || clusterId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_ID,
                    new Object[] { clusterId });
        }
        
        // The result holds the ids of services that depend on serviceId and are not removed from
        // the cluster, and it is passed to the converter unchanged.
        final Collection<String> servicesDependingOn = serviceDependencyService.getServicesDependingOnNotRemoved(clusterId, serviceId);
        return converter.toDo(servicesDependingOn);
    }

}
