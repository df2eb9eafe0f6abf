/*
 * Builds link elements for a resource and appends them to its link list. A link is added only when
 * the caller in the current Spring Security context holds an authority that names the link's
 * required operation. A link with no required operation is always added.
 */
package com.vmware.vcloud.api.rest.toolkit.links;

import com.vmware.vcloud.api.presentation.service.AccessControllableOperation;
import com.vmware.vcloud.api.rest.schema_v1_5.LinkType;

import java.util.List;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Adds the links of a resource that the caller may follow: a link that needs an operation is
 * added only if the caller's authorities hold that operation.
 */
public class CoreLinksFilter {

    public void addLink(List<LinkType> links, Link link, String href) {
        // A disallowed link is dropped without notice and the list is left unchanged.
        if (!isAllowed(link.getRequiredOperation())) {
            return;
        }
        final LinkType linkType = new LinkType();
        linkType.setRel(link.getRelationType().value());
        linkType.setType(link.getMediaType());
        linkType.setHref(href);
        links.add(linkType);
    }

    private static boolean isAllowed(AccessControllableOperation operation) {
        // No required operation means any caller, even an unauthenticated one, gets the link.
        if (operation == null) {
            return true;
        }
        final Authentication caller = SecurityContextHolder.getContext().getAuthentication();
        // With a required operation but no authentication in the context, the link is withheld.
        if (caller == null) {
            return false;
        }
        for (GrantedAuthority authority : caller.getAuthorities()) {
            // The authority string must equal the operation's enum constant name exactly,
            // including case.
            if (operation.name().equals(authority.getAuthority())) {
                return true;
            }
        }
        return false;
    }
}
