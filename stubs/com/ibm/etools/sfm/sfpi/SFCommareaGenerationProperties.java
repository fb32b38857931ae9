// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

/** Generation properties of the "DPL" type: a program linked to through a commarea. */
public class SFCommareaGenerationProperties extends SFGenerationProperties {

	SFCommareaGenerationProperties(String runtime, String type) {
		super(runtime, type);
	}

	public void setCommareaAdapterName(String value) {
		set("CommareaAdapterName", value);
	}

	public void setCommareaAdapterTranId(String value) {
		set("CommareaAdapterTranId", value);
	}

	public void setCommareaLinkToProgram(String value) {
		set("CommareaLinkToProgram", value);
	}

	public void setCommareaLinkToTranId(String value) {
		set("CommareaLinkToTranId", value);
	}

	public void setCommareaMaxLength(int value) {
		set("CommareaMaxLength", value);
	}

	public void setCommareaSyncOnReturn(boolean value) {
		set("CommareaSyncOnReturn", value);
	}

	public void setCommareaSysId(String value) {
		set("CommareaSysId", value);
	}
}
