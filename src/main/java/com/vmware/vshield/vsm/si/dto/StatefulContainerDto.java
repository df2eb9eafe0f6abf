/*
 * Carries a grouping container that stateful rules refer to by id, written by XStream as a
 * container element. All accessors are plain get and set. The address and NicNode sets are held by
 * reference, so callers that build them keep the ability to change them.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.Set;

/**
 * A grouping container named in stateful rules, with the addresses it translates to (and, for IP
 * containers, the vNICs behind them). The generation number lets a partner's copy be matched with
 * the manager's publish status.
 */
@XStreamAlias("container")
@XStreamAliasNamespace("siServices")
public class StatefulContainerDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike most ids in these DTOs, this id is a string, which fits the string containerIds in
     * the IP and MAC qualifiers.
     */
    private String id;

    private String name;

    private String description;

    private String vsmUuid;

    /**
     * The revision is a primitive long, so it reads 0 until set.
     */
    private long revision;

    private String type;

    /**
     * The addresses are held in a Set, so the same string added twice is kept only once. Iteration
     * order depends on the Set implementation the caller supplies.
     */
    private Set<String> address;

    /**
     * The universal flag is a primitive boolean, so a container reads as non-universal unless
     * setUniversal(true) is called.
     */
    private boolean universal;

    private Set<NicNode> nicNodes;

    /**
     * The generation number is boxed, so it stays null, and is left out of the XML, until it is
     * assigned.
     */
    private Long generationNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVsmUuid() {
        return vsmUuid;
    }

    public void setVsmUuid(String vsmUuid) {
        this.vsmUuid = vsmUuid;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Set<String> getAddress() {
        return address;
    }

    public void setAddress(Set<String> address) {
        this.address = address;
    }

    public boolean isUniversal() {
        return universal;
    }

    public void setUniversal(boolean universal) {
        this.universal = universal;
    }

    public Set<NicNode> getNicNodes() {
        return nicNodes;
    }

    public void setNicNodes(Set<NicNode> nicNodes) {
        this.nicNodes = nicNodes;
    }

    public Long getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }
}
