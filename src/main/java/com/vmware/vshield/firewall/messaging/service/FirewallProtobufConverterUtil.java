package com.vmware.vshield.firewall.messaging.service;

import org.springframework.stereotype.Component;

@Component
public class FirewallProtobufConverterUtil
{
	public final static int LIST_NAME_LENGTH_MAX = 35;
	// tag prefixes used for container types
	public final static String IP_ANNOTATION = "ip-";
	public final static String MAC_ANNOTATION = "mac-";
	public final static String SID_ANNOTATION = "sid-";

	/**
	 * Strip dashes from long Address container ids in order to shorten list names
	 * @param name
	 * @return the trimmed id or the original name if it was not longer than 35 characters or contains a dot
	 */
	public String stripLongAddressIds(String name)
	{
		String result;

		if (name.length() > LIST_NAME_LENGTH_MAX && -1 == name.indexOf('.'))
		{
			char qualifier = 0;
			int qualifierEnd = name.indexOf('-');
			String qualifierStr = name.substring(0, qualifierEnd + 1);

			if (MAC_ANNOTATION.equals(qualifierStr))
			{
				qualifier = 'm';
			}
			else if (IP_ANNOTATION.equals(qualifierStr))
			{
				qualifier = 'i';
			}
			else if (SID_ANNOTATION.equals(qualifierStr))
			{
				qualifier = 's';
			}
			int suffixStart = name.indexOf('-', qualifierEnd + 1);
			if (suffixStart == -1)
			{
				suffixStart = qualifierEnd + 1;
			}
			String suffix = name.substring(suffixStart);
			// Text between the first two dashes is dropped: "ip-grp-11-22" would give "i-1122";
			// unknown prefixes get no letter.
			result = (qualifier == 0) ? suffix.replaceAll("-", "") : qualifier + "-" + suffix.replaceAll("-", "");
		}
		else
		{
			result = name;
		}
		return result;
	}

}
