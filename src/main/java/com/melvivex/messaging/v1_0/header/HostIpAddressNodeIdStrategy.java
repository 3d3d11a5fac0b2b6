package com.melvivex.messaging.v1_0.header;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * An implementation of the NodeIdStrategy which returns the
 * IP Address.
 */
public class HostIpAddressNodeIdStrategy implements NodeIdStrategy {
	/**
	 * Resolved once at class load. Every getNodeId call returns this value, or the fixed
	 * placeholder when the local host cannot be resolved.
	 */
	private static String mIpAddress = null;
	static {
		try {
			InetAddress addr = InetAddress.getLocalHost();			
			mIpAddress = addr.getHostAddress();
		} catch (UnknownHostException ex) {
			mIpAddress = "UnknownHostIP";
		}
	}
	
	private static final NodeIdStrategy INSTANCE = new HostIpAddressNodeIdStrategy();
	
	/**
	 * Acquires the singleton instance.
	 * 
	 * @return The singleton instance.
	 */
	public static NodeIdStrategy getInstance() {
		return INSTANCE;
	}
	
	private HostIpAddressNodeIdStrategy() {
	
	}
	
	/**
	 * @see com.melvivex.messaging.v1_0.header.NodeIdStrategy#getNodeId()
	 */
	public String getNodeId() {
		return mIpAddress;
	}
}
