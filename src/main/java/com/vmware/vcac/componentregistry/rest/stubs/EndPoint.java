package com.vmware.vcac.componentregistry.rest.stubs;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An endpoint of a service: its URL, type, trusted certificates and attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endPoint")
public class EndPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private EndPointType endPointType;
    private List<String> sslTrusts;
    private Map<String, String> attributes;

    /**
     * @return where the endpoint is; null when not set.
     * @throws IllegalStateException when the URL set is no URL.
     */
    public URL getUrl() {
        try {
            return url == null ? null : new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Endpoint URL is no URL: " + url, e);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public EndPointType getEndPointType() {
        return endPointType;
    }

    public void setEndPointType(EndPointType endPointType) {
        this.endPointType = endPointType;
    }

    /**
     * @return the thumbprints of the certificates the endpoint is trusted by, live.
     */
    public List<String> getSslTrusts() {
        if (sslTrusts == null) {
            sslTrusts = new ArrayList<String>();
        }
        return sslTrusts;
    }

    /**
     * @return the endpoint's attributes, live.
     */
    public Map<String, String> getAttributes() {
        if (attributes == null) {
            attributes = new LinkedHashMap<String, String>();
        }
        return attributes;
    }

    /**
     * @return the value of an attribute; the default value when the endpoint has no such attribute.
     */
    public String getAttributeValue(String name, String defaultValue) {
        String value = getAttributes().get(name);
        return value == null ? defaultValue : value;
    }
}
