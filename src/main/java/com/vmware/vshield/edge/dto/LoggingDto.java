/*
 * Logging switch and level, both boxed so each can be absent. The inherited diff clears either
 * field on both sides when the two objects hold equal values.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * OVERVIEW: Represents LoggingDto
 */
@ApiModel(value = "logging", description = "logging.")
@XStreamAlias("logging")
public class LoggingDto extends IDiffImpl<LoggingDto> implements Serializable {

    private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so diff can set it to null when both sides agree. A primitive field would be skipped
	 * by diff altogether.
	 */
	@ApiModelProperty(value = "Logging enabled.")
    private Boolean enable;

    /**
     * Stored as plain text. The ValidateString annotation names the LogLevel enum and the
     * INVALID_LOG_LEVEL message key that are used when checking this value.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.LogLevel", message = "INVALID_LOG_LEVEL")
    @ApiModelProperty(value = "Log level. Valid values: emergency, alert, critical, error, warning, notice, info, debug.")
    private String logLevel;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

}
