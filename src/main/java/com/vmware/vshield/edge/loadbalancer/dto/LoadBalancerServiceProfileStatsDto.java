/*
 * Carries the same counters as the port-level statistics bean, but XStream binds it to an
 * applicationProfileStats element instead. Every getter and setter reads or writes just one field,
 * with no checks and no values computed from others. The fields match the port stats class one for
 * one but share no code with it, so a field added or renamed there does not appear here.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Only the root element is aliased; child elements take the Java field names, so a field rename
 * alters the expected XML.
 */
@XStreamAlias("applicationProfileStats")
public class LoadBalancerServiceProfileStatsDto implements Serializable {


    /**
     * Kept at 1 so instances stay compatible under Java serialization while the field set is
     * unchanged.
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
     * Getters hand back whatever was last set or read from XML, including null for an absent
     * element.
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
     * BigInteger avoids overflow on large byte counters, and its immutability lets the reference
     * be stored without a copy.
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
     * Session counts are stored independently; nothing keeps curSessions at or below maxSessions,
     * so a current count of 12 against a max of 10 is kept as given.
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
     * rate, rateLimit and rateMax are never compared, so any combination is accepted.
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
