/*
 * Holds the six values of one entry, each set once by the constructor; five have getters, while
 * active has none and can be read only through the field from inside the package.
 */
package com.pritavio;

// one entry of the guide list
public class KingRootItemMain {

	boolean active;
	String icon;
	String title;
	String auth;
	String link;
	String sumMainDesc;

	public KingRootItemMain(boolean active, String icon, String title,
			String auth, String link, String sumMainDesc) {
		this.active = active;
		this.icon = icon;
		this.title = title;
		this.auth = auth;
		this.link = link;
		this.sumMainDesc = sumMainDesc;
	}

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public String getAuth() {
		return auth;
	}

	public String getLink() {
		return link;
	}

	public String getSumMainDesc() {
		return sumMainDesc;
	}
}
