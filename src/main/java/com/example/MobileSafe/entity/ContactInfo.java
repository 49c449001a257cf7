/*
 * Holds one contact's display name and one phone number, as read by ContactParser.
 */
package com.example.MobileSafe.entity;

/**
 * 功能：联系人信息
 *
 */
public class ContactInfo {
	private String name;//姓名
	private String phone;//电话号码

	public ContactInfo(String name, String phone) {
		this.name = name;
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}
}
