package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A layer 3 flow of the flow stats export; the fields are those of AbstractFlowStatsDto.
 **/
@XStreamAlias("flowStatsLayer3")
public class FlowStatsLayer3Dto extends AbstractFlowStatsDto {

   private static final long serialVersionUID = 1L;
}
