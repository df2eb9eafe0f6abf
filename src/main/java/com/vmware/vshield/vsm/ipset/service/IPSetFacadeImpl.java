/*
 * Carries IP set requests between IPSetDto and IPSetService. create and save turn the DTO into an
 * IPSet, apply the inheritance flag and persist it, then reload it or fill the DTO from it, so the
 * returned DTO and the audit entry hold the stored values. Every change records a success audit
 * entry with before and after strings built from name, description, value and inheritance. Paged
 * listing builds a filter that leaves hidden IP sets out and copies the total count back into the
 * caller's PagingInfo.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.converter.DomainObjectFilterConverter;
import com.vmware.vshield.vsm.converter.IPSetDtoConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.IPSetDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.idempotency.VsmIdempotent;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade of {@link IPSetService}: converts between {@link IPSetDto} and {@link IPSet} and audits
 * each change. get, save and delete throw ObjectNotFoundException for an unknown id.
 */
@Service("IPSetFacade")
public class IPSetFacadeImpl implements IPSetFacade {
   /**
    * Set through setIPSetService, not field injection; every facade operation goes through this
    * service.
    */
   private IPSetService ipSetService;
   Logger logger = Logger.getLogger();

   @Autowired
   private IPSetDtoConverter converter;

   @Autowired
   private PagingInfoConverter pagingInfoConverter;

   @Autowired
   private DomainObjectFilterConverter domainObjectFilterConverter;

   @Autowired
   public void setIPSetService(IPSetService ipSetService) {
      this.ipSetService = ipSetService;
   }

   @Override
   public String create(IPSetDto ipSetDto, String scopeId) {
      // A null objectId leaves the choice of identifier to IPSetService.
      return create(null, ipSetDto, scopeId);
   }

   /**
    * objectId is the id the IP set is created with (blank for a new one), as the REST controller
    * passes it.
    */
   @Override
   @VsmIdempotent(clienthandle = "#dto.getClientHandle", modulename = "DOMAIN_OBJECT",
               objecttype = IPSet.class)
   @Transactional
   public String create(String objectId, IPSetDto dto, String scopeId) {
      IPSet ipSetDO = converter.toDo(dto);
      // Applied before the create, so the inheritance choice from the DTO is part of the object
      // that is persisted; save passes false as the last argument instead of true.
      ipSetService.setInheritance(ipSetDO, dto.isInheritanceAllowed(), true);
      String ipSetId = ipSetService.create(objectId, ipSetDO, scopeId);
      // The set is reloaded by its new id, so the audit entry is built from the stored object
      // rather than from the request DTO.
      dto = get(ipSetId);
      // For a creation the old value is empty and the new value is the auditable string of the
      // reloaded DTO.
      AuditMessageUtils.addAuditLogForSuccess(IPSet.MODULE_NAME, "CREATE", dto, "",
                                              getAuditableString(dto));
      return ipSetId;
   }

   @Override
   @Transactional
   public IPSetDto save(IPSetDto ipSetDto) {
      IPSet ipSetDO = ipSetService.get(ipSetDto.getObjectId());
      if (ipSetDO == null) {
         logger.warn("IP set with id {} could not be loaded", ipSetDto.getObjectId());
         throw new ObjectNotFoundException(ipSetDto.getObjectId());
      }
      String oldValue = getAuditableString(converter.toDto(ipSetDO));

      converter.toDo(ipSetDO, ipSetDto);
      ipSetService.setInheritance(ipSetDO, ipSetDto.isInheritanceAllowed(), false);
      ipSetDO = ipSetService.save(ipSetDO);
      // The request DTO itself is filled from the saved object and returned, and the new audit
      // string is taken from it after that.
      converter.toDto(ipSetDto, ipSetDO);

      AuditMessageUtils.addAuditLogForSuccess(IPSet.MODULE_NAME, "MODIFY", ipSetDto, oldValue,
                                              getAuditableString(ipSetDto));
      return ipSetDto;
   }

   /**
    * A null description is left out of the map rather than recorded as null, while name, value and
    * inheritance are always present.
    */
   private String getAuditableString(IPSetDto ipSetDto) {
      HashMap<String, Object> map = new HashMap<String, Object>();
      map.put("name", ipSetDto.getName());
      if (ipSetDto.getDescription() != null) {
         map.put("description", ipSetDto.getDescription());
      }
      map.put("value", ipSetDto.getValue());
      map.put("inheritance", ipSetDto.isInheritanceAllowed());
      return AuditMessageUtils.getAuditableString(map);
   }

   @Override
   @Transactional(readOnly = true)
   public IPSetDto get(String ipSetId) {
      // Throws ObjectNotFoundException instead of returning null, so create and delete can use the
      // result without a null check.
      IPSet ipSetDO = ipSetService.get(ipSetId);
      if (ipSetDO == null) {
         logger.warn("IP set with id {} could not be loaded", ipSetId);
         throw new ObjectNotFoundException(ipSetId);
      }
      return converter.toDto(ipSetDO);
   }

   @Override
   @Transactional
   public void delete(String ipSetId, boolean force) {
      // Loaded first: an unknown id fails before anything is deleted, and the audit keeps its values.
      IPSetDto ipSetDto = get(ipSetId);
      ipSetService.delete(ipSetId, force);
      // The old value holds the deleted set's values and the new value is empty, the reverse of
      // create.
      AuditMessageUtils.addAuditLogForSuccess(IPSet.MODULE_NAME, "DELETE", ipSetDto,
                                              getAuditableString(ipSetDto), "");
   }

   @Override
   @Transactional(readOnly = true)
   public List<IPSetDto> list(String scopeId) {
      return toDtos(ipSetService.list(scopeId));
   }

   /**
    * One page of the IP sets of the scope (of all scopes for a null scope), hidden ones left out.
    */
   @Override
   @Transactional(readOnly = true)
   public DataPage<IPSetDto> list(String scopeId, PagingInfo pagingInfo, String filterValue,
                                  List<String> filterColumns) {
      // pageAttribute carries the page request to IPSetService and comes back holding the total
      // count of matching sets.
      DomainObjectPageAttribute pageAttribute = pagingInfoConverter.toDo(pagingInfo);
      Map<String, String> extendedAtts = new HashMap<String, String>();
      // Combined with QueryOperator.NOT_EQUAL below, isHidden=true becomes a condition that keeps
      // hidden IP sets out of the result, alongside the text filter on filterColumns.
      extendedAtts.put("isHidden", "true");
      DomainObjectFilter<IPSet> filter =
         domainObjectFilterConverter.toDomainObjectFilter(IPSet.class, filterValue, filterColumns,
                                                          extendedAtts, QueryOperator.NOT_EQUAL);
      // A null scope goes to the overload that lists across all scopes, which IPSetService secures
      // on globalroot-0.
      List<IPSet> ipSetList = scopeId == null ? ipSetService.list(pageAttribute, filter)
            : ipSetService.list(scopeId, pageAttribute, filter);
      // Read after the list call, because the total count is filled in while the page is fetched.
      pagingInfo.setTotalCount(pageAttribute.getTotalCount());

      DataPage<IPSetDto> dataPage = new DataPage<IPSetDto>();
      dataPage.setData(toDtos(ipSetList));
      dataPage.setPagingInfo(pagingInfo);
      return dataPage;
   }

   @Override
   @Transactional(readOnly = true)
   public List<IPSetDto> getIPSetByIPAddress(String ipAddress) {
      return toDtos(ipSetService.getIPSetByIPAddress(ipAddress));
   }

   /**
    * queryOperator is the operator's symbol (e.g. "="), as the REST controller passes it.
    */
   @Override
   @Transactional(readOnly = true)
   public List<IPSetDto> list(String scopeId, Map<String, String> filters, String queryOperator) {
      // The symbol is turned into a QueryOperator here, while the filters map is passed on
      // unchanged.
      return toDtos(ipSetService.list(scopeId, filters, QueryOperator.fromString(queryOperator)));
   }

   /**
    * Keeps the order of the given collection, and an empty collection yields an empty list.
    */
   private List<IPSetDto> toDtos(Collection<IPSet> ipSets) {
      List<IPSetDto> ipSetDtoList = new ArrayList<IPSetDto>();
      for (IPSet ipSetDO : ipSets) {
         ipSetDtoList.add(converter.toDto(ipSetDO));
      }
      return ipSetDtoList;
   }
}
