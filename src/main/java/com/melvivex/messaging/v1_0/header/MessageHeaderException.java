package com.melvivex.messaging.v1_0.header;

/**
 * Represents an error raised while handling a message header,
 * carrying an error code and a description.
 */
public class MessageHeaderException extends Exception {
	private static final long serialVersionUID = 8627511755314292329L;

	private String mCode = null;
	private String mDescription = null;
	
	public MessageHeaderException(String code, String description, Throwable cause) {
		super(cause);
		mCode = code;
		mDescription = description;
	}

	/**
	 * No cause is attached, so getMessage omits the "Caused by" part.
	 */
	public MessageHeaderException(String code, String description) {
		mCode = code;
		mDescription = description;
	}	

	/**
	 * @return the code
	 */
	public String getCode() {
		return mCode;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return mDescription;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		// Gives "Code=X,Description=Y", plus ",Caused by=" and the cause's toString when a cause
		// exists. A null code or description prints as "null".
		StringBuilder msg = new StringBuilder();
		msg.append("Code=");
		msg.append(mCode);
		msg.append(",Description=");
		msg.append(mDescription);
		
		Throwable cause = getCause();

		if (cause != null) {
			msg.append(",Caused by=");			
			msg.append(cause.toString());
		}
		
		return msg.toString();
	}
}
