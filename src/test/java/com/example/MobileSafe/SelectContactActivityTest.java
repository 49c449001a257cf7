/*
 * Checks the contact picker from end to end. A fake contacts provider serves two rows, and the
 * step-three button starts the picker. The list shows each name and number, and tapping a row
 * returns result code 100 with a number that step three puts into its field. A cancelled result
 * changes nothing.
 */
package com.example.MobileSafe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.szy.fangdao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectContactActivityTest {

	/** Stands for the phone's own contacts provider. */
	public static class Contacts extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// ContactParser looks columns up by name, so the extra _id column is simply never
			// read.
			MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "display_name", "data1" });
			cursor.addRow(new Object[] { 1, "张三", "5551" });
			cursor.addRow(new Object[] { 2, "李四", "5552" });
			return cursor;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void listsTheContactsAndReturnsTheTappedNumberToStepThree() {
		// The provider must be registered before the picker is built, so that the picker's contact
		// query reaches this fake.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		SetUp3Activity step3 = Robolectric.setupActivity(SetUp3Activity.class);
		Screen.click(step3, "选择联系人");
		// The intent that step three started is reused to build the picker, and later to send its
		// result back.
		Intent pick = shadowOf(step3).getNextStartedActivity();
		SelectContactActivity page = Robolectric.buildActivity(SelectContactActivity.class, pick).setup().get();

		ListView list = page.findViewById(R.id.lv_selectcontact_list);
		assertEquals(2, list.getAdapter().getCount());
		// Position 1 is the second row added, which shows that the adapter keeps the provider's
		// order.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("李四", ((TextView) row.findViewById(R.id.tv_selectcontact_item_name)).getText());
		assertEquals("5552", ((TextView) row.findViewById(R.id.tv_selectcontact_item_phone)).getText());

		// The tap must finish the picker with code 100, and its result intent is later handed to
		// step three unchanged.
		shadowOf(list).performItemClick(1);
		ShadowActivity result = shadowOf(page);
		assertEquals(100, result.getResultCode());
		assertTrue(page.isFinishing());
		EditText field = step3.findViewById(R.id.et_setup3_phone);
		// The cancel comes first, with null data, to prove that a result other than 100 is ignored
		// before the real result fills the field.
		shadowOf(step3).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertEquals("", field.getText().toString());
		shadowOf(step3).receiveResult(pick, result.getResultCode(), result.getResultIntent());
		assertEquals("5552", field.getText().toString());
	}
}
