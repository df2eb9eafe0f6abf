/*
 * Serves the firewall's IPFIX flow-export configuration to callers: read it, update and then
 * publish it, or delete and then publish. @VsmSecured checks each public method against the
 * contextId argument for the app.firewall feature, with READ for reading and READ_WRITE for
 * changes. On update, the DTO is turned into a model by a new FlowFirewallDtoConverter, stored by
 * the flow service, and the stored model is converted back. Every public method logs and rethrows
 * a BaseException unchanged. Any other exception is logged and replaced by an AppBaseException
 * carrying APP_UNKOWN_ERROR.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.firewall.dto.FlowFirewallIpfixConfigDto;
import com.vmware.vshield.firewall.facade.FirewallIPFixFacade;
import com.vmware.vshield.firewall.facade.FlowFirewallDtoConverter;
import com.vmware.vshield.firewall.model.FlowFirewallIpfixConfiguration;
import com.vmware.vshield.firewall.service.IFlowFirewallService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.security.model.Permission;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class FirewallIPFixFacadeImpl implements FirewallIPFixFacade {

    private final Logger                 log = Logger.getLogger();

    /**
     * Injected by Spring; it does all storage, lookup, deletion and publishing, and this facade
     * only converts, orders calls and translates errors.
     */
    @Autowired
    private IFlowFirewallService         flowService;

    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public FlowFirewallIpfixConfigDto updateAndPublishIpfixConfig(
            FlowFirewallIpfixConfigDto dto, String contextId) {
        try {
            FlowFirewallDtoConverter dtoConverter = new FlowFirewallDtoConverter();
            // Saving runs before publishing so the publish sees the new configuration; if the save
            // throws, nothing is published.
            FlowFirewallIpfixConfiguration config = saveIpfixConfiguration(dto,
                    contextId, dtoConverter);
            log.info("FW Facade: Save complete");
            publishIpfixConfig(contextId);
            log.info("FW Facade: publish complete");
            // Converts the model returned by the service, not the incoming DTO, so the caller gets
            // back what was stored.
            dto = dtoConverter.convertToDto(config);
            log.info("FW Facade: convertToDto complete");
            return dto;
        } catch (BaseException b) {
            // Logged under the INTERNAL_SERVER_ERROR id whatever the exception's own code, then
            // rethrown so its original code reaches the caller.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), b,
                    "Exception:");
            throw b;
        } catch (Exception ex) {
            // other unknown exceptions refers to APP_UNKOWN_ERROR
            log.error(
                    com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR
                            .getId(), ex, "Exception:");
            // The original exception survives only in the log above; the caller sees just the
            // generic code.
            throw new AppBaseException(
                    com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
    }

    @Override
    @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ)
    @Transactional
    public FlowFirewallIpfixConfigDto getIpfixConfig(String contextId) {
        FlowFirewallIpfixConfigDto dto = null;
        try {
            log.info("Firewall Flow Ipfix configuration for context{}",
                    contextId);
            FlowFirewallDtoConverter dtoConverter = new FlowFirewallDtoConverter();
            // The configuration is looked up without the context id, which here feeds only the
            // security check and the log line.
            FlowFirewallIpfixConfiguration config = flowService.getConfiguration();
            dto = dtoConverter.convertToDto(config);
            return dto;
        } catch (BaseException b) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), b,
                    "Exceptions: ");
            throw b;
        } catch (Exception ex) {
            log.error(
                    com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR
                            .getId(), ex, "Exception:");
            throw new AppBaseException(
                    com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
    }

    @Override 
    @VsmSecured(objectid = "#contextId", featurename = "app.firewall", permission = Permission.READ_WRITE)
    public void deleteAndPublishIpfixConfig(String contextId) {
        try {
            // If the delete throws, the publish is skipped and the error goes through the same
            // translation as the update path.
            deleteIpfixConfiguration(contextId);
            publishIpfixConfig(contextId);
        } catch (BaseException b) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), b,
                    "Exception:");
            throw b;
        } catch (Exception ex) {
            // other unknown exceptions refers to APP_UNKOWN_ERROR
            log.error(
                    com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR
                            .getId(), ex, "Exception:");
            throw new AppBaseException(
                    com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
        }
    }

    @Transactional
    private FlowFirewallIpfixConfiguration saveIpfixConfiguration(
            FlowFirewallIpfixConfigDto dto, String contextId,
            FlowFirewallDtoConverter dtoConverter) {
        // the context of the request must match the one carried in the payload
        if (!contextId.equals(dto.getContextId())) {
            // For example, a request for context "a" whose payload says "b" fails here, before any
            // conversion or service call, so nothing is stored. A payload with a null context id
            // also fails here, because equals returns false for null.
            throw new InvalidValueException(
                    com.vmware.vshield.app.global.ErrorCode.APP_MISMATCHED_CONTEXTID,
                    contextId);
        }
        FlowFirewallIpfixConfiguration config = dtoConverter.convertToModel(dto);
        // Reassigned so the model the service returns, not the one just converted, flows back to
        // the caller.
        config = flowService.updateConfiguration(contextId, config);
        log.info("received flow config from FlowFWServiceImpl");
        return config;
    }

    @Transactional
    private void publishIpfixConfig(String contextId) {
        flowService.publishConfiguration(contextId);
    }

    @Transactional
    private void deleteIpfixConfiguration(String contextId) {
        flowService.deleteConfiguration(contextId);
    }

}
