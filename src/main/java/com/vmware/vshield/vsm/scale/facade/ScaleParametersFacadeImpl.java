package com.vmware.vshield.vsm.scale.facade;

import com.vmware.vshield.vsm.converter.ScaleParametersDtoConverter;
import com.vmware.vshield.vsm.converter.ScaleParametersListDtoConverter;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.scale.CapacityThreshold;
import com.vmware.vshield.vsm.scale.InstanceScaleDetails;
import com.vmware.vshield.vsm.scale.ScaleParameter;
import com.vmware.vshield.vsm.scale.dto.CapacityThresholdDto;
import com.vmware.vshield.vsm.scale.dto.ControllerRequiredCheckDto;
import com.vmware.vshield.vsm.scale.dto.InstanceScaleDetailsDto;
import com.vmware.vshield.vsm.scale.dto.ScaleParameterDto;
import com.vmware.vshield.vsm.scale.dto.ScaleParametersListDto;
import com.vmware.vshield.vsm.scale.service.ScaleParametersService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ScaleParametersFacadeImpl implements ScaleParametersFacade {

    @Autowired
    private ScaleParametersService scaleParamsService;

    @Autowired
    private ScaleParametersDtoConverter scaleDtoConverter;

    @Autowired
    private ScaleParametersListDtoConverter scaleParamsListDtoConverter;

    @Override
    public List<ScaleParameterDto> getAllParams() throws Exception {
        List<ScaleParameterDto> dtos = new ArrayList<ScaleParameterDto>();
        List<ScaleParameter> scaleParams = scaleParamsService.listAllParams();
        // A null list from the service gives an empty list, so callers never receive null.
        if (scaleParams != null) {
            for (ScaleParameter param : scaleParams) {
                ScaleParameterDto dto = scaleDtoConverter.toDto(param);
                dtos.add(dto);
            }
            return dtos;
        } else {
            return dtos;
        }
    }

    public ScaleParametersListDto getAllParamsWithSummary() throws Exception {

        // Converts each parameter first, then lets the list converter build the summary from those
        // DTOs.
        List<ScaleParameterDto> dtos = getAllParams();
        ScaleParametersListDto scaleParamsListDto = scaleParamsListDtoConverter.toDto(dtos);
        return scaleParamsListDto;

    }

    @Override
    public CapacityThresholdDto getThresholds() {
        CapacityThreshold threshold = scaleParamsService.getThresholds();
        return scaleDtoConverter.toDto(threshold);

    }

    @Override
    public void setCapacityThreshold(CapacityThresholdDto dto) {
        CapacityThreshold threshold = scaleDtoConverter.toDo(dto);
        scaleParamsService.setThresholds(threshold);

    }

    public ControllerRequiredCheckDto isControllerRequired() {

        boolean isControllerRequired = scaleParamsService.isControllerRequired();

        ControllerRequiredCheckDto controllerCheckDto = new ControllerRequiredCheckDto();
        controllerCheckDto.setControllerRequired(isControllerRequired);

        return controllerCheckDto;

    }

    public DataPage<InstanceScaleDetailsDto> getInstanceDetails(String paramId, PagingInfo pagingInfo)
            throws Exception {

        List<InstanceScaleDetails> details = scaleParamsService.getInstanceScaleDetailsForParam(paramId);
        // Null or empty details return an empty page before pagingInfo is read, so pagingInfo may
        // be null only in that case.
        if ((details == null) || (details.size() == 0)) {
            return new DataPage<InstanceScaleDetailsDto>();
        }

        return applyFilterAndPaging(scaleDtoConverter.toDto(details), pagingInfo);

    }

    /**
     * Sorts the details and returns the page of them selected by the start index and page size
     * of pagingInfo, together with the total count.
     * 
     * @param details
     * @param pagingInfo
     * @return
     */
    private DataPage<InstanceScaleDetailsDto> applyFilterAndPaging(List<InstanceScaleDetailsDto> details,
            PagingInfo pagingInfo) {

        PagingInfo pageInfo = new PagingInfo();
        DataPage<InstanceScaleDetailsDto> dataPage = new DataPage<InstanceScaleDetailsDto>();
        List<InstanceScaleDetailsDto> adjustedDetails = new ArrayList<InstanceScaleDetailsDto>();
        // Sorts the converted list in place by the DTOs' natural order, so page boundaries follow
        // that order and not the service's.
        Collections.sort(details);

        int totalCount = details.size();
        int pageSize = pagingInfo.getPageSize();
        int endIndex = 0;
        int startIndex = 0;

        // we have a start index to start with
        startIndex = pagingInfo.getStartIndex();

        // A start at or past the end is pulled back to the last full page boundary. With 110 rows
        // and 20 per page, start 120 becomes 100. With 80 rows, start 80 becomes 60.
        if (startIndex >= totalCount) {
            // adding the "=" because for last page, the startIndex would be 1 beyond the count
            // of data
            if (pageSize > totalCount) {
                // Everything fits on one page, so the page starts at the first row.
                startIndex = 0;
            } else {
                // handle the case where the total no of rows displayed before
                // were 120 and 20 per page
                // now totalcount becomes 110
                // and the page size is still 20
                // so the start index was earlier 101, now 100
                // we move to previous page
                // some times, the previous page would still have the same # of
                // raws as the page size
                // for ex, if it is 80 now and initially it was 90
                int lastPageSize = totalCount % pageSize;
                if (lastPageSize == 0) {
                    startIndex = totalCount - pageSize;
                } else {
                    startIndex = totalCount - lastPageSize;
                }
            }
        }

        // endIndex is inclusive. With start 100, page size 20 and 110 rows, it is 109.
        if (startIndex + pageSize > totalCount) {
            endIndex = totalCount - 1;
        } else {
            endIndex = startIndex + pageSize - 1;
        }

        for (int i = startIndex; i <= endIndex; i++) {
            adjustedDetails.add(details.get(i));
        }

        dataPage.setData(adjustedDetails);
        // The returned paging info carries only the total count, not the adjusted start index or
        // the page size.
        pageInfo.setTotalCount(details.size());
        dataPage.setPagingInfo(pageInfo);
        return dataPage;

    }
}
