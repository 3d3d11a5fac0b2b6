package com.melvivex.messaging.v1_0.header;

/**
 * A utility which pulls together the properties which distinguish the sending node.
 */
public class MessageSenderNodeInfo {
	private String mSystemCode = null;
	private String mAppName = null;
	private String mModule = null;
	/**
	 * Default is the IP-address strategy. It is replaced only by a non-null strategy, so this
	 * field is never null.
	 */
	private NodeIdStrategy mNodeIdStrategy = HostIpAddressNodeIdStrategy.getInstance();
		
	/**
	 * Creates a new instance configured with the default NodeIdStrategy
	 */
	public MessageSenderNodeInfo() {
		// Passing null keeps the default strategy.
		this(null);
	}
	
	/**
	 * Creates a new instance configured with the provided NodeIdStrategy
	 * 
	 * @param nodeIdStrategy the node id strategy.
	 */
	public MessageSenderNodeInfo(NodeIdStrategy nodeIdStrategy) {		
		if (nodeIdStrategy != null) {
			mNodeIdStrategy = nodeIdStrategy;
		}
	}	
	
	/**
	 * @return The system code
	 */
	public String getSystemCode() {
		return mSystemCode;
	}

	/**
	 * @param systemCode The system code to set
	 */
	public void setSystemCode(String systemCode) {
		mSystemCode = systemCode;
	}

	/**
	 * @return The application name.
	 */
	public String getAppName() {
		return mAppName;
	}

	/**
	 * @param appName The application name to set.
	 */
	public void setAppName(String appName) {
		mAppName = appName;
	}

	/**
	 * @return The application module.
	 */
	public String getModule() {
		return mModule;
	}

	/**
	 * @param module The application module to set.
	 */
	public void setModule(String module) {
		mModule = module;
	}

	/**
	 * Acquires and returns the node id using the configured
	 * node id strategy
	 * 
	 * @return The node id.
	 */
	public String getNodeId() {
		// Asked on every call. No value is cached here, so a custom strategy may return a
		// different id each time.
		return mNodeIdStrategy.getNodeId();
	}
	
}
