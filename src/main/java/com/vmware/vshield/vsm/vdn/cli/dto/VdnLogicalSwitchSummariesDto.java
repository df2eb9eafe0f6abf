/*
 * XStream-serializable wrapper listing logical switch summaries under "vdnLogicalSwitchSummaries".
 * VdnCliDtoConverter adds to the list returned by the getter, so the list must stay mutable.
 */
package com.vmware.vshield.vsm.vdn.cli.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * This class is used for listing the VdnLogicalSwitches
 *
 */

@XStreamAlias("vdnLogicalSwitchSummaries")
public class VdnLogicalSwitchSummariesDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Starts as an empty ArrayList so converters can append directly. XStreamImplicit emits each
    * entry as a repeated "vdnLogicalSwitchSummary" element with no enclosing list element.
    */
   @NotNull
   @XStreamImplicit(itemFieldName = "vdnLogicalSwitchSummary")
   private List<VdnLogicalSwitchSummaryDto> vdnLogicalSwitchSummaries = new ArrayList<VdnLogicalSwitchSummaryDto>();

   public List<VdnLogicalSwitchSummaryDto> getVdnLogicalSwitchSummaries() {
      return vdnLogicalSwitchSummaries;
   }

   public void setVdnLogicalSwitchSummaries(List<VdnLogicalSwitchSummaryDto> vdnLogicalSwitchSummaries) {
      this.vdnLogicalSwitchSummaries = vdnLogicalSwitchSummaries;
   }
}
