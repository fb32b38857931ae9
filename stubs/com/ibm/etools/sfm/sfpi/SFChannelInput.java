// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

import java.util.List;

/** The input of a channel operation, which may carry several messages. */
public class SFChannelInput extends SFInput {

	SFChannelInput(List<SFMessage> messages) {
		super(messages);
	}
}
