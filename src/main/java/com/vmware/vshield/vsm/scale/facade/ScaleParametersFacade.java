/*
 * Declares the scale dashboard operations exposed as a Spring Flex remoting destination: listing
 * scale parameters alone or with a summary, reading and setting the capacity threshold, checking
 * whether a controller is required, and paging the per-instance details of one parameter.
 */
package com.vmware.vshield.vsm.scale.facade;

import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.scale.dto.CapacityThresholdDto;
import com.vmware.vshield.vsm.scale.dto.ControllerRequiredCheckDto;
import com.vmware.vshield.vsm.scale.dto.InstanceScaleDetailsDto;
import com.vmware.vshield.vsm.scale.dto.ScaleParameterDto;
import com.vmware.vshield.vsm.scale.dto.ScaleParametersListDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination()
public interface ScaleParametersFacade {
    public List<ScaleParameterDto> getAllParams() throws Exception;

    public CapacityThresholdDto getThresholds();

    public void setCapacityThreshold(CapacityThresholdDto dto);

    public ScaleParametersListDto getAllParamsWithSummary() throws Exception;

    public ControllerRequiredCheckDto isControllerRequired() throws Exception;

    /**
     * pagingInfo supplies the start index and the page size of the requested page of details for
     * the given parameter id.
     */
    public DataPage<InstanceScaleDetailsDto> getInstanceDetails(String paramId, PagingInfo pagingInfo) throws Exception;
}
