/*
 * Carries one fixture heading title, as getFixtureType_V_2 reads it.
 */
package com.beans;

public class fixtureBean {

	String heading;

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

}
