// Stand-in for the com.ibm.etools.sfm.sfpi API, which no registry serves (see README).
package com.ibm.etools.sfm.sfpi;

/** A fault of an operation, carried by one message. */
public class SFFault {

	final SFMessage message;

	SFFault(SFMessage message) {
		this.message = message;
	}
}
