// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import java.util.List;

/** The input of an operation: its messages, in order. */
public class SFInput {

	final List<SFMessage> messages;

	SFInput(List<SFMessage> messages) {
		this.messages = messages;
	}
}
