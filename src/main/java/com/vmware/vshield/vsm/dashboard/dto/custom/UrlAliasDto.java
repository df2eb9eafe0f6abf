/*
 * Holds one url and alias pair, compares pairs by both values, checks that the url is present, and
 * builds a flat map for audit records. validate logs a warning and throws on a null or empty url;
 * the alias is never checked.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One URL of a datasource and the alias its data is known by in the widget's fields.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class UrlAliasDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger();

    private String alias;

    private String url;

    @JsonProperty("alias")
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int hashCode() {
        // Standard 31-based hash over alias, then url; with both null the result goes 1, then 31,
        // then 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((alias == null) ? 0 : alias.hashCode());
        result = prime * result + ((url == null) ? 0 : url.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UrlAliasDto other = (UrlAliasDto) obj;
        return (alias == null ? other.alias == null : alias.equals(other.alias))
                && (url == null ? other.url == null : url.equals(other.url));
    }

    /**
     * Null and "" are rejected with EMPTY_DATASOURCE_URL. A blank string such as " " is not empty
     * and passes, as does a null alias.
     */
    public boolean validate() throws InvalidArgumentException {
        if (url == null || url.isEmpty()) {
            logger.warn("'url' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.EMPTY_DATASOURCE_URL);
        }
        return true;
    }

    @JsonIgnore
    public Map<String, Object> getAuditableMap() {
        // HashMap allows null values, so both keys appear even when unset.
        Map<String, Object> auditableMap = new HashMap<String, Object>();
        auditableMap.put("alias", getAlias());
        auditableMap.put("url", getUrl());
        return auditableMap;
    }
}
