/*
 * Keeps per-request context on the log4j NDC stack, which log4j holds per thread. pushRequestInfo
 * encodes the request id first, then any extra info, as comma-joined "key=value" pairs, pushes
 * that entry and records the start time in a concurrent map keyed by request id. popRequestId pops
 * the top entry and drops its start time, so push and pop should pair on the same thread.
 * getRequestId searches the stack from the top for the nearest request entry and then restores it,
 * and getRequestExecutionTime uses that id to look up the start time.
 */
package com.vmware.vcloud.logging.impl;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.RequestInfoManager;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.NDC;

public class RequestInfoManagerImpl implements RequestInfoManager {

	private final static com.vmware.vcloud.logging.Logger log = LoggerHelper.getLogger(RequestInfoManagerImpl.class
			.getName());

	// Key of the requestId entry in an NDC entry
	private static final String REQUEST_ID_KEY = "requestId";

	// Returned when nothing could be decoded
	private static final String EMPTY_DECODED_NDC_STRING = "";

	private static final String ELEMENT_SEPERATOR = ",";

	private static final String KEY_VALUE_SEPERATOR = "=";

	/**
	 * A character class matching either separator; createNdcEntry removes these from keys and
	 * turns them into spaces in values, so each entry splits back cleanly.
	 */
	private static final String SEPERATOR_REGEX = "[" + ELEMENT_SEPERATOR + KEY_VALUE_SEPERATOR + "]";

	private static final int MAX_KEY_LENGTH = 64;

	private static final int MAX_VALUE_LENGTH = 128;

	private static final String NDC_ACTIVITY_PREFIX = "activity=";

	/**
	 * Matches entries such as "activity=(x,y)"; parse index 1 is the second value, which
	 * getMostRecentActivityId returns.
	 */
	static final MessageFormat ndcActivityStringFormat = new MessageFormat(NDC_ACTIVITY_PREFIX + "({0},{1})");

	//thread-safe
	private final ConcurrentMap<String, Long> requestStartTimes = new ConcurrentHashMap<String, Long>();

	@Override
	public String pushRequestInfo(String requestId, Map<String, String> additionalRequestInfo) {

		// Insertion order keeps requestId as the first pair, which extractRequestId relies on
		// because it reads only the first element.
		Map<String, String> allRequestInfo = new LinkedHashMap<String, String>();
		allRequestInfo.put(REQUEST_ID_KEY, requestId);
		if (additionalRequestInfo != null) {
			allRequestInfo.putAll(additionalRequestInfo);
		}

		String ndcEntry = createNdcEntry(allRequestInfo);

		NDC.push(ndcEntry);

		// Pushing the same request id again overwrites its earlier start time.
		requestStartTimes.put(requestId, System.currentTimeMillis());

		return ndcEntry;

	}

	@Override
	public String getRequestId() {
		// Save the NDC so it can be restored after searching it
		Stack<String> ndcClone = NDC.cloneStack();
		String requestId = EMPTY_DECODED_NDC_STRING;

		// Pops from the top until an entry yields a non-empty request id or peek returns an empty
		// string; popping changes the stack, hence the clone taken above.
		while (!NDC.peek().isEmpty()) {
			String ndcEntry = NDC.pop();
			requestId = extractRequestId(ndcEntry);
			if (!StringUtils.isEmpty(requestId)) {
				break;
			}
		}

		// Put the cloned stack back to normal
		NDC.clear();
		// Puts back every entry popped during the search, whether or not an id was found.
		NDC.inherit(ndcClone);
		return requestId;
	}

	@Override
	public String popRequestId() {
		String ndcEntry = NDC.pop();
		String requestId = extractRequestId(ndcEntry);
		// The id is parsed from the popped entry, so popping an entry that is not a request entry
		// removes no start time.
		requestStartTimes.remove(requestId);
		return ndcEntry;
	}

	@Override
	public long getRequestExecutionTime() {
		// Returns -1 when no request entry is on the stack or its start time is already removed.
		Long startTime = requestStartTimes.get(getRequestId());
		if (startTime == null) {
			return -1;
		}
		return System.currentTimeMillis() - startTime;
	}

	/**
	 * For "requestId=abc,user=x" the first element is "requestId=abc", which splits to give "abc";
	 * an entry not starting with the key, or with no value after it, yields "".
	 */
	public String extractRequestId(String ndcEntry) {
		if (ndcEntry == null) {
			return EMPTY_DECODED_NDC_STRING;
		}
		// Fast check
		if (!ndcEntry.startsWith(REQUEST_ID_KEY, 0)) {
			return EMPTY_DECODED_NDC_STRING;
		}
		String[] elements = ndcEntry.split(ELEMENT_SEPERATOR);
		if (elements == null || elements.length == 0) {
			return EMPTY_DECODED_NDC_STRING;
		}
		String[] requestIdElement = elements[0].split(KEY_VALUE_SEPERATOR);
		if (requestIdElement == null || requestIdElement.length < 2) {
			return EMPTY_DECODED_NDC_STRING;
		}
		String requestId = requestIdElement[1].trim();
		return requestId;
	}

	@Override
	public String getMostRecentActivityId() {
		String ndcEntry = NDC.peek();
		if (StringUtils.startsWith(ndcEntry, NDC_ACTIVITY_PREFIX)) {
			try {
				return String.valueOf(ndcActivityStringFormat.parse(ndcEntry)[1]);
			} catch (ParseException e) {
				log.trace("Error parsing activityID from NDC");
				return EMPTY_DECODED_NDC_STRING;
			}
		} else {
			return EMPTY_DECODED_NDC_STRING;
		}

	}

	/**
	 * For "a=1,b,a=2" the result is {a=2}: an element without "=" is skipped and a later duplicate
	 * key overwrites.
	 */
	Map<String, String> extractAllRequestInfo(String ndcEntry) {
		if (ndcEntry == null) {
			return Collections.emptyMap();
		}

		String[] elements = ndcEntry.split(ELEMENT_SEPERATOR);
		if (elements == null || elements.length == 0) {
			return Collections.emptyMap();
		}

		Map<String, String> elementMap = new LinkedHashMap<String, String>();
		for (String element : elements) {
			int seperatorPosition = element.indexOf(KEY_VALUE_SEPERATOR);
			if (seperatorPosition != -1) {
				String key = element.substring(0, seperatorPosition);
				String value = element.substring(seperatorPosition + 1);
				elementMap.put(key, value);
			}
		}
		return elementMap;
	}

	/**
	 * Null or empty keys and values become "()", which the separator regex leaves alone. A value
	 * "a,b=c" becomes "a b c", and abbreviate cuts keys to 64 and values to 128 characters,
	 * ellipsis included.
	 */
	private String createNdcEntry(Map<String, String> additionalRequestInfo) {
		if (additionalRequestInfo == null) {
			return null;
		}
		List<String> truncatedRequestInfo = new ArrayList<String>(additionalRequestInfo.size());
		for (Map.Entry<String, String> entry : additionalRequestInfo.entrySet()) {
			// Empty or null keys and values are written as "()"
			String key = StringUtils.isEmpty(entry.getKey()) ? "()" : entry.getKey();
			String value = StringUtils.isEmpty(entry.getValue()) ? "()" : entry.getValue();
			String truncatedKey = StringUtils.abbreviate(key.replaceAll(SEPERATOR_REGEX, EMPTY_DECODED_NDC_STRING),
					MAX_KEY_LENGTH);
			String truncatedValue = StringUtils.abbreviate(value.replaceAll(SEPERATOR_REGEX, " "),
					MAX_VALUE_LENGTH);
			truncatedRequestInfo.add(truncatedKey + KEY_VALUE_SEPERATOR + truncatedValue);
		}
		String concatenatedInfo = StringUtils.join(truncatedRequestInfo, ELEMENT_SEPERATOR);

		return concatenatedInfo;

	}

	static final int getMaxValueLength() {
		return MAX_VALUE_LENGTH;
	}

	static final int getMaxKeyLength() {
		return MAX_KEY_LENGTH;
	}

}
