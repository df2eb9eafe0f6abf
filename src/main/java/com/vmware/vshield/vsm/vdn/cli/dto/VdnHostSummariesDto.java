/*
 * XStream-serializable wrapper that lists host summaries under the element name
 * "vdnHostSummaries". VdnCliDtoConverter fills it by appending to the list returned by the getter.
 */
package com.vmware.vshield.vsm.vdn.cli.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * This class is used for listing the hosts
 *
 */

@XStreamAlias("vdnHostSummaries")
public class VdnHostSummariesDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Starts as an empty list so converters can append without a null check. XStreamImplicit writes
    * each entry as a repeated "vdnHostSummary" element with no wrapping list element.
    */
   @NotNull
   @XStreamImplicit(itemFieldName = "vdnHostSummary")
   private List<VdnHostSummaryDto> vdnHostSummaries = new LinkedList<VdnHostSummaryDto>();

   public List<VdnHostSummaryDto> getVdnHostSummaries() {
      return vdnHostSummaries;
   }

   public void setVdnHostSummaries(List<VdnHostSummaryDto> vdnHostSummaries) {
      this.vdnHostSummaries = vdnHostSummaries;
   }


}
