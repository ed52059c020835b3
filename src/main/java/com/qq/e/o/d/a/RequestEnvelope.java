package com.qq.e.o.d.a;

/**
 * Wire envelope of every SDK request and response: head is the JSON of MessageCode, body the JSON
 * of the request or response. retryCount stays local.
 */
public class RequestEnvelope {
	public String head;
	public String body;
	/**
	 * transient marks retryCount as outside the serialized form. A new envelope starts it at 0.
	 */
	public transient int retryCount;

	public String getBody() {
		return body;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
}
