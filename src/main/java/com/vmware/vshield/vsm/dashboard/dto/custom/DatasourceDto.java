/*
 * Holds one dashboard datasource, made of a display name and an array of UrlAliasDto entries, as
 * it is read from and written to JSON. validate checks the name first, then requires the urls
 * array and calls each entry's validate, so a failing check throws before later checks run.
 * getAuditableMap flattens the same data into nested maps by calling each url's getAuditableMap.
 * equals and hashCode compare both fields, using deep array semantics for urls.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class DatasourceDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger();
    @NotNull
    @Valid
    private UrlAliasDto[] urls;
    
    private String displayName;
    
    @JsonProperty("urls")
    public UrlAliasDto[] getUrls() {
        return urls;
    }
    
    public void setUrls(UrlAliasDto[] urls) {
        this.urls = urls;
    }
    
    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }
    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Arrays.deepHashCode hashes the array by its element contents, which matches the
        // Arrays.deepEquals test in equals, so equal objects get equal hashes.
        hashRes = prime * hashRes + ((this.urls == null) ? 0 : Arrays.deepHashCode(this.urls));
        hashRes = prime * hashRes + ((this.displayName == null) ? 0 : this.displayName.hashCode());
        return hashRes;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DatasourceDto other = (DatasourceDto) obj;
        // Both branches end with the same display name comparison. They differ only in how urls
        // are compared: null against null here, and Arrays.deepEquals below.
        if (this.urls == null) {
            if (other.urls != null) {
                return false;
            }
            if (this.displayName == null) {
                if (other.displayName != null) {
                    return false;
                }
            } else if (!this.displayName.equals(other.displayName)) {
                return false;
            }
            return true;
        } else if (Arrays.deepEquals(this.urls, other.urls)) {
            return (this.displayName == null) ? other.displayName == null : this.displayName.equals(other.displayName);
        }
        return false;
    }
    
    public boolean validate () throws InvalidArgumentException {
        
        // The name checks come before the urls check, so a request with neither a name nor urls
        // reports display_name, not urls.
        if(this.displayName == null) {
            logger.warn("'display_name' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY,new Object[]{"display_name @ datasources"});
        } 
        // Any name other than the exact, case-sensitive string default is rejected; for example,
        // Default fails.
        if(!"default".equals(displayName)) {
        	logger.warn("Only default datasource is supported.");
        	throw new InvalidArgumentException(ErrorCode.INVALID_DATASOURCE,new Object[]{displayName});
        }
        if(urls == null) {
            logger.warn("'urls' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY,new Object[]{"urls"});
        } else {
        	for(UrlAliasDto url:urls) {
        		url.validate();
             }
        }
        return true;
    }
    
    @JsonIgnore
    public Map<String, Object> getAuditableMap() {
    	Map<String, Object> auditableMap = new HashMap<String, Object>();
    	auditableMap.put("displayName", this.getDisplayName());
    	
    	// The urls key is added only when the array has at least one element. For null or empty
    	// urls, the map holds just displayName.
    	if(this.getUrls()!= null && this.getUrls().length >0) {
    		
    	Map<String, Object> urlsAuditableMap = new HashMap<String, Object>();
    	auditableMap.put("urls", urlsAuditableMap);
    	
    	// Non-null urls are keyed by their 1-based position
    	int index = 1;
        for(UrlAliasDto urlAliasDto : this.getUrls()) {
        	// Null entries are skipped without using up an index, so urls [a, null, b] give key 1
        	// for a and key 2 for b.
        	if(urlAliasDto != null){
        		urlsAuditableMap.put(index+"", urlAliasDto.getAuditableMap()); 
        		index++;
        	}
        }
        return auditableMap;
    	} else {
    		return auditableMap;
    	}
    }

}
