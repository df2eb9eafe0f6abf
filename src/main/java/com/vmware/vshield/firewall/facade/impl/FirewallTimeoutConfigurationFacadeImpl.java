/*
 * Spring-managed facade for firewall timeout configurations within a context: listing, fetching,
 * creating, updating and deleting them, plus reading a default template and finding which
 * applied-to entities are already in use. Each method logs the call, runs the validator checks it
 * needs on the incoming DTO, converts DTOs to domain objects with the converter, calls the
 * service, and converts the result back to a DTO. Access is checked through VsmSecured on the
 * contextId argument: READ for queries, READ_WRITE for create, update and delete. Each method lets
 * a BaseException pass through after logging it and wraps any other exception in an
 * AppBaseException with APP_UNKOWN_ERROR.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationsDto;
import com.vmware.vshield.firewall.facade.FirewallTimeoutConfigurationFacade;
import com.vmware.vshield.firewall.timeoutconfiguration.facade.FirewallTimeoutConfigurationDTOConverter;
import com.vmware.vshield.firewall.timeoutconfiguration.facade.FirewallTimeoutConfigurationFacadeValidator;
import com.vmware.vshield.firewall.timeoutconfiguration.model.FirewallTimeoutConfiguration;
import com.vmware.vshield.firewall.timeoutconfiguration.service.FirewallTimeoutConfigurationService;
import com.vmware.vshield.firewall.timeoutconfiguration.util.FirewallTimeoutConfigurationUtils;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component and filled by field injection, so an instance created with new
 * outside the container has null collaborators.
 */
@Component
public class FirewallTimeoutConfigurationFacadeImpl implements FirewallTimeoutConfigurationFacade {

    private static final Logger log = Logger.getLogger();

    @Autowired
    private FirewallTimeoutConfigurationService service;

    @Autowired
    private FirewallTimeoutConfigurationFacadeValidator validator;

    @Autowired
    private FirewallTimeoutConfigurationDTOConverter dtoConverter;
    
    @Autowired
    private FirewallTimeoutConfigurationUtils utils;

    /**
     * Returns every configuration the service's getAll yields; contextId is used here only by the
     * security check and the log line, not passed to the service.
     */
    @Override
    @VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ)
    public FirewallTimeoutConfigurationsDto listTimeoutConfigurations(final String contextId) {

        log.info("Received listTimeoutConfigurations call for contextId: {}", contextId);
        try {
            List<FirewallTimeoutConfiguration> timeoutConfigs = service.getAll();
            FirewallTimeoutConfigurationsDto timeoutConfigsDTO = dtoConverter.toDTO(timeoutConfigs);

            // The count is read from the converted DTO's list, so the converter must return a
            // non-null list; otherwise the resulting exception falls into the generic handler
            // below.
            log.info("listTimeoutConfigurations found {} FirewallTimeoutConfiguration(s)",
                    timeoutConfigsDTO.getTimeoutConfigList().size());
            log.debug("Result output for listTimeoutConfigurations: {}", timeoutConfigsDTO);

            return timeoutConfigsDTO;
        } catch (BaseException ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Exception while listTimeoutConfigurations: {}",
                    ex.getMessage());
            throw ex;
        } catch (Exception ex) {
            String errorMessage = "Some exception occurred while listTimeoutConfigurations";
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), ex, errorMessage);
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR, errorMessage, ex);
        }
    }

    /**
     * Looks the configuration up by id alone through the service; contextId only drives the READ
     * check and is not passed on.
     */
    @Override
    @VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ)
    public FirewallTimeoutConfigurationDto getFirewallTimeoutConfiguration(final String contextId,
            final Long timeoutConfigId) {

        log.info("Received getFirewallTimeoutConfiguration call for id: {}", timeoutConfigId);

        try {
            FirewallTimeoutConfiguration timeoutConfig = service.get(timeoutConfigId);
            FirewallTimeoutConfigurationDto timeoutConfigDTO = dtoConverter.toDTO(timeoutConfig);

            log.info("getFirewallTimeoutConfiguration for id: {}, {}", timeoutConfigId, timeoutConfigDTO);
            return timeoutConfigDTO;
        } catch (BaseException ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Exception while getFirewallTimeoutConfiguration for id: {}, message: {}", timeoutConfigId, ex.getMessage());
            throw ex;
        } catch (Exception ex) {
            String errorMessage = "Some exception occured while getFirewallTimeoutConfiguration for id: {}";
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), ex, errorMessage,
                    timeoutConfigId);
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR, errorMessage, ex,
                    timeoutConfigId);
        }
    }

    @Override
    @VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
    public FirewallTimeoutConfigurationDto addFirewallTimeoutConfiguration(final String contextId,
            FirewallTimeoutConfigurationDto timeoutConfig) {

        log.info("Received addFirewallTimeoutConfiguration call for FirewallTimeoutConfiguration: {}", timeoutConfig);

        try {
            // Do not allow modification to the id fields
            validator.validateTimeoutConfigurationIdForCreate(timeoutConfig.getId());

            // After validation the id is nulled so the domain object handed to create carries no
            // client id, whatever value the validator accepted.
            timeoutConfig.setId(null);
            // The same list reference is handed to each applied-to validator below, so they all
            // check exactly what will be converted and stored.
            AppliedToListDto appliedToListDTO = timeoutConfig.getAppliedToList();

            //validates the AppliedTo
            validator.validateDefaultTimeoutConfiguration(timeoutConfig);
            validator.validateAppliedToListNotNullNotEmpty(appliedToListDTO);
            // The isDefault flag is passed to the size and entity-type checks so they can apply
            // separate rules to a default configuration.
            validator.validateAppliedTosSize(appliedToListDTO, timeoutConfig.getIsDefault());
            validator.validateSupportedEntityTypes(appliedToListDTO, timeoutConfig.getIsDefault());
            
            //validates the timeout configuration values
            validator.validateTimeoutConfigurationValues(timeoutConfig);

            FirewallTimeoutConfiguration firewallTimeoutConfigurationDO = dtoConverter.toDO(timeoutConfig);
            // The contextId is stamped on the domain object as well as passed to create; update
            // below does not set it on the object.
            firewallTimeoutConfigurationDO.setContextId(contextId);
            FirewallTimeoutConfiguration createdTimeoutConfigDO =
                    service.create(contextId, firewallTimeoutConfigurationDO);

            // The response is built from the object the service returned, not from the request, so
            // any values the service filled in appear in it.
            FirewallTimeoutConfigurationDto timeoutConfigDTO = dtoConverter.toDTO(createdTimeoutConfigDO);
            log.info("addFirewallTimeoutConfiguration created FirewallTimeoutConfiguration: {}", timeoutConfigDTO);

            return timeoutConfigDTO;
        } catch (BaseException ex) {
            log.error(
                    ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Exception while addFirewallTimeoutConfiguration, FirewallTimeoutConfiguration: {}, message: {}",
                    timeoutConfig, ex.getMessage());
            throw ex;
        } catch (Exception ex) {
            String errorMessage =
                    "Some exception occurred while addFirewallTimeoutConfiguration, FirewallTimeoutConfiguration: {}";
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), ex, errorMessage,
                    timeoutConfig);
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR, errorMessage, ex,
                    timeoutConfig);
        }
    }

    /**
     * Update with an optimistic concurrency check: the caller's generationNumber must match the
     * one inside the DTO, and the new generation number is returned.
     */
    @Override
    @VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
    public Long updateFirewallTimeoutConfiguration(FirewallTimeoutConfigurationDto timeoutConfig, Long generationNumber,
            final String contextId, final Long configId) {

        log.info("Received updateFirewallTimeoutConfiguration call for FirewallTimeoutConfiguration: {}",
                timeoutConfig);

        try {
            // Compares the path configId with the id in the body; the domain object later takes
            // its id from the body, so this check is what ties the two together.
            validator.validateTimeoutConfigurationIdForUpdate(configId, timeoutConfig.getId());

            // Long.equals compares values, so 5 and 5 match even as distinct objects; a body of 5
            // against a supplied 4 fails with APP_PRECONDITION_FAILED. A DTO with no generation
            // number makes this call throw, which the generic handler turns into APP_UNKOWN_ERROR.
            if (!timeoutConfig.getGenerationNumber().equals(generationNumber)) {
                log.error(com.vmware.vshield.app.global.ErrorCode.APP_PRECONDITION_FAILED.getId(),
                        "Generation number mismatch while updating FirewallTimeoutConfiguration with id {}",
                        timeoutConfig.getId());
                throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APP_PRECONDITION_FAILED);
            }

            AppliedToListDto appliedToListDTO = timeoutConfig.getAppliedToList(); 

            // For a default configuration the extra applied-to check runs before the
            // not-null-not-empty check, so it receives the list as sent, even if null.
            if (timeoutConfig.getIsDefault()) {
                // validates the default timeout configuration AppliedTo
                validator.validateDefaultTimeoutConfigurationAppliedTos(appliedToListDTO);
            }

            //validates the AppliedTo
            validator.validateAppliedToListNotNullNotEmpty(appliedToListDTO);
            validator.validateAppliedTosSize(appliedToListDTO, timeoutConfig.getIsDefault());
            validator.validateSupportedEntityTypes(appliedToListDTO, timeoutConfig.getIsDefault());
            
            //validates the timeout configuration values
            validator.validateTimeoutConfigurationValues(timeoutConfig);

            // Unlike create, the id from the body is kept on the domain object so the service
            // knows which configuration to update.
            FirewallTimeoutConfiguration updateTimeoutConfigDO = dtoConverter.toDO(timeoutConfig);
            FirewallTimeoutConfiguration updatedTimeoutConfigDO = service.update(contextId, updateTimeoutConfigDO);

            FirewallTimeoutConfigurationDto updatedTimeoutConfigDTO = dtoConverter.toDTO(updatedTimeoutConfigDO);
            log.info("updateFirewallTimeoutConfiguration updated FirewallTimeoutConfiguration: {}",
                    updatedTimeoutConfigDTO);

            // The return value is the generation number of the updated configuration as the
            // service returned it.
            return updatedTimeoutConfigDTO.getGenerationNumber();

        } catch (BaseException ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Exception while updateFirewallTimeoutConfiguration, FirewallTimeoutConfiguration: {}, message: {}",
                    timeoutConfig, ex.getMessage());
            throw ex;
        } catch (Exception ex) {
            String errorMessage
            = "Some exception occurred while updateFirewallTimeoutConfiguration, FirewallTimeoutConfiguration: {}";
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), ex, errorMessage,
                    timeoutConfig);
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR, errorMessage, ex,
                    timeoutConfig);
        }
    }

    /**
     * Deletes by id with no facade-level validation and returns the generation number the service
     * reports after deletion.
     */
    @Override
    @VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ_WRITE)
    public Long deleteFirewallTimeoutConfiguration(final String contextId, final Long timeoutConfigId) {

        log.info("Received deleteFirewallTimeoutConfiguration call for id: {}", timeoutConfigId);

        try {
            // Any failure, including an unknown id, comes from the service and is handled by the
            // catches below.
            Long generationNumber = service.delete(contextId, timeoutConfigId);

            log.info("deleteFirewallTimeoutConfiguration deleted FirewallTimeoutConfiguration with id: {}",
                    timeoutConfigId);

            return generationNumber;

        } catch (BaseException ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Exception while deleteFirewallTimeoutConfiguration with id: {}, message: {}",
                    timeoutConfigId, ex.getMessage());
            throw ex;
        } catch (Exception ex) {
            String errorMessage = "Some exception occurred while deleteFirewallTimeoutConfiguration with id: {}";
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), ex, errorMessage,
                    timeoutConfigId);
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR, errorMessage, ex,
                    timeoutConfigId);
        }
    }

    /**
     * The template comes from the service's getDefaultTemplate with no context argument, so
     * contextId here only drives the READ check and logging.
     */
    @Override
    @VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ)
    public FirewallTimeoutConfigurationDto getFirewallDefaultTimeoutConfigurationTemplate(final String contextId) {

        log.info("Received getFirewallDefaultTimeoutConfigurationTemplate call for contextId: {}", contextId);
        try {
            FirewallTimeoutConfiguration defaultTemplateDO = service.getDefaultTemplate();

            FirewallTimeoutConfigurationDto defaultTemplateDTO = dtoConverter.toDTO(defaultTemplateDO);

            log.info("getFirewallDefaultTimeoutConfigurationTemplate template: {}",
                    defaultTemplateDTO);

            return defaultTemplateDTO;
        } catch (BaseException ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Exception while getFirewallDefaultTimeoutConfigurationTemplate: {}", ex.getMessage());
            throw ex;
        } catch (Exception ex) {
            String errorMessage = "Some exception occurred while getFirewallDefaultTimeoutConfigurationTemplate";
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), ex, errorMessage);
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR, errorMessage, ex);
        }
    }
    
    /**
     * Reports which of the requested applied-to entities are already covered by other
     * configurations; timeoutConfigId is optional and names a configuration to leave out of that
     * search.
     */
    @Override
    @VsmSecured(objectid="#contextId", featurename="app.firewall", permission=Permission.READ)
    public AppliedToListDto getFirewallTimeoutConfigurationInUseEntities(final String contextId, AppliedToListDto appliedToListDTO,
            final Long timeoutConfigId) {
        log.info("Received getFirewallTimeoutConfigurationInUseEntities for id: {}", timeoutConfigId);
        try {
            
            //validate the requested appliedToList entities
            validator.validateAppliedToListNotNullNotEmpty(appliedToListDTO);
            // Passing true applies the entity-type rules of a default configuration to the
            // requested list, whatever configuration is being checked.
            validator.validateSupportedEntityTypes(appliedToListDTO, true);
            validator.validateAppliedToListNotNullNotEmpty(appliedToListDTO);
            // The in-use query has its own size limit, checked separately from the create and
            // update size rule.
            validator.validateAppliedTosSizeForInUseEntities(appliedToListDTO);
            
            // With a null timeoutConfigId the exclusion list stays empty and every configuration
            // counts; with id 7, configuration 7's own members are not reported as in use, so
            // editing it does not flag itself.
            List<Long> excludeIds = new ArrayList<Long>();
            if (timeoutConfigId != null) {
                excludeIds.add(timeoutConfigId);
            }
            
            // The converter is called with null as its second argument, and the raw Set it returns
            // is passed straight to the service.
            Set requestedEntities = dtoConverter.toDO(appliedToListDTO, null);
            
            //get the required in-use AppliedTos
            Set inUseAppliedTos = service.getInUse(requestedEntities, excludeIds);
            
            // The converted result's applied-to list is read for the log count, so the converter
            // must return a non-null list even when nothing is in use.
            AppliedToListDto inUseAppliedToListDTO = dtoConverter.toDTO(inUseAppliedTos);
            
            log.info("getFirewallTimeoutConfigurationInUseEntities Found {} in-use member(s)",
                    inUseAppliedToListDTO.getAppliedToList().size());

            return inUseAppliedToListDTO;

        } catch (BaseException ex) {
            // This log entry records only the excluded id, not the exception message, unlike the
            // other methods' handlers.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Exception while getFirewallTimeoutConfigurationInUseEntities excluding FirewallTimeoutConfiguration with id: {}",
                    timeoutConfigId);
            throw ex;
        } catch (Exception ex) {
            // The message keeps its placeholder, and the id is passed both to the logger and to
            // the wrapping exception as an argument.
            String errorMessage =
                    "Some exception occurred while getFirewallTimeoutConfigurationInUseEntities excluding FirewallTimeoutConfiguration with id: {}";
            log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), ex, errorMessage,
                    timeoutConfigId);
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR, errorMessage, ex,
                    timeoutConfigId);
        }
    }

}
