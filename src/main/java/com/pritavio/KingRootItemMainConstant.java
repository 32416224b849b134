/*
 * Holds the fixed array of items the main list shows, with one row for each entry in array order.
 */
package com.pritavio;

public class KingRootItemMainConstant {

	public static final String AUTHEN = "";
	
	/**
	 * All nine entries share the same flag, icon file and last three values and differ only in
	 * title. The entry at index 1 falls on the row that the adapter renders as its ad type.
	 */
	public static final KingRootItemMain[] dataList = {
		new KingRootItemMain(true,"ico.png","Terms of Service", "Guide Fro IMO", "link", "Please click here"),
		new KingRootItemMain(true,"ico.png","Download", "Guide Fro IMO", "link", "Please click here"),
		new KingRootItemMain(true,"ico.png","Privacy Policy", "Guide Fro IMO", "link", "Please click here"),
		new KingRootItemMain(true,"ico.png","Acceptable Use Policy", "Guide Fro IMO", "link", "Please click here"),
		new KingRootItemMain(true,"ico.png","Pagebites, Inc. Copyright Policy", "Guide Fro IMO", "link", "Please click here"),
		new KingRootItemMain(true,"ico.png","Identify the copyrighted", "Guide Fro IMO", "link", "Please click here"),
		new KingRootItemMain(true,"ico.png","Identify the material", "Guide Fro IMO", "link", "Please click here"),
		new KingRootItemMain(true,"ico.png","Include both of the following", "Guide Fro IMO", "link", "Please click here"),
		new KingRootItemMain(true,"ico.png","Useful application to download.", "Guide Fro IMO", "link", "Please click here"),
};
}
