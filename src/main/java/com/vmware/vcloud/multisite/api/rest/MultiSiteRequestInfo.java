/*
 * Holds the parsed state of one incoming multisite request together with the results gathered for
 * it. The constructor reads the CXF message once to derive the query string, the parameter map,
 * the page size (default 128), the page (default 1), a non-negative offset and the sort orderings,
 * and none of these change afterwards. Later steps fill in the mutable parts: results, total,
 * responded associations, extra links, entity type and nav-link offsets. Setting the
 * site-appropriate query string also writes it back into the CXF message. Association offsets are
 * decoded lazily from the "assocOffsets" parameter and cached after the first successful decode.
 */
package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.api.presentation.entity.query.QueryOrdering;
import com.vmware.vcloud.api.rest.constants.RelationType;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.Link;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.jaxrs.impl.UriInfoImpl;
import org.apache.cxf.jaxrs.utils.HttpUtils;
import org.apache.cxf.message.Message;

/**
 * DTO class to encompass all of the request related info.
 */
public class MultiSiteRequestInfo {
    /**
     * Matched against the start of each "&"-separated segment of the raw query string, so the
     * match is case-sensitive and the key must begin the segment exactly.
     */
    private static final String SORT_ASC_WITH_EQUALS = "sortAsc=";
    private static final String SORT_DESC_WITH_EQUALS = "sortDesc=";

    private final Message cxfInputMessage;
    private final String queryString;
    private final MultivaluedMap<String, String> queryParametersMap;
    /**
     * Filled by getAssociationOffsets on the first successful decode; it stays empty when the
     * parameter is missing or malformed, so decoding is attempted again on the next call.
     */
    private final Map<String, Integer> associationOffsets = new HashMap<>();
    /**
     * Values are stored already URL-safe Base64 encoded, and the getter returns that encoded form.
     */
    private final Map<RelationType, String> navLinkOffsets = new HashMap<>();
    private final UriInfo uriInfo;
    private final int requestPageSize;
    private final int requestPage;
    private final int requestOffset;
    private final List<QueryOrdering> queryOrderings;
    private final BaseObjectId issuingSiteId;
    private final BaseObjectId issuingOrgId;
    private final MultisiteQueryMetadata multisiteQueryMetadata; //for logging/analytics/troubleshooting

    private Set<String> respondedAssociations = new HashSet<>();
    private List<AssociationAwareElement> results = new ArrayList<>();
    private Set<Link> additionalLinks = new HashSet<>();
    private String siteAppropriateQueryString;
    private long totalResults = 0;
    private Class<?> entityType = null;
    /**
     * The encoder omits "=" padding, and the JDK URL decoder accepts input without padding, so
     * encoded values can be decoded again.
     */
    private final Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
    private final Base64.Decoder decoder = Base64.getUrlDecoder();

    /**
     * Ctor
     * 
     * @param cxfInputMessage
     *            the CXF input message
     * @param issuingSiteId
     * @param issuingOrgId
     * @param multisiteQueryMetadata
     */
    public MultiSiteRequestInfo(Message cxfInputMessage, BaseObjectId issuingSiteId, BaseObjectId issuingOrgId,
            MultisiteQueryMetadata multisiteQueryMetadata) {
        this.cxfInputMessage = cxfInputMessage;
        uriInfo = new UriInfoImpl(cxfInputMessage);
        queryString = (String) cxfInputMessage.get(Message.QUERY_STRING);
        queryParametersMap = uriInfo.getQueryParameters();
        // Order matters here: queryParametersMap must be assigned before these reads and
        // queryString before parseQueryOrderings. A non-numeric pageSize, page or offset makes the
        // constructor throw NumberFormatException.
        requestPageSize = getQueryParameterInt("pageSize", 128);
        requestPage = getQueryParameterInt("page", 1);
        // Only the offset is clamped, so offset=-5 becomes 0; pageSize and page are kept as given.
        requestOffset = Math.max(0, getQueryParameterInt("offset", 0));
        queryOrderings = parseQueryOrderings();
        this.issuingSiteId = issuingSiteId;
        this.issuingOrgId = issuingOrgId;
        // Starts out equal to the original query string and changes only through
        // setSiteAppropriateQueryString.
        siteAppropriateQueryString = queryString;
        this.multisiteQueryMetadata = multisiteQueryMetadata;
    }

    /**
     * Splits the raw query on "&", keeps the segments that start with sortAsc= or sortDesc=,
     * URL-decodes each value and keeps the query's order. For example,
     * "sortAsc=name&page=2&sortDesc=date" yields name ascending, then date descending. Blank
     * values are dropped, and a repeated key adds one ordering per occurrence.
     */
    private List<QueryOrdering> parseQueryOrderings() {
        List<QueryOrdering> orderings = new ArrayList<>();

        if (StringUtils.isBlank(queryString)) {
            return orderings;
        }

        String[] stringArray = queryString.split("&");

        for (String element : stringArray) {
            boolean isSortAsc = element.startsWith(SORT_ASC_WITH_EQUALS);
            // The descending prefix is tested only when the ascending one did not match, so the
            // two flags are never both true.
            boolean isSortDesc = isSortAsc ? false : element.startsWith(SORT_DESC_WITH_EQUALS);

            if (isSortAsc || isSortDesc) {
                // The first "=" is the one that ends the prefix, so any later "=" characters stay
                // part of the value.
                String elementValue = element.substring(element.indexOf("=") + 1);
                String orderingProperty = HttpUtils.urlDecode(elementValue);

                if (!StringUtils.isBlank(orderingProperty)) {
                    orderings.add(createOrdering(orderingProperty, isSortDesc));
                }
            }
        }

        return orderings;
    }

    private QueryOrdering createOrdering(String property, boolean isDesc) {
        QueryOrdering ordering = new QueryOrdering();
        ordering.setProperty(property);
        ordering.setDescending(isDesc);

        return ordering;
    }

    /**
     * Returns only the first value for the key, or null when the key is absent or has no values.
     */
    public String getQueryParameter(String key) {
        List<String> pageNumberParameterList = queryParametersMap.get(key);

        return CollectionUtils.isEmpty(pageNumberParameterList) ? null : pageNumberParameterList.get(0);
    }

    public int getQueryParameterInt(String key, int defaultValue) {
        String parameter = getQueryParameter(key);
        // An empty value falls back to the default in the same way as an absent one.
        return StringUtils.isEmpty(parameter) ? defaultValue : Integer.valueOf(parameter);
    }

    public Message getCxfInputMessage() {
        return cxfInputMessage;
    }

    public String getQueryString() {
        return queryString;
    }

    public String getSiteAppropriateQueryString() {
        return siteAppropriateQueryString;
    }

    public void setSiteAppropriateQueryString(String siteAppropriateQueryString) {
        this.siteAppropriateQueryString = siteAppropriateQueryString;
        // The CXF message gets the new query string, but getQueryString still returns the original
        // one captured in the constructor.
        cxfInputMessage.put(Message.QUERY_STRING, siteAppropriateQueryString);
    }

    /**
     * Calculate the total number of pages that the combined query result will need.
     * 
     * @return the total number of pages
     */
    public int getPageCount() {
        // Rounds up the division, e.g. 300 results at a page size of 128 gives ceil(2.34) = 3; 0
        // results gives 0, which is raised to 1.
        int finalPageNumber = (int) Math.ceil((double) totalResults / requestPageSize);
        return finalPageNumber <= 0 ? 1 : finalPageNumber;
    }

    public long getTotal() {
        return totalResults;
    }

    public void setTotal(long total) {
        // Only negative totals are rejected; zero is accepted.
        if (total < 0) {
            throw new IllegalArgumentException(total + " is invalid, total must be non-negative");
        }

        this.totalResults = total;
    }

    public List<? extends AssociationAwareElement> getResults() {
        // This is a read-only view of the list passed to setResults, which stores that list
        // without copying it, so later changes made through the caller's reference show up here.
        return Collections.unmodifiableList(results);
    }

    /**
     * Set the response result list.
     * 
     * @param results
     *            the result elements in list form
     */
    public void setResults(List<AssociationAwareElement> results) {
        this.results = results;
    }

    public String getNavLinkOffsetQueryParam(RelationType relation) {
        return navLinkOffsets.get(relation);
    }

    /**
     * Stores the URL-safe Base64 encoded offset query parameter for the given navigation link relation.
     * 
     * @param relation
     * @param queryParam
     *            the offset query parameter to encode and store
     */
    public void setNavLinkOffsetQueryParam(RelationType relation, String queryParam) {
        // getBytes uses the platform default charset.
        String encoded = encoder.encodeToString(queryParam.getBytes());
        navLinkOffsets.put(relation, encoded);
    }

    public UriInfo getUriInfo() {
        return uriInfo;
    }

    public boolean isQuery() {
        // A slash is put before the path before comparing, so this is true only for the "query"
        // path when a "type" parameter is present.
        return "/query".equals("/" + uriInfo.getPath()) && getQueryParameter("type") != null;
    }

    public int getRequestPageSize() {
        return requestPageSize;
    }

    public int getRequestPage() {
        return requestPage;
    }

    public int getRequestOffset() {
        return requestOffset;
    }

    public List<QueryOrdering> getQueryOrderings() {
        return queryOrderings;
    }

    public BaseObjectId getIssuingOrgId() {
        return issuingOrgId;
    }

    public BaseObjectId getIssuingSiteId() {
        return issuingSiteId;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public void setEntityType(Class<?> entityType) {
        this.entityType = entityType;
    }

    /**
     * @return the associationOffsets
     */
    public Map<String, Integer> getAssociationOffsets() {
        // On a cache hit the same mutable map is returned, not a copy.
        if (!associationOffsets.isEmpty()) {
            return associationOffsets;
        }

        String encodedOffsetQueryParams = queryParametersMap.getFirst("assocOffsets");

        if (encodedOffsetQueryParams == null) {
            return Collections.emptyMap();
        }

        // The decoded text is a comma-separated list of "id_offset" pairs; for example "a.b_5,c_7"
        // becomes {"a@b"=5, "c"=7}.
        String offsetQueryParams = new String(decoder.decode(encodedOffsetQueryParams));

        String[] offsetParams = offsetQueryParams.split(",");

        for (String offsetParam : offsetParams) {
            String[] tokens = offsetParam.split("_");

            // Any pair that does not split into exactly two tokens throws away the entries already
            // parsed and returns an empty map.
            if (tokens.length != 2) {
                associationOffsets.clear();
                return Collections.emptyMap();
            }

            int offset;

            try {
                offset = Integer.valueOf(tokens[1]);
            } catch (NumberFormatException e) {
                associationOffsets.clear();
                return Collections.emptyMap();
            }

            // Dots in the encoded id are turned into "@" in the stored key.
            String associationId = tokens[0].replace(".", "@");

            associationOffsets.put(associationId, offset);
        }

        return associationOffsets;
    }

    public Set<String> getRespondedAssociations() {
        return respondedAssociations;
    }

    public void setRespondedAssociations(Set<String> respondedAssociations) {
        // Stores an unmodifiable view without copying the set. Before this is called, the getter
        // returns the initial mutable empty set.
        this.respondedAssociations = Collections.unmodifiableSet(respondedAssociations);
    }

    public MultisiteQueryMetadata getQueryMetadata() {
        return multisiteQueryMetadata;
    }

    @Override
    public String toString() {
        // Lists only the query string, page size, page and orderings.
        return "MultiSiteRequestInfo [queryString=" + queryString + ", requestPageSize=" + requestPageSize
                + ", requestPage=" + requestPage + ", queryOrderings=" + queryOrderings + "]";
    }

    /**
     * Sets the additional links.
     * 
     * @param additionalLinks
     */
    public void setAdditionalLinks(Collection<Link> additionalLinks) {
        // Copies into a new set, so later changes to the caller's collection are not seen and
        // equal links collapse into one.
        this.additionalLinks = new HashSet<>(additionalLinks);
    }

    /**
     * @return the additionalLinks
     */
    public Set<Link> getAdditionalLinks() {
        return Collections.unmodifiableSet(additionalLinks);
    }
}
