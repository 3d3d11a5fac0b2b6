/*
 * Checks how parseQueryStringParms fills a map from parameter names to sets of values, and that it
 * leaves the map alone when there is nothing to parse.
 */
package com.melvivex.messaging.util;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class UriUtilTest {

	@Test
	public void gathersDistinctValuesAndSkipsNamelessTokens() {
		Map<String, Set<String>> parms = new HashMap<String, Set<String>>();
		// a=1&a=2&a=1 collapses to {1, 2}; "b" with no "=" and the nameless "=x" are absent, and
		// "c=" maps to an empty string.
		UriUtil.parseQueryStringParms(URI.create("http://host/p?a=1&a=2&a=1&b&=x&c="), parms);
		assertEquals(Map.of("a", Set.of("1", "2"), "c", Set.of("")), parms);
	}

	@Test
	public void leavesTheMapAsItWasWithoutUriMapOrQuery() {
		Map<String, Set<String>> parms = new HashMap<String, Set<String>>();
		parms.put("k", new HashSet<String>(Set.of("v")));
		// A null URI, a URI with no query and a null map all return without throwing or changing
		// "k".
		UriUtil.parseQueryStringParms(null, parms);
		UriUtil.parseQueryStringParms(URI.create("http://host/p"), parms);
		UriUtil.parseQueryStringParms(URI.create("http://host/p?a=1"), null);
		assertEquals(Map.of("k", Set.of("v")), parms);
	}
}
