/*
 * Holds one club entry as five strings: name, image, id and the IsRegisterd and IsList flags. The
 * getters and setters copy values as given, so all five stay null until set.
 */
package com.beans;

public class multipleclubBean {

	String ClubName;
	String Image;
	String Clubid;
	String IsRegisterd;
	String IsList;
	
	
	public String getIsList() {
		return IsList;
	}
	public void setIsList(String isList) {
		IsList = isList;
	}
	public String getIsRegisterd() {
		return IsRegisterd;
	}
	public void setIsRegisterd(String isRegisterd) {
		IsRegisterd = isRegisterd;
	}
	public String getClubid() {
		return Clubid;
	}
	public void setClubid(String clubid) {
		Clubid = clubid;
	}
	public String getClubName() {
		return ClubName;
	}
	public void setClubName(String clubName) {
		ClubName = clubName;
	}
	public String getImage() {
		return Image;
	}
	public void setImage(String image) {
		Image = image;
	}

}
