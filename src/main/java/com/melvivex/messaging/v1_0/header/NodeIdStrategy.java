package com.melvivex.messaging.v1_0.header;

/**
 * This interface represents a pluggable node ID Strategy.
 */
public interface NodeIdStrategy {
	/**
	 * Returns the appropriate node ID for the current
	 * server. 
	 * 
	 * Examples of node IDs are the host name or 
	 * the IP Address.
	 * 
	 * @return The node identifier.
	 */
	public String getNodeId();
}
