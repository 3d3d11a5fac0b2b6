package com.melvivex.messaging.v1_0.header;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * An implementation of the NodeIdStrategy which returns the
 * host name.
 */
public class HostNameNodeIdStrategy implements NodeIdStrategy {
	/**
	 * Set once by the static block. INSTANCE is built before that block runs, but the constructor
	 * reads nothing, so the order is harmless.
	 */
	private static String mHostName = null;
	private static final NodeIdStrategy INSTANCE = new HostNameNodeIdStrategy();
	
	static {
		try {
			InetAddress addr = InetAddress.getLocalHost();
			mHostName = addr.getHostName();
		} catch (UnknownHostException ex) {
			mHostName = "UnknownHostName";
		}		
	}
	
	/**
	 * Acquires the singleton instance.
	 * 
	 * @return The singleton instance.
	 */
	public static NodeIdStrategy getInstance() {
		return INSTANCE;
	}
	
	private HostNameNodeIdStrategy() {
	
	}
	
	/**
	 * Returns the hostname for the localhost.
	 * 
	 * @see com.melvivex.messaging.v1_0.header.NodeIdStrategy#getNodeId()
	 */
	public String getNodeId() {
		// Fixed after class load, or the placeholder if resolution failed.
		return mHostName;
	}
}
