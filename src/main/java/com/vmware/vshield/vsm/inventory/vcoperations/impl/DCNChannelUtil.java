/*
 * Spring component that exposes the vimDataChange channel and the configured vcoperations timeout
 * to static callers. init stores the bean in selfRef, so the static getters work only after the
 * container has initialized it.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.channel.PublishSubscribeChannel;
import org.springframework.stereotype.Component;

@Component
public class DCNChannelUtil {

    @Resource(name = "vimDataChange")
    private PublishSubscribeChannel vimDataChangeChannel;

    /**
     * Number of seconds, read from the vcoperations.timeout.seconds configuration property.
     */
    @Value("#{configProperties['vcoperations.timeout.seconds']}")
    private long completionWaitTimeSeconds;

    private static DCNChannelUtil selfRef;

    @PostConstruct
    public void init() {
        selfRef = this;
    }

    DCNChannelUtil() {
    };

    static PublishSubscribeChannel getVimDataChangeChannel() {
        return selfRef.vimDataChangeChannel;
    }

    public static long getCompletionWaitTimeSeconds() {
        return selfRef.completionWaitTimeSeconds;
    }

}
