/*
 * Holds one sample of statistics: a Long timeStamp, plus an in value and an out value as Doubles
 * for each of ten vNic slots, 0 to 9. It is a plain Serializable bean with a getter and a setter
 * for every field. The fields are boxed types, so a slot that was never set reads as null rather
 * than 0.0. Callers must check for null before unboxing. CbmStatsEntryListDto holds a list of
 * these entries.
 */
package com.vmware.vshield.edge.statistics.dto;

import java.io.Serializable;

public class CbmStatsEntryDto implements Serializable {

    /**
     * Fixed at 1L, so Java serialization still accepts earlier compatible serialized forms after
     * fields change. Changing it makes stored or in-flight instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Stored and returned as given, with no check on range or unit. It stays null until
     * setTimeStamp is called.
     */
    private Long timeStamp;
    /**
     * Ten pairs follow, one in and one out for each slot from 0 to 9. Nothing indexes them, so
     * adding a slot needs a new field and a new getter and setter pair.
     */
    private Double vNic_0_in;
    private Double vNic_0_out;
    private Double vNic_1_in;
    private Double vNic_1_out;
    private Double vNic_2_in;
    private Double vNic_2_out;
    private Double vNic_3_in;
    private Double vNic_3_out;
    private Double vNic_4_in;
    private Double vNic_4_out;
    private Double vNic_5_in;
    private Double vNic_5_out;
    private Double vNic_6_in;
    private Double vNic_6_out;
    private Double vNic_7_in;
    private Double vNic_7_out;
    private Double vNic_8_in;
    private Double vNic_8_out;
    private Double vNic_9_in;
    private Double vNic_9_out;
    
    public Long getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
    /**
     * java.beans.Introspector leaves a name unchanged when its first two letters are capitals. So
     * these accessors give the bean property VNic_0_in, not the field name vNic_0_in, and any tool
     * that binds by property name sees the capitalised form.
     */
    public Double getVNic_0_in() {
        return vNic_0_in;
    }
    /**
     * Nothing is checked, so null, NaN or a negative value is stored just as passed.
     */
    public void setVNic_0_in(Double vNic_0_in) {
        this.vNic_0_in = vNic_0_in;
    }
    public Double getVNic_0_out() {
        return vNic_0_out;
    }
    public void setVNic_0_out(Double vNic_0_out) {
        this.vNic_0_out = vNic_0_out;
    }
    public Double getVNic_1_in() {
        return vNic_1_in;
    }
    public void setVNic_1_in(Double vNic_1_in) {
        this.vNic_1_in = vNic_1_in;
    }
    public Double getVNic_1_out() {
        return vNic_1_out;
    }
    public void setVNic_1_out(Double vNic_1_out) {
        this.vNic_1_out = vNic_1_out;
    }
    public Double getVNic_2_in() {
        return vNic_2_in;
    }
    public void setVNic_2_in(Double vNic_2_in) {
        this.vNic_2_in = vNic_2_in;
    }
    public Double getVNic_2_out() {
        return vNic_2_out;
    }
    public void setVNic_2_out(Double vNic_2_out) {
        this.vNic_2_out = vNic_2_out;
    }
    public Double getVNic_3_in() {
        return vNic_3_in;
    }
    public void setVNic_3_in(Double vNic_3_in) {
        this.vNic_3_in = vNic_3_in;
    }
    public Double getVNic_3_out() {
        return vNic_3_out;
    }
    public void setVNic_3_out(Double vNic_3_out) {
        this.vNic_3_out = vNic_3_out;
    }
    public Double getVNic_4_in() {
        return vNic_4_in;
    }
    public void setVNic_4_in(Double vNic_4_in) {
        this.vNic_4_in = vNic_4_in;
    }
    public Double getVNic_4_out() {
        return vNic_4_out;
    }
    public void setVNic_4_out(Double vNic_4_out) {
        this.vNic_4_out = vNic_4_out;
    }
    public Double getVNic_5_in() {
        return vNic_5_in;
    }
    public void setVNic_5_in(Double vNic_5_in) {
        this.vNic_5_in = vNic_5_in;
    }
    public Double getVNic_5_out() {
        return vNic_5_out;
    }
    public void setVNic_5_out(Double vNic_5_out) {
        this.vNic_5_out = vNic_5_out;
    }
    public Double getVNic_6_in() {
        return vNic_6_in;
    }
    public void setVNic_6_in(Double vNic_6_in) {
        this.vNic_6_in = vNic_6_in;
    }
    public Double getVNic_6_out() {
        return vNic_6_out;
    }
    public void setVNic_6_out(Double vNic_6_out) {
        this.vNic_6_out = vNic_6_out;
    }
    public Double getVNic_7_in() {
        return vNic_7_in;
    }
    public void setVNic_7_in(Double vNic_7_in) {
        this.vNic_7_in = vNic_7_in;
    }
    public Double getVNic_7_out() {
        return vNic_7_out;
    }
    public void setVNic_7_out(Double vNic_7_out) {
        this.vNic_7_out = vNic_7_out;
    }
    public Double getVNic_8_in() {
        return vNic_8_in;
    }
    public void setVNic_8_in(Double vNic_8_in) {
        this.vNic_8_in = vNic_8_in;
    }
    public Double getVNic_8_out() {
        return vNic_8_out;
    }
    public void setVNic_8_out(Double vNic_8_out) {
        this.vNic_8_out = vNic_8_out;
    }
    public Double getVNic_9_in() {
        return vNic_9_in;
    }
    public void setVNic_9_in(Double vNic_9_in) {
        this.vNic_9_in = vNic_9_in;
    }
    public Double getVNic_9_out() {
        return vNic_9_out;
    }
    /**
     * This is the last pair. Slot numbers above 9 have no field, so this class cannot hold them.
     */
    public void setVNic_9_out(Double vNic_9_out) {
        this.vNic_9_out = vNic_9_out;
    }

}
