/*
 * Wraps an array of WidgetConfigurationDto so a list response has a single results key, as
 * ReportMetadataListDto does for report metadata.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The widget configurations a user may see.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class WidgetConfigurationListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private WidgetConfigurationDto[] widgetconfigurations;

    /**
     * The JSON key is results; the array is null until set, and no element is checked here.
     */
    @JsonProperty("results")
    public WidgetConfigurationDto[] getWidgetconfigurations() {
        return widgetconfigurations;
    }

    public void setWidgetconfigurations(WidgetConfigurationDto[] widgetconfigurations) {
        this.widgetconfigurations = widgetconfigurations;
    }
}
