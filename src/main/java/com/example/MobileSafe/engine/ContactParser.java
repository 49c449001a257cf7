/*
 * Reads every phone-number row of the system contacts provider into ContactInfo objects, one per
 * number, so a contact with two numbers appears twice.
 */
package com.example.MobileSafe.engine;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.example.MobileSafe.entity.ContactInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：读取手机联系人
 *
 */
public class ContactParser {

	/**
	 * 获得手机中联系人信息，每个电话号码一条
	 * @param context
	 * @return 联系人信息集合，没有联系人时为空集合
	 */
	public static List<ContactInfo> getContactInfo(Context context) {
		List<ContactInfo> infos = new ArrayList<ContactInfo>();
		Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, null, null, null);
		// A null cursor gives the empty list instead of an exception.
		if (cursor == null) {
			return infos;
		}
		while (cursor.moveToNext()) {
			// Columns are found by name, so their order in the cursor does not matter.
			String name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
			String phone = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
			infos.add(new ContactInfo(name, phone));
		}
		cursor.close();
		return infos;
	}
}
