/*
 * Serves internal firewall REST calls by handing each request to injected Spring beans and shaping
 * the results into DTOs. Requests that carry a context id look up its domain object through
 * LifecycleManager and pass that object's type name to FirewallObjectService. The read methods
 * with try blocks share one error policy: a BaseException is logged and rethrown unchanged, and
 * any other exception is logged and replaced by an AppBaseException carrying APP_UNKOWN_ERROR.
 * Publish status is read from the active job ids held by NotificationProcessor, which
 * clearPublishTasks empties. The cache-publish and global-publish flags are stored in
 * NotificationProcessor and ConfigurationPublisher.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.firewall.dto.DvFilterCheckingSettingDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallDestinationsDto;
import com.vmware.vshield.firewall.dto.FirewallSourcesDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.facade.FirewallInternalRestFacade;
import com.vmware.vshield.firewall.facade.FirewallObjectService;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallConfigurationDtoConverter;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.notificationsHandlers.NotificationProcessor;
import com.vmware.vshield.firewall.service.FirewallInternalRestService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;
import com.vmware.vshield.vsm.task.facade.TaskFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class FirewallInternalRestFacadeImpl implements
		FirewallInternalRestFacade {

	private final Logger log = Logger.getLogger();

	@Autowired
	private IFirewallService service;

	@Autowired
	private FirewallObjectService objectService;

	@Autowired
	private LifecycleManager lifeCycleManager;

	/**
	 * Used only by publish; the global-publish flag goes through the configurationPublisher field,
	 * which is injected by the same type.
	 */
	@Autowired
	private ConfigurationPublisher publisher;
	
	@Autowired
	private NotificationProcessor notificationProcessor;
	
	@Autowired
	private TaskFacade taskFacade;
	
    @Autowired
    private FirewallInternalRestService firewallInternalRestService;

	@Autowired
	private ConfigurationPublisher configurationPublisher;

	@Override
	@Transactional
	public FirewallConfigurationRESTDto testDefaultRules() {

		FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
		// The default rules are built inside the write transaction opened by the annotation, then
		// converted with a fresh converter for each call.
		FirewallConfiguration configuration = service.createDefaultRules();
		FirewallConfigurationRESTDto dto = configDtoConverter
				.convertToDto(configuration);
		return dto;
	}

	/**
	 *  Finds the object types applicable to the given rule type for the
	 *  object type of the context.
	 */
	@Override
	public List<String> getContainerTypes(String contextId, String ruleType) {
		// The context's object type name, not its id, together with the rule type decides which
		// object types are returned.
		DomainObject domainObject = lifeCycleManager.findByIdentifier(contextId);
		return objectService.getApplicableObjectType(domainObject.getObjectType().getName(),
				ruleType);
	}
	
	@Override
	@Transactional(readOnly=true)
	public FirewallSourcesDto getApplicableSources(String contextId, String objectType) {
	    // Stays null only when an exception occurs, and both catch blocks throw, so a normal
	    // return always carries a populated DTO.
	    FirewallSourcesDto container = null;
        try{
            DomainObject domainObject = lifeCycleManager.findByIdentifier(contextId);
            List<ObjectInfoDto> applicableSources = objectService.getApplicableContainers(contextId, domainObject.getObjectType().getName(), objectType);
            container = new FirewallSourcesDto();
            container.setSourceList(applicableSources);
            
        }catch(BaseException b){
            // Rethrowing keeps the exception's own error code for the caller; the log entry uses
            // the INTERNAL_SERVER_ERROR id.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), b, "Exception :");
            throw b;
        }
        catch(Exception e){
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            // The new exception gets only the error code, so the original cause is kept only in
            // the log entry above.
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
	    return container;
	}
	
    @Override
    @Transactional(readOnly=true)
    public FirewallDestinationsDto getApplicableDestination(String contextId, String objectType) {
        
        FirewallDestinationsDto container = null;
        try{
            DomainObject domainObject = lifeCycleManager.findByIdentifier(contextId);
            // Same container lookup as getApplicableSources; only the DTO type and its setter
            // differ.
            List<ObjectInfoDto> applicableSources = objectService.getApplicableContainers(contextId, domainObject.getObjectType().getName(), objectType);
            container = new FirewallDestinationsDto();
            container.setDestinationList(applicableSources);
        }catch(BaseException b){
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), b, "Exception :");
            throw b;
        }
        catch(Exception e){
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
        return container;
	}

	/**
	 * This method returns all services to which a rule can be applied to.
	 */
	@Override
	public List<ObjectInfoDto> getApplicableServices(String contextId) {
		List<ObjectInfoDto> applicableServices = Collections.emptyList();
		try{
			// Unlike the container lookups, the raw contextId goes straight to the object service
			// with no LifecycleManager lookup, and this method opens no transaction of its own.
			applicableServices = objectService.getApplicableServices(contextId);
		}catch(BaseException b){
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), b, "Exception :");
			throw b;
		}
		catch(Exception e){
			log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
		return applicableServices;
	}
	
	/**
	 * The security annotation names the contextId argument as the object that must grant READ on
	 * the app.firewall feature.
	 */
	@Override
	@Transactional(readOnly = true)
	@VsmSecured(featurename = "app.firewall", objectid = "#contextId", permission = Permission.READ)
	public FirewallConfigurationRESTDto getFirewallConfiguration(String contextId) {

		FirewallConfigurationRESTDto dto = null;
		try {
			log.info("Fetch Firewall configuration for context {}", contextId);

			FirewallConfiguration config = service.getConfiguration(contextId);

			log.info("Dto Conversion started for context {}", contextId);
			FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
			dto = configDtoConverter.convertToDto(config);

			log.info("Conversion completed for context {}", contextId);
		} catch (BaseException b) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), b, "Exception :");
			throw b;
		} catch (Exception e) {
			log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
		return dto;
	}

	@Override
	@Transactional
	public void publish(String contextId, Long generationNumber) {
		// The second argument is always null here; the generation number is forwarded unchanged,
		// null included.
		publisher.publishFirewallConfiguration(contextId, null, generationNumber);
	}
	
	@Override
	@Transactional(readOnly=true)
	public List<JobInstanceDto> getPublishTaskStatus() {
		List<JobInstanceDto> result = new ArrayList<JobInstanceDto>();
		// Merges the job instances of each currently active job id in iteration order; with no
		// active jobs the result is an empty list.
		for(String jobId : notificationProcessor.getActiveJobs()) {
			List<JobInstanceDto> jobs = taskFacade.getAllJobInstancesByJob(jobId);
			result.addAll(jobs);
		}
		
		return result;
	}
	
	@Override
	public void clearPublishTasks() {
		// Once the ids are cleared, getPublishTaskStatus returns an empty list until the processor
		// records new active jobs.
		notificationProcessor.clearActiveJobs();
	}

    @Override
    public DvFilterCheckingSettingDto getDvFilterCheckingSetting() {
        // A Boolean wrapper, so a null setting passes through into the DTO unchanged.
        Boolean enabled = firewallInternalRestService.getDvFilterCheckingSettingEnabled();
        DvFilterCheckingSettingDto dvFilterCheckingSettingDto = new DvFilterCheckingSettingDto(); 
        dvFilterCheckingSettingDto.setEnabled(enabled);
        return dvFilterCheckingSettingDto;
    }

    @Override
    public void setDvFilterCheckingSetting(DvFilterCheckingSettingDto dvFilterCheckingSettingDto) {
       // The DTO must be non-null; a null enabled value is forwarded as is.
       Boolean enabled = dvFilterCheckingSettingDto.getEnabled();
       firewallInternalRestService.setDvFilterCheckingSettingEnabled(enabled);       
    }

	@Override
	@Transactional
	public void setPublishCache(Boolean enable) {
		// The flag lives in NotificationProcessor, and getPublishCache reads the same value back.
		notificationProcessor.setUseCacheRulePublish(enable);
	}

	@Override
	@Transactional(readOnly=true)
	public Boolean getPublishCache() {
		return notificationProcessor.getUseCacheRulePublish();
	}

	@Override
	public void setGlobalPublish(boolean enable) {
			// Unlike the cache flag, this primitive flag is set with no transaction and is read
			// back by getGlobalPublish.
			configurationPublisher.setGlobalPublish(enable);
	}

	@Override
	public boolean getGlobalPublish() {
		return configurationPublisher.getGlobalPublish();
	}
}
