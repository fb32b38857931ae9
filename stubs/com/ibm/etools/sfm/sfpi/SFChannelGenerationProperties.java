// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

/** Generation properties of the "CHANNEL" type: a channel and its input and output containers. */
public class SFChannelGenerationProperties extends SFGenerationProperties {

	SFChannelGenerationProperties(String runtime, String type) {
		super(runtime, type);
	}

	public void setChannelAdapterName(String value) {
		set("ChannelAdapterName", value);
	}

	public void setChannelAdapterTranId(String value) {
		set("ChannelAdapterTranId", value);
	}

	public void setChannelLinkToProgram(String value) {
		set("ChannelLinkToProgram", value);
	}

	public void setChannelLinkToTranId(String value) {
		set("ChannelLinkToTranId", value);
	}

	public void setChannelName(String value) {
		set("ChannelName", value);
	}

	public void setChannelSyncOnReturn(boolean value) {
		set("ChannelSyncOnReturn", value);
	}

	public void setChannelSysId(String value) {
		set("ChannelSysId", value);
	}

	public void setInputContainerProperties(SFMessage message, String containerName) {
		addContainer("input", message, containerName, null);
	}

	public void setOutputContainerProperties(SFMessage message, String containerName, boolean isReturned) {
		addContainer("output", message, containerName, String.valueOf(isReturned));
	}
}
