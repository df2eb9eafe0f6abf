/*
 * Lists the CLSP error kinds, each with a numeric error code, an HTTP status, a message id and the
 * names of any extra JSON fields. createJson turns a kind into a JsonMap holding the code and a
 * localized message. The message is the bundle text for the message id, formatted with the
 * caller's extra values. Each extra value is then added under the field name at the same position.
 * Lookups use the JVM default locale read when each constant is created.
 */
package com.vmware.cl.clsp;

import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.clsp.json.Tag;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.UnicodeBundle;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public enum ClspError {
	/**
	 * GENERAL passes a null message id, so its message uses UNDEFINED.
	 */
	GENERAL(0, 400, null, Tag.MESSAGE.asJsonString()), 
	INVALID_TYPE(1, 400, MessageId.CATALOG_UNSUPPORTED_ITEM, "type"),
	INVALID_URL_FORMAT(2, 400, MessageId.CLSP_INVALID_URL_FORMAT, "fileName", "url"), 
	MULTIPLE_OVF_DESCRIPTORS(3, 400, MessageId.CLSP_MULTIPLE_OVF_DESCRIPTORS_FOUND), 
	NO_FILE_LIST(4, 400, MessageId.CLSP_NO_FILE_LIST_SPECIFIED), 
	WRONG_SIZE_OF_ISO_FILE_LIST(5, 400, MessageId.CLSP_FILE_LIST_SIZE_ONE), 
	FILE_HAS_NO_HREFS(6, 400, MessageId.CLSP_FILE_NO_HREFS, "fileName"), 
	ENABLE_DOWNLOAD_IN_PROGRESS(7, 503, MessageId.CLSP_ENABLE_DOWNLOAD_PROGRESS, Tag.STATUS.asJsonString(), Tag.PROGRESS.asJsonString()), 
	ENABLE_DOWNLOAD_FAILED(8, 503, MessageId.CLSP_ENABLE_DOWNLOAD_FAILED, Tag.STATUS.asJsonString()), 
	ITEM_NOT_READY(9, 503, MessageId.CLSP_ITEM_NOT_READY, Tag.STATUS.asJsonString()), 
	CANNOT_PUBLISH_REMOTE_ITEM(10, 503, MessageId.CLSP_CANNOT_PUBLISH_REMOTE_ITEM, Tag.STATUS.asJsonString()), 
	INVALID_ID(11, 404, MessageId.CLSP_INVALID_IDENTIFIER, "id");

    private int errorCode;
	private final int httpStatusCode;
	private MessageId messageId = MessageId.UNDEFINED;
	private String[] extraFields;
	private final Locale locale = Locale.getDefault();

	private static final Logger logger = LoggerHelper.getLogger(ClspError.class.getName());

	ClspError(int errorCode, int statusCode, MessageId messageId, String... extraFields) {
		this.errorCode = errorCode;
		this.httpStatusCode = statusCode;
		// For a null id only the parameter is reassigned, so the field keeps its initializer value
		// UNDEFINED.
		if (messageId == null) {
			messageId = MessageId.UNDEFINED;
        } else {
			this.messageId = messageId;
        }
        this.extraFields = extraFields;
    }

	public int getHttpStatusCode() {
		return httpStatusCode;
    }

	public JsonMap createJson(Object... extraValues) {
		// Callers must pass exactly one value per declared field. For example,
		// ENABLE_DOWNLOAD_IN_PROGRESS declares status and progress, so the controller passes
		// "preparing" and the task progress; a wrong count throws PARAMETER_SIZE_DOESNT_MATCH.
		if (extraValues.length != extraFields.length) {
			throw new ContentLibraryException(null, MessageId.PARAMETER_SIZE_DOESNT_MATCH);
		}
		// The same values serve twice: as the MessageFormat arguments {0}, {1}, ... of the
		// message, and as the extra JSON fields.
		JsonMap json = new JsonMap().add(Tag.CODE, errorCode).add(Tag.MESSAGE, getMessage(extraValues));
		for (int i = 0; i < extraValues.length; i++) {
			json.add(extraFields[i], extraValues[i]);
        }
        return json;
    }

    private String getMessage(Object[] values) {
        return getLocalizedMessage(locale != null ? locale : Locale.US, values);
    }

	private String getLocalizedMessage(Locale locale, Object[] values) {
		try {
			ResourceBundle messagesBundle = ResourceBundle.getBundle("com.vmware.vcloud.api.presentation.service.messages", locale,
			        UnicodeBundle.CONTROL);
			String baseMessage = messagesBundle.getString(messageId.toString());
			MessageFormat formatter = new MessageFormat(baseMessage);
			if (locale != null) {
				formatter.setLocale(locale);
            }
            return formatter.format(values);
        } catch (MissingResourceException e) {
			// A missing bundle or key is only logged, and the JSON then gets a null message.
			logger.error(e, "An error occured while generating a message");
            return null;
        }
    }
}
