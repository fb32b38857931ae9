// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

/** Generation properties of the "MQ" type: the queues and adapters of a message queue exchange. */
public class SFMQSeriesGenerationProperties extends SFGenerationProperties {

	SFMQSeriesGenerationProperties(String runtime, String type) {
		super(runtime, type);
	}

	public void setMQGetAdapterName(String value) {
		set("MQGetAdapterName", value);
	}

	public void setMQGetTranId(String value) {
		set("MQGetTranId", value);
	}

	public void setMQMaxOutMsgLen(int value) {
		set("MQMaxOutMsgLen", value);
	}

	public void setMQMessageType(int value) {
		set("MQMessageType", value);
	}

	public void setMQPutAdapterName(String value) {
		set("MQPutAdapterName", value);
	}

	public void setMQPutReplyQMgr(String value) {
		set("MQPutReplyQMgr", value);
	}

	public void setMQPutReplyQueue(String value) {
		set("MQPutReplyQueue", value);
	}

	public void setMQPutRequestQueue(String value) {
		set("MQPutRequestQueue", value);
	}

	public void setMQPutTranId(String value) {
		set("MQPutTranId", value);
	}

	public void setMQWaitInterval(int value) {
		set("MQWaitInterval", value);
	}
}
