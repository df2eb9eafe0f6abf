/*
 * Moves data between CLI transfer objects and CompoundDataObject. Input DTOs become an "input" map
 * keyed by parameter names. List-shaped CompoundDataObjects become summary DTO lists, with each
 * element's map attributes copied into typed fields by name. A null or wrongly shaped source
 * yields an empty DTO rather than an exception.
 */
package com.vmware.vshield.vsm.vdn.cli.dto;

import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.cli.dto.CliParamDto;
import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;

import java.util.List;

public class VdnCliDtoConverter {

   /**
    * The command key is added first, then each parameter as an attribute named by its parameter
    * name.
    */
   public static CompoundDataObject toCompoundDataObject(CliInputDto input) {
      CompoundDataObject ret = CompoundDataObject.createCompoundDataObjectMap("input")
            .withAttribute("cliCommandKey", input.getCliCommandKey());
      // With no parameter container or no list, only the command key is returned.
      if (input.getCliParams() == null || input.getCliParams().getCliParamList() == null) {
         return ret;
      }
      for (CliParamDto cliParamDto : input.getCliParams().getCliParamList()) {
         ret.withAttribute(cliParamDto.getName(), cliParamDto.getValue());
      }
      return ret;
   }


   public static VdnLogicalSwitchSummariesDto toVdnLogicalSwitchSummariesDto(CompoundDataObject dataObject) {
      VdnLogicalSwitchSummariesDto ret = new VdnLogicalSwitchSummariesDto();
      List<VdnLogicalSwitchSummaryDto> switches = ret.getVdnLogicalSwitchSummaries();
      // A null object or one that is not a list gives an empty summaries DTO.
      if (dataObject == null || !dataObject.hasList()) {
         return ret;
      }
      for (Object element : dataObject.getElements()) {
         // Each element is assumed to be a CompoundDataObject; any other element type fails the
         // cast.
         CompoundDataObject cdo = (CompoundDataObject) element;
         switches.add(toVdnLogicalSwitchSummaryDto(cdo));
      }
      return ret;
   }

   public static VdnLogicalSwitchSummaryDto toVdnLogicalSwitchSummaryDto(CompoundDataObject dataObject) {
      VdnLogicalSwitchSummaryDto ret = new VdnLogicalSwitchSummaryDto();
      // A null or non-map object yields a DTO with all fields unset and vni 0.
      if (dataObject != null && dataObject.hasMap()) {
         ret.setName((String) dataObject.getAttributeValue("displayName"));
         ret.setUuid((String) dataObject.getAttributeValue("uuid"));
         // The Integer is unboxed into an int setter, so a missing "vni" attribute throws
         // NullPointerException.
         ret.setVni((Integer) dataObject.getAttributeValue("vni"));
         ret.setVdnScopeName((String) dataObject.getAttributeValue("vdnScopeName"));
         ret.setVdnScopeId((String) dataObject.getAttributeValue("vdnScopeId"));
         ret.setMasterControllerIp((String) dataObject.getAttributeValue("masterControllerIp"));
         ret.setControlPlaneMode((String) dataObject.getAttributeValue("controlPlaneMode"));
      }
      return ret;
   }

   public static VdnHostSummariesDto toVdnHostSummariesDto(CompoundDataObject dataObject) {
      VdnHostSummariesDto ret = new VdnHostSummariesDto();
      List<VdnHostSummaryDto> hosts = ret.getVdnHostSummaries();
      // A null object or one that is not a list gives an empty host list.
      if (dataObject == null || !dataObject.hasList()) {
         return ret;
      }

      for (Object element : dataObject.getElements()) {
         CompoundDataObject cdo = (CompoundDataObject) element;
         hosts.add(toCliHostDTO(cdo));
      }
      return ret;
   }

   public static VdnHostSummaryDto toCliHostDTO(CompoundDataObject dataObject) {
      VdnHostSummaryDto ret = new VdnHostSummaryDto();
      // Only four fields are copied; vtepIp stays null on DTOs built here.
      if (dataObject != null && dataObject.hasMap()) {
         ret.setHostId((String) dataObject.getAttributeValue("hostId"));
         ret.setHostName((String) dataObject.getAttributeValue("hostName"));
         ret.setVdsName((String) dataObject.getAttributeValue("vdsName"));
         ret.setStatus((String) dataObject.getAttributeValue("status"));
      }
      return ret;
   }
}
