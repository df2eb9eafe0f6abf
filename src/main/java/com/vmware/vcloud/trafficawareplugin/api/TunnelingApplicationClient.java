/*
 * Declares sending tagged content with a content type, returning a Future of a Spring AMQP
 * Message.
 */
package com.vmware.vcloud.trafficawareplugin.api;

import java.util.concurrent.Future;

import org.springframework.amqp.core.Message;

public interface TunnelingApplicationClient {
   Future<Message> sendRequest(String trafficTag, Object content, String contentType);
}
