/*
 * Spring service implementing the association facade. Each method runs in a read-only transaction,
 * gets raw usage data from the associations service and turns it into DTOs through the converter.
 * The id-only lookup first finds the object's class through the lifecycle manager and maps it to a
 * type string. It then follows the same service-and-converter path as the typed lookup. Detailed
 * lookups are assembled here rather than in the converter, grouping converted entries by module
 * name.
 */
package com.vmware.vshield.vsm.serviceassociations.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.service.ModulewiseUsageDetails;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;
import com.vmware.vshield.vsm.serviceassociations.converter.ServiceAssociationConverter;
import com.vmware.vshield.vsm.serviceassociations.dto.DetailedAssociationModuleDto;
import com.vmware.vshield.vsm.serviceassociations.dto.DetailedAssociationsDto;
import com.vmware.vshield.vsm.serviceassociations.dto.ServiceAssociationsDto;
import com.vmware.vshield.vsm.serviceassociations.service.ServiceAssociationsService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ServiceAssociationsFacade implementation
 */
@Service
public class ServiceAssociationsFacadeImpl implements ServiceAssociationsFacade{

    @Autowired
    private ServiceAssociationsService serviceAssociationsService;

    
    @Autowired
    private ServiceAssociationConverter converter;
    
    @Autowired
    private LifecycleManager lifecycleManager;
    
    @Autowired
    private DomainObjectTypeMapper objectTypeMapper;
    
    /**
     * Used only to record an unknown object id just before the not-found exception is thrown.
     */
    private static final Logger logger = Logger
            .getLogger();
    

    @Transactional(readOnly = true)
    public ServiceAssociationsDto getServiceAssociations(String objectId, String objectType){
        Collection<ObjectUsageDetails> usageDetails = serviceAssociationsService.getServiceAssociations(objectId, objectType);
        
        // The whole usage collection becomes a single summary DTO.
        return converter.toDto(usageDetails);
        
    }
    
    @Deprecated
    @Transactional(readOnly = true)
    public ServiceAssociationsDto getServiceAssociations(String objectId){
    	
    	//lookup class name and convert to type
    	Class domainObjClass 
    		= lifecycleManager.findClassById(objectId);
    	// A null class means no domain object is known for this id, so the method fails here
    	// instead of querying associations with an unresolved type.
    	if (domainObjClass == null) {
            logger.error("Domain object with ID {} not found", new Object[]{objectId});
            throw new ObjectNotFoundException(objectId);
        }
   	    // The mapped type string is then used exactly as a caller-supplied type would be in the
   	    // two-argument overload.
   	    String objectType  = objectTypeMapper.getObjectTypeForClass(domainObjClass);
    	
    	//fetch associations for the resolved type
    	Collection<ObjectUsageDetails> usageDetails = serviceAssociationsService.getServiceAssociations(objectId, objectType);
    	
    	return converter.toDto(usageDetails);
    	
    }
    
    
    
    
    @Transactional(readOnly = true)
    public DetailedAssociationsDto getDetailedAssociations(String objectId, String objectType, String moduleName){
        Collection<ModulewiseUsageDetails> detailedDetails = serviceAssociationsService.getDetailedUsage(objectId, objectType, moduleName);
        
        DetailedAssociationsDto associationsDTO = new DetailedAssociationsDto();
        
        // Null or empty service results return a DTO whose module list was never set, so callers
        // get the DTO's default rather than an empty list.
        if(detailedDetails == null || detailedDetails.size() == 0){
            //no detailed details
            return associationsDTO;
        }else{
        	List<DetailedAssociationModuleDto> moduleAssociations = null;
        	moduleAssociations = new ArrayList<DetailedAssociationModuleDto>();
        	//convert to DTO first 
        	for(ModulewiseUsageDetails moduleUsageDetail : detailedDetails){
        		Set<ObjectUsageDetails> details  =moduleUsageDetail.getDetails();
        		// Modules without usage entries are dropped, so three modules where one has an
        		// empty set produce two module DTOs.
        		if(details == null || details.size() == 0){
        			continue; //just ignore 
        		}
        		DetailedAssociationModuleDto moduleDto = new DetailedAssociationModuleDto();
        		// Raw list filled with one converted detailed DTO per usage entry, in the set's
        		// iteration order.
        		List associations = new ArrayList();
        		for(ObjectUsageDetails detail : details){
        			associations.add(converter.toDetailedDto(detail));
        		}
        		moduleDto.setAssociations(associations);
        		moduleDto.setModuleName(moduleUsageDetail.getModuleName());
        		// Module DTOs keep the order in which the service's collection is iterated.
        		moduleAssociations.add(moduleDto);
        	}
        	associationsDTO.setModuleAssociations(moduleAssociations);
        	return associationsDTO;
        }
    }

    
    
    
    
    
    
    @Transactional(readOnly = true)
    public List<String> getModuleNames(String objectType){
    	// The service's list is returned as is, with no conversion or filtering.
    	return serviceAssociationsService.getModuleNames(objectType);
    }
    
    
    
    
}
