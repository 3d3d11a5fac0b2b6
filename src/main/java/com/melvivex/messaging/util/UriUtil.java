package com.melvivex.messaging.util;

import java.net.URI;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Utility operations against URIs.
 */
public class UriUtil {
	/**
	 * Parse and record the query string parms for the provided URI.
	 * @param uri The URI to parse.
	 * @param parms The Map into which to record the query string parms.  
	 */
	public static void parseQueryStringParms(URI uri, Map<String, Set<String>> parms) {
		// Null inputs leave the map untouched rather than failing.
		if (uri == null) return;
		if (parms == null) return;
    	
		String queryString = uri.getQuery();		
		// A query that is absent or only whitespace adds nothing.
		if (queryString == null || queryString.trim().length() <= 0) return ;
		
		StringTokenizer tokenizer = new StringTokenizer(queryString, "&");
		
		while(tokenizer.hasMoreTokens()) {
			String nvp = tokenizer.nextToken();
			
			String name = null;
			String value = "";

			if (nvp != null) {
				int nvpLength = nvp.length();
				int equalSignPos = nvp.indexOf("=");
				
				// Tokens with no '=' or a leading '=' have no name and are skipped. "a=" records
				// an empty value. "a=1&a=2&a=1&b" gives a -> {1, 2}.
				if (equalSignPos > 0) {
					name = nvp.substring(0, equalSignPos);
					value = nvp.substring(equalSignPos + 1, nvpLength);
				}
			}
			
			if (name != null) {
				Set<String> values = parms.get(name);
				if (values == null) {
					values = new HashSet<String>();
					parms.put(name, values);
				}
				
				values.add(value);
			}
		}
	}	
}
