/*
 * Wraps a list of WebResourceDto items in a webResources element. @XStreamImplicit writes each
 * item directly inside it, with no extra list element, and @Valid makes bean validation check
 * every item as well.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("webResources")
public class WebResourcesDto extends IDiffImpl<WebResourcesDto> implements Serializable {
    private static final long       serialVersionUID = 1L;

    @Valid
    @XStreamImplicit
    private List<WebResourceDto>    webResources;

    public List<WebResourceDto> getWebResources() {
        return webResources;
    }

    public void setWebResources(List<WebResourceDto> webResources) {
        this.webResources = webResources;
    }

}
