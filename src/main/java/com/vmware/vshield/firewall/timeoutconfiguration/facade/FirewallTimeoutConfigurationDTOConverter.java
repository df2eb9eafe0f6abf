package com.vmware.vshield.firewall.timeoutconfiguration.facade;

import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationsDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.timeoutconfiguration.model.AppliedTo;
import com.vmware.vshield.firewall.timeoutconfiguration.model.FirewallTimeoutConfiguration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * Class with the methods that converts from TimeoutConfiguration DO to
 * TimeoutConfiguration DTO and vice versa and other ObjectInfoDto DTO related
 * entities.
 * 
 * 
 */
@Component
public class FirewallTimeoutConfigurationDTOConverter {

    /**
	 * Convert a DTO of type timeoutConfigurationDTO in a timeoutConfigurationDO.
	 * 
	 * @param configDTO
	 *            : Firewall Timeout Configuration DTO.
	 * @return FirewallTimeoutConfiguration : Firewall Timeout Configuration DO.
	 */
	public FirewallTimeoutConfiguration toDO(
			FirewallTimeoutConfigurationDto configDTO) {

		FirewallTimeoutConfiguration configDO = null;
		if (configDTO != null) {
			// A missing generation number becomes -1.
			Long generationNumber = configDTO.getGenerationNumber() != null ? configDTO
					.getGenerationNumber().longValue() : -1L;
			// The DTO carries no otherFirstPacket or otherSingle, so both are always set to -1
			// here.
			configDO = new FirewallTimeoutConfiguration(configDTO.getName(),
					configDTO.getDescription(), configDTO.getTcpFirstPacket(),
					configDTO.getTcpOpen(), configDTO.getTcpEstablished(),
					configDTO.getTcpClosing(), configDTO.getTcpFinWait(),
					configDTO.getTcpClosed(), configDTO.getUdpFirstPacket(),
					configDTO.getUdpSingle(), configDTO.getUdpMultiple(),
					configDTO.getIcmpFirstPacket(),
					configDTO.getIcmpErrorReply(), -1L /*otherFirstPacket*/, -1L /*otherSingle*/,
					generationNumber, configDTO.getIsDefault(), "" /*excludedSystemGeneratedVersion*/);

			// The AppliedTos are built with configDO as their owner, so configDO has to be
			// constructed first.
			Set<AppliedTo> appliedTos = toDO(configDTO.getAppliedToList(),
					configDO);
			
			configDO.setId(configDTO.getId());
			configDO.addAllAppliedTo(appliedTos);
		}
		return configDO;
	}

	/**
	 * Convert an AppliedToListDto DTO in a set of AppliedTo DOs.
	 * 
	 * @param appliedToListDto
	 * @param configDO
	 * @return set of AppliedTo DOs, or null if appliedToListDto is null
	 */
	public Set<AppliedTo> toDO(AppliedToListDto appliedToListDto,
			FirewallTimeoutConfiguration configDO) {
		// Gives null for a null DTO and an empty set for an empty list, so callers can tell "not
		// given" from "given empty".
		Set<AppliedTo> appliedToListDO = null;
		if (appliedToListDto != null) {
			appliedToListDO = new HashSet<AppliedTo>();
			// The DTO's inner list must not be null, or this throws.
			if (!appliedToListDto.getAppliedToList().isEmpty()) {
				for (ObjectInfoDto objectInfoDto : appliedToListDto
						.getAppliedToList()) {
					// Entries land in a HashSet, so DTO entries that AppliedTo's equals treats as
					// equal collapse into one.
					appliedToListDO.add(toDO(objectInfoDto, configDO));
				}
				return appliedToListDO;
			}
		}
		return appliedToListDO;
	}

	/**
	 * Convert a ObjectInfoDto DTO in an AppliedTo DO.
	 * 
	 * @param dto : ObjectInfoDto.
	 * @return configDO : AppliedTo DO
	 */
	public AppliedTo toDO(ObjectInfoDto dto, FirewallTimeoutConfiguration configDO) {
		AppliedTo appliedToDO = new AppliedTo(dto.getName(), dto.getType(),
				dto.getValue(), dto.getIsValid(), configDO,
				new HashSet());
		return appliedToDO;
	}

	/**
	 * Convert a TimeoutConfiguration DO into a TimeoutConfiguration DTO
	 * 
	 * @param configDO : timeout configuration DO to be converted.
	 * @return TimeoutConfigurationDTO : return TimeoutConfigurationDTO converted object
	 */
	public FirewallTimeoutConfigurationDto toDTO(
			FirewallTimeoutConfiguration configDO) {
		FirewallTimeoutConfigurationDto configDTO = null;
		if (configDO != null) {
			// A null appliedTos set yields a null appliedToList in the resulting DTO.
			AppliedToListDto appliedToList = toDTO(configDO.getAppliedTos());
			configDTO = new FirewallTimeoutConfigurationDto(configDO.getId(), configDO.getName(), configDO.getDescription(),
					appliedToList, configDO.getGenerationNumber(),
					configDO.isDefault(), configDO.getTcpFirstPackaet(), configDO.getTcpOpen(),
					configDO.getTcpEstablished(), configDO.getTcpClosing(), configDO.getTcpFinWait(),
					configDO.getTcpClosed(), configDO.getUdpFirstPackaet(), configDO.getUdpSingle(),
					configDO.getUdpMultiple(), configDO.getIcmpFirstPackaet(), configDO.getIcmpErrorReply());
		}
		return configDTO;
	}

	/**
	 * Convert a list of AppliedTo DOs in an AppliedToList DTO
	 * 
	 * @param appliedTos : set of AppliedTo object.
	 * @return AppliedToListDto : return AppliedToListDto
	 */
	public AppliedToListDto toDTO(Set<AppliedTo> appliedTos) {
		// A null set gives null and an empty set gives a DTO with an empty list. The list follows
		// the set's iteration order, which a HashSet does not fix.
		AppliedToListDto appliedtoListDto = null;
		if (appliedTos != null) {
			appliedtoListDto = new AppliedToListDto();
			List<ObjectInfoDto> appliedToList = new ArrayList<ObjectInfoDto>();
			appliedtoListDto.setAppliedToList(appliedToList);			
			for (AppliedTo appliedTo : appliedTos) {
				appliedtoListDto.addAppliedTo(new ObjectInfoDto(appliedTo.getValue(),
						appliedTo.getName(), appliedTo.getType(), appliedTo.getValid()));
			}
			return appliedtoListDto;
		}
		return appliedtoListDto;
	}

	/**
	 * Convert a list of TimeoutConfiguration DO in an TimeoutConfiguration
	 * DTO.
	 * 
	 * @param configs
	 * @return TimeoutConfigurationsDto : return list of TimeoutConfigurations DTO
	 */
	public FirewallTimeoutConfigurationsDto toDTO(
			List<FirewallTimeoutConfiguration> configs) {

		// A null list gives null. Each element is converted in order, and a null element adds a
		// null DTO.
		FirewallTimeoutConfigurationsDto configsDto = null;
		if (configs != null) {
			configsDto = new FirewallTimeoutConfigurationsDto();
			for (FirewallTimeoutConfiguration config : configs) {
				configsDto.addTimeoutConfig(toDTO(config));
			}
			return configsDto;
		}
		return configsDto;
	}

}
