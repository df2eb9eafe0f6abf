package com.vmware.vcloud.multisite.api.rest;

import static org.junit.Assert.assertEquals;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.schema_v1_5.LinkType;
import com.vmware.vcloud.api.rest.schema_v1_5.ResourceType;
import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.Test;

public class DefaultMultiSiteResponseBuilderTest {

    private static ResourceType resource(final String... relsAndNames) {
        final ResourceType resource = new ResourceType();
        for (int i = 0; i < relsAndNames.length; i += 2) {
            final LinkType link = new LinkType();
            link.setRel(relsAndNames[i]);
            link.setName(relsAndNames[i + 1]);
            resource.getLink().add(link);
        }
        return resource;
    }

    @Test
    public void aggregatesTheDownLinksOfEverySitesResponseIntoTheLocalOne() {
        final JAXBElement<ResourceType> local =
            new JAXBElement<>(new QName("Resource"), ResourceType.class, resource("down", "local"));
        final List<Response> remote = Arrays.asList(
            Response.ok(resource("down", "east", "up", "east-parent")).build(),
            Response.ok(resource("down", "west")).build());

        new DefaultMultiSiteResponseBuilder().aggregateResourceResponses(local, null, remote, null);

        assertEquals(Arrays.asList("local", "east", "west"),
            local.getValue().getLink().stream().map(LinkType::getName).collect(Collectors.toList()));
    }

    @Test
    public void refusesAnOrgAssociationWithAMalformedSiteIdPublicKeyOrOrgType() {
        final Validator validator = Validation.byDefaultProvider().configure()
            .messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator();
        final String siteId = "0e3f1f3a-6d5b-4d8e-9a63-2f7c1b9d4a10";
        final EntityRef org = new EntityRef(siteId, "com.vmware.vcloud.entity.org", "acme");

        assertEquals(0, validator.validate(new OrgAssociationSpec(org, siteId, siteId, "acme", null)).size());

        final Set<ConstraintViolation<OrgAssociationSpec>> violations = validator.validate(new OrgAssociationSpec(
            new EntityRef(siteId, "com.vmware.vcloud.entity.vdc", "acme"), "east", siteId, "acme",
            "-----BEGIN PUBLIC KEY-----\nbm90IGEga2V5\n-----END PUBLIC KEY-----"));
        assertEquals(Set.of("localOrgRef", "remoteSiteId", "remoteOrgPublicKey"),
            violations.stream().map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet()));
    }
}
