/*
 * Wraps the site configurations of one edge as a list that XStream writes as repeated site
 * elements directly under a sites element, with no extra list wrapper. @Valid on the list cascades
 * validation into every listed site.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "ipsecSites", description = "List of IPsec sites for NSX Edge.")
@XStreamAlias("sites")
@XStreamAliasNamespace("edgeTrinity")
public class SiteConfigsDto extends IDiffImpl<SiteConfigsDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit(itemFieldName = "site")
    private List<SiteConfigDto> sites;

    public List<SiteConfigDto> getSites() {
        return sites;
    }

    public void setSites(List<SiteConfigDto> sites) {
        this.sites = sites;
    }

    /**
     * Null sites are skipped, and the ArrayList is created on first use, so a new object returns
     * null from getSites until a site is added. Duplicates are kept in insertion order.
     */
    public void add(SiteConfigDto site) {
        if (site != null) {
            if (this.sites == null) {
                this.sites = new ArrayList<SiteConfigDto>();
            }
            this.sites.add(site);
        }
    }
}
