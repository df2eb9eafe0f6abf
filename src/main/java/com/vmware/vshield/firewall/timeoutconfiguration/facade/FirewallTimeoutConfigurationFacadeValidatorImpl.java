/*
 * Validates firewall timeout configuration input: applied-to lists, their entity types, the
 * timeout values, the default flag and the ids used to create or update a configuration. Each
 * check that fails logs an error tagged with its ErrorCode id and throws InvalidValueException
 * carrying that code. A check that passes returns normally. The class keeps no state of its own
 * and reads every limit from the injected properties bean on each call. validateAppliedTosSize,
 * validateAppliedTosSizeForInUseEntities, validateSupportedEntityTypes and
 * validateDefaultTimeoutConfigurationAppliedTos read the inner list without null checks, so
 * validateAppliedToListNotNullNotEmpty is meant to run before them.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.timeoutconfiguration.util.FirewallTimeoutConfigurationProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FirewallTimeoutConfigurationFacadeValidatorImpl implements FirewallTimeoutConfigurationFacadeValidator {
    private static final Logger log = Logger.getLogger();

    /**
     * Supplies the maximum appliedTo count and the inclusive min/max bound for each timeout field.
     * These are read on every call rather than cached here.
     */
    @Autowired
    private FirewallTimeoutConfigurationProperties properties;

    /**
     * Checks the number of appliedTos. A default configuration must have exactly one;
     * exceeding the supported limit is only logged as a warning.
     * @param isDefaultConfig to verify constraint for default FirewallTimeoutConfiguration's appliedTo.
     */
    @Override
    public void validateAppliedTosSize(AppliedToListDto appliedToList, boolean isDefaultConfig) {
        // Assumes both appliedToList and its inner list are non-null, as ensured by
        // validateAppliedToListNotNullNotEmpty.
        int nAppliedTos = appliedToList.getAppliedToList().size();
        // The default-config rule is checked first, so a default configuration with 2 appliedTos
        // throws before the limit is looked at. A non-default configuration with any count, even
        // 0, passes this check.
        if (isDefaultConfig && nAppliedTos != 1) {
            log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST.getId(), "Invalid number of appliedTos for default FirewallTimeoutConfiguration {}", nAppliedTos);
            throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST);
        }

        long maxSupportedAppliedTos = properties.getMaxSupportedAppliedTos();
        // The int count is widened to long for the comparison. Going over the limit only logs a
        // warning here, while validateAppliedTosSizeForInUseEntities throws for the same
        // condition. For example, with a limit of 3, supplying 4 logs a warning and returns
        // normally.
        if (nAppliedTos > maxSupportedAppliedTos) {
            log.warn("Exceeded allowed limit of appliedTos while creating FirewallTimeoutConfiguration. Supplied: {}, allowed: {}", nAppliedTos, maxSupportedAppliedTos);
        }
    }

    /**
     * Throws InvalidValueException if any of the following conditions is satisfied:
     * - appliedToList object is null
     * - appliedToList.getAppliedToList() is null
     * - appliedToList.getAppliedToList() is empty
     */
    @Override
    public void validateAppliedToListNotNullNotEmpty(AppliedToListDto appliedToList) {
        if (appliedToList == null) {
            log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST.getId(), "Found null appliedToList object");
            throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST);
        }

        // The checks must stay in this order, because each one dereferences what the previous one
        // proved non-null.
        if (appliedToList.getAppliedToList() == null) {
            log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST.getId(), "Found null appliedTo list in appliedToList");
            throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST);
        }

        if (appliedToList.getAppliedToList().isEmpty()) {
            log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST.getId(), "Found empty appliedTo list in appliedToList");
            throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST);
        }
    }

    /**
     * Throws InvalidValueException if the number of appliedTos exceeds the supported limit.
     * @param appliedToList - new appliedToList
     */
    @Override
    public void validateAppliedTosSizeForInUseEntities(AppliedToListDto appliedToList) {
        long maxSupportedAppliedTos = properties.getMaxSupportedAppliedTos();
        int suppliedNumberOfAppliedTos = appliedToList.getAppliedToList().size();
        // Only a count strictly above the limit fails. With a limit of 3, supplying 3 passes and
        // supplying 4 throws, with 4 and 3 passed as message arguments.
        if (suppliedNumberOfAppliedTos > maxSupportedAppliedTos) {
            log.error(ErrorCode.DFW_TIMEOUT_CONFIG_EXCEEDED_APPLIED_TOS.getId(), "Exceeded allowed limit of appliedTos. Supplied: {}, Allowed: {}", suppliedNumberOfAppliedTos, maxSupportedAppliedTos);
            throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_EXCEEDED_APPLIED_TOS, suppliedNumberOfAppliedTos, maxSupportedAppliedTos);
        }
    }

    /**
     * Always VM/VNIC will be allowed.
     * allowDFWOnlyType is used to allow/disallow DFW_ONLY type.
     */
    @Override
    public void validateSupportedEntityTypes(AppliedToListDto appliedToList, boolean allowDFWOnlyType) {
        // Stops at the first unsupported entry, so later entries are never examined or reported.
        for (final ObjectInfoDto aObjectInfoDto : appliedToList.getAppliedToList()) {
            switch (aObjectInfoDto.getTypeEnum()) {
                case VIRTUAL_MACHINE:
                case VNIC:
                    break;
                case DFW_ONLY:
                    // When DFW_ONLY is not allowed, there is no break, so control falls into
                    // default and throws like any other unsupported type.
                    if (allowDFWOnlyType) {
                        break;
                    }
                    // disallowed DFW_ONLY falls through to the error
                default:
                    log.error(ErrorCode.DFW_TIMEOUT_CONFIG_UNSUPPORTED_ENTITY_TYPE.getId(), "Unsupported appliedTo type: {}", aObjectInfoDto.getType());
                    // The log prints the raw type string from getType(), while the exception
                    // carries the enum's toString().
                    throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_UNSUPPORTED_ENTITY_TYPE, aObjectInfoDto.getTypeEnum().toString());
            }
        }
    }

    /**
     * Validation on input timeout configuration values
     */
    @Override
    public void validateTimeoutConfigurationValues(FirewallTimeoutConfigurationDto firewallTimeoutConfigurationDto) {
        // The fields are checked in this fixed order, and the first value out of range throws.
        // Only one invalid field is reported per call, and fields that are null are skipped.
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getTcpFirstPacket(), "tcpFirstPacket", properties.getTCPFirstPacketMinValue(), properties.getTCPFirstPacketMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getTcpOpen(), "tcpOpen", properties.getTCPOpenMinValue(), properties.getTCPOpenMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getTcpEstablished(), "tcpEstablished", properties.getTCPEstablishedMinValue(), properties.getTCPEstablishedMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getTcpClosing(), "tcpClosing", properties.getTCPClosingMinValue(), properties.getTCPClosingMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getTcpFinWait(), "tcpFinWait", properties.getTCPFinWaitMinValue(), properties.getTCPFinWaitMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getTcpClosed(), "tcpClosed", properties.getTCPClosedMinValue(), properties.getTCPClosedMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getUdpFirstPacket(), "udpFirstPacket", properties.getUDPFirstPacketMinValue(), properties.getUDPFirstPacketMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getUdpSingle(), "udpSingle", properties.getUDPSingleMinValue(), properties.getUDPSingleMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getUdpMultiple(), "udpMultiple", properties.getUDPMultipleMinValue(), properties.getUDPMultipleMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getIcmpFirstPacket(), "icmpFirstPacket", properties.getICMPFirstPacketMinValue(), properties.getICMPFirstPacketMaxValue());
        validateTimeoutConfigurationValue(firewallTimeoutConfigurationDto.getIcmpErrorReply(), "icmpErrorReply", properties.getICMPErrorReplyMinValue(), properties.getICMPErrorReplyMaxValue());
    }

    /**
     * Checks whether given timeout configuration value is null or within valid range
     */
    private void validateTimeoutConfigurationValue(Long timeoutValue, String timeoutName, long min, long max) {
        // A null value means the field was not supplied and is accepted. Both bounds are
        // inclusive. With min 10 and max 100, the values 10 and 100 pass while 9 and 101 throw.
        if (timeoutValue != null && (timeoutValue < min || timeoutValue > max)) {
            log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_TIMEOUT_VALUE.getId(), "Invalid {} timeout configuration value : {}. Acceptable values should be between {} to {} (inclusive)", timeoutName, timeoutValue, min, max);
            throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_TIMEOUT_VALUE, timeoutName, timeoutValue, min, max);
        }
    }

    /**
     * Throws InvalidValueException if dto has isDefault set to true.
     */
    @Override
    public void validateDefaultTimeoutConfiguration(FirewallTimeoutConfigurationDto firewallTimeoutConfigurationDto) {
        // A true isDefault flag is rejected. Per the log message, this guards against creating or
        // deleting the default configuration.
        if (firewallTimeoutConfigurationDto.getIsDefault()) {
            log.error(ErrorCode.DFW_TIMEOUT_CONFIG_CREATE_NOT_PERMITTED.getId(), "Operation not permitted. Cannot create or delete default FirewallTimeoutConfiguration");
            throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_CREATE_NOT_PERMITTED);
        }
    }

    /**
     * Ensures that default dto's appliedTos is only allowed to be DFW_ONLY
     */
    @Override
    public void validateDefaultTimeoutConfigurationAppliedTos(AppliedToListDto appliedToList) {
        // Accepts only a list of exactly one entry whose type is DFW_ONLY. For example, [DFW_ONLY,
        // VNIC] fails because its size is 2, and [VNIC] fails on type. Calling equals on the
        // constant means a null type simply fails the match.
        if (appliedToList.getAppliedToList().size() == 1
                && ObjectType.DFW_ONLY.equals(appliedToList.getAppliedToList().get(0).getTypeEnum())) {
            return;
        }

        log.error(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST.getId(), "Operation not permitted. Cannot update applied to for default FirewallTimeoutConfiguration");
        throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_INVALID_APPLIEDTO_LIST);
    }

    /**
     * Dto should not contain a non-zero id when creating a new timeout configuration.
     */
    @Override
    public void validateTimeoutConfigurationIdForCreate(Long id) {
        // Null and 0 are both treated as "no id supplied". Any other value, such as 5, throws with
        // that id as the message argument.
        if (id == null || id == 0L) {
            return;
        }

        log.error(ErrorCode.DFW_TIMEOUT_CONFIG_CREATE_WITH_ID_NOT_PERMITTED.getId(), "Operation not permitted. Cannot create firewall timeout configuration with pre-defined id: {}", id);
        throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_CREATE_WITH_ID_NOT_PERMITTED, id);
    }

    /**
     * Dto should not contain id or if contains it shouldn't be different when updating a timeout configuration.
     */
    @Override
    public void validateTimeoutConfigurationIdForUpdate(Long urlId, Long id) {
        // An absent id in the body is accepted. Otherwise it must equal the URL id by value, since
        // equals compares boxed Longs by value. For example, urlId 7 with id 7 passes, while urlId
        // 7 with id 8 throws. A null urlId with a non-null id also throws.
        if (id == null || id.equals(urlId)) {
            return;
        }

        log.error(ErrorCode.DFW_TIMEOUT_CONFIG_UPDATE_WITH_MISMATCHID_NOT_PERMITTED.getId(), "Operation not permitted. Cannot update firewall timeout configuration id from {} to {}", urlId, id);
        throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_UPDATE_WITH_MISMATCHID_NOT_PERMITTED, urlId, id);
    }
}
