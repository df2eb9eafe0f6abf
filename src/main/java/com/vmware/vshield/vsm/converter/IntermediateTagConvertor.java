/*
 * Converts a universal security tag assignment, given as key/value parameters, into a holder of VM
 * identifiers, and back. On input it rejects an empty body, marks the holder universal and copies
 * the common fields. It refuses the operation on standalone or transit replication roles and
 * requires a configured set of identifying keys. Each parameter whose key is in that set is
 * stored, then every configured key must have a value, and UUID values must be well formed. On
 * output, each identifier that is not null becomes one parameter.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidTagKeyException;
import com.vmware.vshield.vsm.exceptions.InvalidUuidFormatException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.tags.dto.SecurityTagAssignmentDto;
import com.vmware.vshield.vsm.tags.dto.SecurityTagParameterDto;
import com.vmware.vshield.vsm.tags.model.VmIdHolder;
import com.vmware.vshield.vsm.tags.utils.ParamSelectorHelper;
import com.vmware.vshield.vsm.tags.utils.UniversalTagParamsEnum;
import com.vmware.vshield.vsm.tags.utils.VmIdHolderHelper;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.UuidValidator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class IntermediateTagConvertor implements
      BdoiConverterProvider<VmIdHolder, SecurityTagAssignmentDto> {

   private static Logger logger = Logger
      .getLogger();
   @Autowired
   private DomainObjectConverter domainObjectConverter;

   @Autowired
   private VmIdHolderHelper vmIdHolderHelper;

   @Autowired
   private ReplicationConfigurationService replicatorConfigService;

   @Override
   public VmIdHolder toDo(SecurityTagAssignmentDto dto) {

      return toDo(new VmIdHolder(), dto);
   }

   public VmIdHolder toDo(VmIdHolder vmIdHolder, SecurityTagAssignmentDto dto) {

      // A null DTO and an empty parameter list are both reported as an invalid assignment body.
      if (dto == null || CollectionUtils.isNullOrEmpty(dto.getList())) {
         throw new BaseException(ErrorCode.INVALID_TAG_ASSIGNMENT_BODY, null);
      }
      vmIdHolder.setUniversal(true);

      domainObjectConverter.toDo(vmIdHolder, dto);

      Set<UniversalTagParamsEnum> paramSet = ParamSelectorHelper.getParamSet();

      Set<UniversalTagParamsEnum> presenceSet = new HashSet<UniversalTagParamsEnum>();

      // The role check runs after the common fields have been copied into the holder, and before
      // the configured key set is checked.
      if (replicatorConfigService.getReplicationRole() == ReplicationRole.STANDALONE || replicatorConfigService
         .getReplicationRole() == ReplicationRole.TRANSIT) {
         throw new OperationNotPermittedException(
            ErrorCode.UNIVERSAL_TAG_ATTACH_DETACH_NOT_ALLOWED_ON_NON_PRIMARY,
            null);
      }

      if (CollectionUtils.isNullOrEmpty(paramSet)) {
         throw new OperationNotPermittedException(
            ErrorCode.UNIVERSAL_TAG_VM_MAPPING_UNIQUE_ID_NOT_SET, null);
      }
      for (SecurityTagParameterDto param : CollectionUtils
         .<SecurityTagParameterDto>safeCastList(dto.getList())) {

         // A blank key fails with a message that lists the accepted keys, taken from
         // getParamString.
         if (!StringUtils.hasText(param.getKey())) {
            throw new InvalidTagKeyException(getParamString());
         }

         try {
            // Keys are upper-cased, so "instance_uuid" maps to INSTANCE_UUID. An unknown name
            // makes valueOf throw IllegalArgumentException, which the catch below reports as an
            // invalid key.
            switch (UniversalTagParamsEnum.valueOf(param.getKey()
               .toUpperCase())) {
               case INSTANCE_UUID:
                  // A recognised key that is outside the configured set is silently ignored. The
                  // value is set before checkDuplicate runs, so a repeated key overwrites the
                  // earlier value unless that call throws.
                  if (paramSet.contains(UniversalTagParamsEnum.INSTANCE_UUID)) {
                     vmIdHolder.setInstanceUuid(param.getValue());
                     vmIdHolderHelper.checkDuplicate(presenceSet,
                        UniversalTagParamsEnum.INSTANCE_UUID, "key");
                  }
                  break;
               case BIOS_UUID:
                  if (paramSet.contains(UniversalTagParamsEnum.BIOS_UUID)) {
                     vmIdHolder.setBiosUuid(param.getValue());
                     vmIdHolderHelper.checkDuplicate(presenceSet,
                        UniversalTagParamsEnum.BIOS_UUID, "key");
                  }
                  break;
               case VMNAME:
                  if (paramSet.contains(UniversalTagParamsEnum.VMNAME)) {
                     vmIdHolder.setVmName(param.getValue());
                     vmIdHolderHelper.checkDuplicate(presenceSet,
                        UniversalTagParamsEnum.VMNAME, "key");
                  }
                  break;
               default:
                  throw new InvalidTagKeyException(getParamString());

            }
         } catch (IllegalArgumentException iae) {
            throw new InvalidTagKeyException(getParamString());
         }
      }

      // A second pass over the configured keys gathers every missing one, so they are all reported
      // in one error. For example, configured {INSTANCE_UUID, VMNAME} with only a VM name given
      // leaves INSTANCE_UUID in missingParams.
      Set<UniversalTagParamsEnum> missingParams = new HashSet<UniversalTagParamsEnum>();
      for (UniversalTagParamsEnum paramEnum : paramSet) {
         switch (paramEnum) {
            case INSTANCE_UUID:
               if (!StringUtils.hasText(vmIdHolder.getInstanceUuid())) {
                  missingParams.add(UniversalTagParamsEnum.INSTANCE_UUID);
               } else if (!UuidValidator.validateUuid(vmIdHolder
                  .getInstanceUuid())) {
                  throw new InvalidUuidFormatException(
                     UniversalTagParamsEnum.INSTANCE_UUID.getName());
               }
               break;
            case BIOS_UUID:
               if (!StringUtils.hasText(vmIdHolder.getBiosUuid())) {
                  missingParams.add(UniversalTagParamsEnum.BIOS_UUID);
               } else if (!UuidValidator
                  .validateUuid(vmIdHolder.getBiosUuid())) {
                  throw new InvalidUuidFormatException(
                     UniversalTagParamsEnum.BIOS_UUID.getName());
               }
               break;
            case VMNAME:
               if (!StringUtils.hasText(vmIdHolder.getVmName())) {
                  missingParams.add(UniversalTagParamsEnum.VMNAME);
               }
               break;
            default:
               throw new InvalidArgumentException("unknown",
                  "securityTagAssignment",
                  "instance_uuid, bios_uuid, vmname value");
         }
      }

      if (!CollectionUtils.isNullOrEmpty(missingParams)) {
         // The message text is the missing set's toString, lower-cased.
         throw new InvalidArgumentException("null/empty", new StringBuilder(
            "key ").append(missingParams.toString().toLowerCase()).toString(),
            "non-null");
      }

      return vmIdHolder;
   }

   /**
    * Lists the configured keys in lower case for error messages.
    */
   private String getParamString() {
      return CollectionUtils.safeCastSet(ParamSelectorHelper.getParamSet())
         .toString().toLowerCase();
   }

   @Override
   public SecurityTagAssignmentDto toDto(VmIdHolder vmIdHolder) {
      // A null holder yields a null DTO.
      SecurityTagAssignmentDto dto = null;
      if (vmIdHolder != null) {

         dto = new SecurityTagAssignmentDto();
         List<SecurityTagParameterDto> list = new ArrayList<SecurityTagParameterDto>();

         domainObjectConverter.toDto(dto, vmIdHolder);

         // Parameters are added in the order instance UUID, BIOS UUID, VM name. Null fields are
         // skipped, but empty strings are still included.
         if (vmIdHolder.getInstanceUuid() != null) {
            addTagParam(list, vmIdHolder.getInstanceUuid(),
               UniversalTagParamsEnum.INSTANCE_UUID);
         }
         if (vmIdHolder.getBiosUuid() != null) {
            addTagParam(list, vmIdHolder.getBiosUuid(),
               UniversalTagParamsEnum.BIOS_UUID);
         }
         if (vmIdHolder.getVmName() != null) {
            addTagParam(list, vmIdHolder.getVmName(),
               UniversalTagParamsEnum.VMNAME);
         }

         dto.setList(list);
      }
      return dto;
   }

   private void addTagParam(List<SecurityTagParameterDto> list, String value,
      UniversalTagParamsEnum param) {
      SecurityTagParameterDto paramDto = new SecurityTagParameterDto();
      paramDto.setKey(param.getName());
      paramDto.setValue(value);
      list.add(paramDto);
   }
}
