/*
 * Holds a passenger name and type as package-private strings with no accessors.
 */
package com.galvalix.entry.xml;

public class TransferredInPassenger {

	String name;
	String type;
}
