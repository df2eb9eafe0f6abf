/*
 * Holds one set of traffic and session counters, plus a protocol and a status string, as a plain
 * bean that XStream maps to and from a servicePortStats XML element. Each field is read and
 * written only through its own getter and setter pair. No field is derived from another and no
 * state is shared between them, so any field may be null when its element is absent or was never
 * set.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * The alias names only the root element; the fields carry no aliases, so XStream uses each Java
 * field name as its child element name, and renaming a field changes the XML this class reads and
 * writes.
 */
@XStreamAlias("servicePortStats")
public class LoadBalancerServicePortStatsDto implements Serializable {


    /**
     * Java serialization compares this value, so it stays fixed across field changes unless old
     * serialized forms are meant to be rejected.
     */
    private static final long serialVersionUID = 1L;

    /*
     * Protocol
     * Type: string
     */
    private String protocol;

    /*
     * Status
     * Type: string
     */
    private String status;

    /*
     * Bytes In
     * Type: BigInteger
     */
    private BigInteger bytesIn;

    /*
     * Bytes Out
     * Type: BigInteger
     */
    private BigInteger bytesOut;

    /*
     * Current Sessions
     * Type: BigInteger
     */
    private BigInteger curSessions;

    /*
     * http Request Total
     * Type: BigInteger
     */
    private BigInteger httpReqTotal;

    /*
     * http Request Rate
     * Type: BigInteger
     */
    private BigInteger httpReqRate;

    /*
     * http Request Rate Max
     * Type: BigInteger
     */
    private BigInteger httpReqRateMax;

    /*
     * Max Sessions
     * Type: BigInteger
     */
    private BigInteger maxSessions;

    /*
     * Rate
     * Type: BigInteger
     */
    private BigInteger rate;

    /*
     * Rate Limit
     * Type: BigInteger
     */
    private BigInteger rateLimit;

    /*
     * Rate Max
     * Type: BigInteger
     */
    private BigInteger rateMax;

    /*
     * Total Sessions
     * Type: BigInteger
     */
    private BigInteger totalSessions;

    /**
     * Each getter returns the stored reference as is, with no default in place of null.
     */
    public String getProtocol(){
        return protocol;
    } 

    public void setProtocol(String protocol){
        this.protocol = protocol;
    } 

    public String getStatus(){
        return status;
    } 

    public void setStatus(String status){
        this.status = status;
    } 

    public BigInteger getBytesIn(){
        return bytesIn;
    } 

    /**
     * BigInteger holds byte counts of any size without overflow, and because it is immutable the
     * stored reference can be shared with the caller.
     */
    public void setBytesIn(BigInteger bytesIn){
        this.bytesIn = bytesIn;
    } 

    public BigInteger getBytesOut(){
        return bytesOut;
    } 

    public void setBytesOut(BigInteger bytesOut){
        this.bytesOut = bytesOut;
    } 

    public BigInteger getCurSessions(){
        return curSessions;
    } 

    /**
     * Nothing ties curSessions to maxSessions or totalSessions; each setter stores its value
     * alone, so a reading of 12 current sessions against a max of 10 is kept exactly as given.
     */
    public void setCurSessions(BigInteger curSessions){
        this.curSessions = curSessions;
    } 

    public BigInteger getHttpReqTotal(){
        return httpReqTotal;
    } 

    public void setHttpReqTotal(BigInteger httpReqTotal){
        this.httpReqTotal = httpReqTotal;
    } 

    public BigInteger getHttpReqRate(){
        return httpReqRate;
    } 

    public void setHttpReqRate(BigInteger httpReqRate){
        this.httpReqRate = httpReqRate;
    } 

    public BigInteger getHttpReqRateMax(){
        return httpReqRateMax;
    } 

    public void setHttpReqRateMax(BigInteger httpReqRateMax){
        this.httpReqRateMax = httpReqRateMax;
    } 

    public BigInteger getMaxSessions(){
        return maxSessions;
    } 

    public void setMaxSessions(BigInteger maxSessions){
        this.maxSessions = maxSessions;
    } 

    public BigInteger getRate(){
        return rate;
    } 

    /**
     * The rate, rateLimit and rateMax setters do not compare their values, so a rate above
     * rateLimit is stored unchanged.
     */
    public void setRate(BigInteger rate){
        this.rate = rate;
    } 

    public BigInteger getRateLimit(){
        return rateLimit;
    } 

    public void setRateLimit(BigInteger rateLimit){
        this.rateLimit = rateLimit;
    } 

    public BigInteger getRateMax(){
        return rateMax;
    } 

    public void setRateMax(BigInteger rateMax){
        this.rateMax = rateMax;
    } 

    public BigInteger getTotalSessions(){
        return totalSessions;
    } 

    public void setTotalSessions(BigInteger totalSessions){
        this.totalSessions = totalSessions;
    } 

}
