package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallFilteredConfigurationRESTDto;
import com.vmware.vshield.firewall.facade.FirewallDtoConvertor;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallConfigurationDtoConverter;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.aspects.publisher.Publisher;
import com.vmware.vshield.vsm.aspects.security.VsmDomain;
import com.vmware.vshield.vsm.aspects.security.VsmFnSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.SecurityConstants;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DFW Facade
 * 
 */

@Service
public class FirewallFacadeImpl implements FirewallFacade {

	final private Logger log = Logger.getLogger();

	@Autowired
	private FirewallFacadeUtil facadeUtil;

	@Autowired
	private IFirewallService service;

	@Autowired
	private ConfigurationPublisher publisher;

	@Override
	@Publisher
	public void publishSection(String contextId, Set<String> clusterIds,
			Long generationNumber) {
		publisher.publishFirewallConfiguration(contextId, clusterIds,
				generationNumber);
	}

	@Override
	@Publisher
	public void publish(FirewallRule rule, String contextId,
			String sectionContextId, Long generationNumber,
			Set<String> previousClusterIds) {
		Set<String> clusterIds = facadeUtil.getClusterIds(contextId, rule);
		// Clusters in previousClusterIds are published along with those the rule maps to now, so
		// each cluster in either set gets the new configuration. Null adds nothing. This call
		// changes the set returned by getClusterIds in place, so that set must be modifiable.
		if (previousClusterIds != null)
			clusterIds.addAll(previousClusterIds);
		publisher.publishFirewallConfiguration(contextId, clusterIds,
				generationNumber);
	}

	@Override
	@Publisher
	public void publish(String contextId, Long generationNumber) {
		// This passes no cluster set, unlike the other publish methods.
		publisher.publishFirewallConfiguration(contextId, null, generationNumber);
	}

	@Override
	@VsmSecured(allowImplicitScope = false, domain = VsmDomain.ALL_DOMAIN, frontAnnotation = @VsmFnSecured(
			vsmAuths = { SecurityConstants.PERMISSION_FW_VIEW_RULES }))
	public FirewallConfigurationRESTDto getFirewallConfiguration(
			String contextId) {

		FirewallConfigurationRESTDto dto = null;
		try {
			log.info("Fetch Firewall configuration for context {}", contextId);
			FirewallConfiguration config = service
					.getConfiguration(contextId);
			log.info("Dto Conversion started for context {}", contextId);

			FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
			dto = configDtoConverter.convertToDto(config);
			log.info("Conversion completed for context {}", contextId);

		} catch (BaseException ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception :");
			throw ex;
		} catch (Exception ex) {
			log.error(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR
							.getId(), ex, "Exception :");
			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}

		return dto;
	}

	@Override
	@VsmSecured(allowImplicitScope = false, domain = VsmDomain.ALL_DOMAIN, frontAnnotation = @VsmFnSecured(
			vsmAuths = { SecurityConstants.PERMISSION_FW_VIEW_RULES }))
	public FirewallFilteredConfigurationRESTDto getFirewallConfiguration(
			String contextId, FirewallFilterObject filterObject,
			String ruleType) {

		FirewallFilteredConfigurationRESTDto dto = null;
		try {
			log.info("Fetch Firewall configuration for context {}", contextId);
			FirewallDtoConvertor dtoConverter = new FirewallDtoConvertor();
			// If ruleType cannot be converted, the failure goes to the catch blocks below. It ends
			// up as APP_UNKOWN_ERROR unless it is a BaseException.
			FirewallFilter filterParams = dtoConverter.convertToModel(
					filterObject, Type.convertToType(ruleType));
			FirewallConfiguration config = service.getConfiguration(contextId,
					filterParams);
			log.info("Dto Conversion started for context {}", contextId);
			FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();
			dto = configDtoConverter.convertToFilteredFirewallDto(config);
			log.info("Conversion completed for context {}", contextId);

		} catch (BaseException ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception :");
			throw ex;
		} catch (Exception ex) {
			log.error(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR
							.getId(), ex, "Exception :");
			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}

		return dto;
	}

	@Override
	public String getGenerationNumberSection(String sectionId) {

		FirewallSection section = null;
		String Id = null;

		try {
			section = this.service.getDetachedSection(sectionId);
			// A missing section is reported as an invalid value carrying the requested id, not as
			// a null generation number.
			if (section == null) {
				throw new InvalidValueException(
						com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID,
						sectionId);
			}
			Id = FirewallUtils.toString(section.getGenerationNumber());
		} catch (InvalidValueException ex) {
			log.error(
					com.vmware.vshield.app.global.ErrorCode.APP_INVALID_SECTIONID
							.getId(), ex, "Exception :");
			throw ex;
		} catch (BaseException ex) {
			log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception :");
			throw ex;
		} catch (Exception ex) {
			log.error(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR
							.getId(), ex, "Exception :");
			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR);
		}
		return Id;
	}

}
