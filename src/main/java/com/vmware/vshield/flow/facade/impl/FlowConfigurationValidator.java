/*
 * Checks flow-filter lists before they are accepted, rejecting any entry that cannot be found or
 * is not an allowed kind of object. Each method resolves entries by id through the injected
 * lifecycle manager and checks them in list order. On the first bad entry it logs the matching
 * error code and throws InvalidValueException, so later entries are never checked.
 * Source/destination lists accept virtual machines, vNICs, MAC sets and IP sets. Service lists
 * accept applications and application groups unless they are layer 7. The class must be a
 * Spring-managed bean so that the lifecycle manager gets wired in.
 */
package com.vmware.vshield.flow.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.flow.collection.dto.ObjectInfoFlowFilterDto;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FlowConfigurationValidator {

   /**
    * Logger to be used in this class.
    */

   private static Logger logger = Logger.getLogger();
   @Autowired
   private LifecycleManager lifecycleManager;

   /**
    * Validates If The Given Source/Destination List Supports Flow
    *
    * @param flowFilterDtoList
    */
   public void validateSourceDestContainers(List<ObjectInfoFlowFilterDto> flowFilterDtoList) {

      // A null or empty list passes without any lookup.
      if (CollectionUtils.isNullOrEmpty(flowFilterDtoList)) {
         return;
      }
      for (ObjectInfoFlowFilterDto flowFilterDto : flowFilterDtoList) {
         // A null result means no object has this id, and the entry is reported as unknown rather
         // than invalid.
         DomainObject domainObject = lifecycleManager.findByIdentifier(flowFilterDto.getId());
         if (domainObject == null) {
            logger.error(
                     ErrorCode.FLOW_EXCLUSION_UNKNOWN_SOURCE_DEST.getId(),
                     "Unknown source dest in flow filter - {}", flowFilterDto.getId());
            throw new InvalidValueException(ErrorCode.FLOW_EXCLUSION_UNKNOWN_SOURCE_DEST,
                     flowFilterDto.getId());
         }

         // The object's type name is mapped to a container type. Only the four cases below pass;
         // every other type, for example an application, falls to default and is rejected.
         switch (ObjectType.getContainerType(domainObject.getObjectType().getName())) {

            case VIRTUAL_MACHINE:
            case VNIC:
            case MAC_SET:
            case IP_SET:
               // valid
               break;
            default:
               logger.error(
                        ErrorCode.FLOW_EXCLUSION_INVALID_SOURCE_DEST.getId(),
                        "Invalid source dest found in flow filter - {}/{}",
                        domainObject.getObjectId(), domainObject.getObjectType().getName());
               throw new InvalidValueException(ErrorCode.FLOW_EXCLUSION_INVALID_SOURCE_DEST,
                        domainObject.getObjectId(), domainObject.getObjectType().getName());
         }

      }
   }

   /**
    *Validates If The Given Custom Service List Supports Flow
    *
    * @param flowFilterDtoList
    */
   public void validateServiceContainers(List<ObjectInfoFlowFilterDto> flowFilterDtoList) {

      // A null or empty service list is accepted without any lookup.
      if (CollectionUtils.isNullOrEmpty(flowFilterDtoList)) {
         return;
      }
      for (ObjectInfoFlowFilterDto flowFilterDto : flowFilterDtoList) {
         // Unresolvable ids are rejected with the unknown-service code, which is separate from the
         // invalid-type code used below.
         DomainObject domainObject = lifecycleManager.findByIdentifier(flowFilterDto.getId());
         if (domainObject == null) {
            logger.error(
                     ErrorCode.FLOW_EXCLUSION_UNKNOWN_SERVICE.getId(),
                     "Unknown service in flow filter - {}", flowFilterDto.getId());
            throw new InvalidValueException(ErrorCode.FLOW_EXCLUSION_UNKNOWN_SERVICE,
                     flowFilterDto.getId());
         }

         switch (ObjectType.getContainerType(domainObject.getObjectType().getName())) {

            case APPLICATION:
               // The cast relies on the container type having resolved to APPLICATION.
               Application app = (Application) domainObject;
               // equals is called on the Layer7 constant, so an application whose layer is null is
               // not rejected here.
               if (ProtocolRegistry.ApplicationLayers.Layer7.layer().equals(app.getLayer())) {
                  logger.error(ErrorCode.FLOW_EXCLUSION_INVALID_L7_APP.getId(),
                           "L7 service found in flow filter - {}", domainObject.getObjectId());
                  throw new InvalidValueException(ErrorCode.FLOW_EXCLUSION_INVALID_L7_APP,
                           domainObject.getObjectId());
               }
               break;
            case APPLICATON_GROUP:
               // Casting through Object lets this compile even where a direct cast from
               // DomainObject would not. A mismatched runtime type would still throw
               // ClassCastException.
               ApplicationGroup grp = (ApplicationGroup) (Object) domainObject;
               if (ProtocolRegistry.ApplicationLayers.Layer7.layer().equals(grp.getLayer())) {
                  logger.error(
                           ErrorCode.FLOW_EXCLUSION_INVALID_L7_APP_GROUP.getId(),
                           "L7 service group found in flow filter - {}", domainObject.getObjectId());
                  throw new InvalidValueException(ErrorCode.FLOW_EXCLUSION_INVALID_L7_APP_GROUP,
                           domainObject.getObjectId());
               }
               break;

            // Any object type other than an application or application group, such as an IP set,
            // is rejected as an invalid service.
            default:
               logger.error(ErrorCode.FLOW_EXCLUSION_INVALID_SERVICE.getId(),
                        "Invalid service found in flow filter - {}/{}", domainObject.getObjectId(),
                        domainObject.getObjectType().getName());
               throw new InvalidValueException(ErrorCode.FLOW_EXCLUSION_INVALID_SERVICE,
                        domainObject.getObjectId(), domainObject.getObjectType().getName());
         }

      }

   }

}
