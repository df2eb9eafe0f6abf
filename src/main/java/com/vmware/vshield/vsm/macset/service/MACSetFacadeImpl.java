/*
 * Adapts MACSet domain objects to MACSetDto for remote callers. Each operation converts between
 * the two forms with the converter and hands storage work to the injected MACSetService. Create,
 * save and delete each write a success audit entry whose old and new values come from
 * getAuditableString. Create and delete both go through get, so an id that cannot be loaded raises
 * ObjectNotFoundException before any audit entry is written. The paged list builds a filter that
 * carries a hidden-object condition, and it copies the total count from the service's page
 * attribute back into the caller's PagingInfo.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.converter.DomainObjectFilterConverter;
import com.vmware.vshield.vsm.converter.MACSetDtoConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.MACSetDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.idempotency.VsmIdempotent;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("MACSetFacade")
public class MACSetFacadeImpl implements MACSetFacade {
   /**
    * Injected through setIPSetService; every facade operation delegates to it.
    */
   private MACSetService macSetService;
   Logger logger =  Logger.getLogger();

   @Autowired
   private MACSetDtoConverter converter;

   @Autowired
   private PagingInfoConverter pagingInfoConverter;

   @Autowired
   private DomainObjectFilterConverter domainObjectFilterConverter;

   @Autowired
   public void setIPSetService(MACSetService macSetService) {
      this.macSetService = macSetService;
   }

   @Override
   public String create(MACSetDto macSetDto, String scope) {
      // Delegates with a null objectId, so both create variants share conversion, inheritance
      // setup and auditing.
      return create(null, macSetDto, scope);
   }

    /**
     * The clienthandle expression takes the handle from the dto parameter; the idempotency
     * handling itself happens outside this class.
     */
    @VsmIdempotent(clienthandle = "#dto.getClientHandle", modulename = "DOMAIN_OBJECT",
                objecttype = MACSet.class)
   @Transactional
   public String create(String objectId, MACSetDto dto, String scope) {
        MACSet macsetDO = converter.toDo(dto);
        // Applied before the service create, so the stored object carries the DTO's inheritance
        // choice; save passes false as the last argument where this passes true.
        macSetService.setInheritance(macsetDO,
                                     dto.isInheritanceAllowed(), true);
        String macsetId = macSetService.create(objectId, macsetDO, scope);
        // Reloading through get makes the audit record show the stored state rather than the
        // incoming DTO, and it throws ObjectNotFoundException if the new id cannot be loaded.
        dto = get(macsetId);
        String newStr = getAuditableString(dto);

        // The old value is empty because nothing existed before the create.
        AuditMessageUtils.addAuditLogForSuccess("MAC_SET",
                                                "CREATE",
                                                dto,
                                                "",
                                                newStr);
        return macsetId;

   }

   @Transactional
   public MACSetDto save(MACSetDto macSetDto) {
      // Null input is only logged and returns null, without touching storage or writing an audit
      // entry.
      if (macSetDto == null) {
         logger.warn("Cannot save mac set since the provided DTO object is null");
         return null;
      }
      MACSet macSetDO = macSetService.get(macSetDto.getObjectId());
      if (macSetDO == null) {
         logger.warn("Mac set with id {} could not be loaded", macSetDto.getObjectId());
         throw new ObjectNotFoundException(macSetDto.getObjectId());
      }

      MACSetDto oldMacSetDto = converter.toDto(macSetDO);

      String oldValue = getAuditableString(oldMacSetDto);

      // convert DTO to DO
      converter.toDo(macSetDO, macSetDto);
      macSetService.setInheritance(macSetDO,
              macSetDto.isInheritanceAllowed(), false);
      // save DO
      macSetDO = macSetService.save(macSetDO);

      // convert DO to DTO
      converter.toDto(macSetDto, macSetDO);
      // The returned DTO is the caller's own instance, refreshed from the object the service
      // saved, so the new audit value reflects the stored result.
      String newValue = getAuditableString(macSetDto);

      AuditMessageUtils.addAuditLogForSuccess("MAC_SET",
                                              "MODIFY",
                                              macSetDto,
                                              oldValue,
                                              newValue);
      return macSetDto;
    }

   /**
    * Puts name, value, the inheritance flag and, only when non-null, description into a map and
    * renders it through AuditMessageUtils; a null DTO yields an empty string, the same value used
    * for the missing side of create and delete audits.
    */
   private String getAuditableString(MACSetDto macSetDto) {
      String newValue = "";
      if (macSetDto != null) {
         HashMap<String, Object> map = new HashMap<String, Object>();
         map.put("name", macSetDto.getName());
         if (macSetDto.getDescription() != null) {
            map.put("description", macSetDto.getDescription());
         }
         map.put("value", macSetDto.getValue());
         map.put("inheritance", macSetDto.isInheritanceAllowed());

         newValue = AuditMessageUtils.getAuditableString(map);
      }
      return newValue;
   }

   @Transactional(readOnly=true)
   public MACSetDto get(String id) {
      // MACSetService.get returns null for an unknown id; here that case becomes
      // ObjectNotFoundException.
      MACSet macSetDO = macSetService.get(id);
      if (macSetDO == null) {
         logger.warn("Mac set with id {} could not be loaded", id);
         throw new ObjectNotFoundException(id);
      }

      // convert DO to DTO
      MACSetDto macSetDto = converter.toDto(macSetDO);
      return macSetDto;
   }

   @Transactional
   public void delete(String id, boolean force) {
       // Loading first checks that the object exists and captures its values for the audit record
       // before it is deleted.
       MACSetDto macSetDto = get(id);
       macSetService.delete(id, force);
       // Built from the DTO captured before the delete, since the object can no longer be loaded.
       String oldStr = getAuditableString(macSetDto);

       AuditMessageUtils.addAuditLogForSuccess("MAC_SET", "DELETE",
               macSetDto, oldStr, "");

   }

   @Transactional(readOnly=true)
   public List<MACSetDto> list(String scope) {
      // Unpaged and unfiltered; every MACSet the service returns for the scope is converted.
      List<MACSet> macSetList = macSetService.list(scope);
      List<MACSetDto> macSetDtoList = new ArrayList<MACSetDto>();

      for (MACSet macSetDO : macSetList) {
         MACSetDto macSetDto = converter.toDto(macSetDO);
         macSetDtoList.add(macSetDto);
      }

      return macSetDtoList;
   }

   @Transactional(readOnly = true)
   public DataPage<MACSetDto> list(String scopeId,
                                   PagingInfo pagingInfo,
                                   String filterValue,
                                   List<String> filterColumns) {
      
      DomainObjectPageAttribute pageAttribute =
            pagingInfoConverter.toDo(pagingInfo);
      
      // Passed with QueryOperator.NOT_EQUAL, so the filter carries an isHidden-not-equal-to-true
      // condition alongside the caller's filter value and columns.
      Map<String, String> extendedAtts = new HashMap<String, String>();
      extendedAtts.put("isHidden", "true");
      
      DomainObjectFilter<MACSet> filter =
         domainObjectFilterConverter.toDomainObjectFilter(MACSet.class,
                                                          filterValue,
                                                          filterColumns,
                                                          extendedAtts,
                                                          QueryOperator.NOT_EQUAL);
      List<MACSet> macSetList = null;
      
      // A null scopeId selects the scope-less service list, which the interface describes as
      // covering all scopes. The page attribute's total count is read after this call and written
      // into the caller's pagingInfo, so pagingInfo must not be null.
      if (scopeId == null) {
         macSetList = macSetService.list(pageAttribute,
                                         filter);
      } else {
          macSetList = macSetService.list(scopeId, pageAttribute, filter);
      }
      
      // convert the paging info back to web
      pagingInfo.setTotalCount(pageAttribute.getTotalCount());
      
      List<MACSetDto> macsetDtoList = new ArrayList<MACSetDto>();

      for (MACSet macsetDO : macSetList) {
         MACSetDto macsetDto = converter.toDto(macsetDO);
         macsetDtoList.add(macsetDto);
      }
      
      // The page holds the converted DTOs and the same PagingInfo object the caller passed in, now
      // with its total count set.
      DataPage<MACSetDto> dataPage = new DataPage<MACSetDto>();
      dataPage.setData(macsetDtoList);
      dataPage.setPagingInfo(pagingInfo);
      
      return dataPage;
   }
}
