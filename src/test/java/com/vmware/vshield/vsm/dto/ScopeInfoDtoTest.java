package com.vmware.vshield.vsm.dto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The scope of a domain object as the REST layer reads it: its name is decoded once, however
 * often it is read.
 */
public class ScopeInfoDtoTest {

    @Test
    public void nameReadsTheSameEachTime() {
        ScopeInfoDto scope = new ScopeInfoDto();
        scope.setName("Sales%2520EU");

        assertEquals("Sales%20EU", scope.getName());
        assertEquals("Sales%20EU", scope.getName());
    }
}
