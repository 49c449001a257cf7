/*
 * Lists the phone's contacts, loaded once through ContactParser, and returns the tapped contact's
 * phone number to the activity that started this one. The adapter and the click handler both read
 * the same lists field, so a row's position maps straight to the contact whose number is sent
 * back. The number goes back under the "phone" extra with result code 100, and the screen then
 * closes.
 */
package com.example.MobileSafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.MobileSafe.engine.ContactParser;
import com.example.MobileSafe.entity.ContactInfo;
import com.szy.fangdao.R;

import java.util.List;

public class SelectContactActivity extends Activity {
	private ListView lv_selectcontact_list;//手机联系人列表
	private List<ContactInfo> lists;//联系人信息集合

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectcontact);
		
		// The contacts must be loaded before the adapter is set, because getCount reads the list's
		// size as soon as the ListView asks.
		lists = ContactParser.getContactInfo(this);//获得手机中联系人信息
		
		lv_selectcontact_list = (ListView) findViewById(R.id.lv_selectcontact_list);
		
		ContactAdapter adapter = new ContactAdapter();
		lv_selectcontact_list.setAdapter(adapter);
		
		lv_selectcontact_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//把电话号码回传给调用的界面
				Intent intent = new Intent();
				String phone = lists.get(position).getPhone();
				intent.putExtra("phone", phone);
				// The caller must match result code 100 in its onActivityResult, not RESULT_OK,
				// and read the number from the "phone" extra.
				setResult(100, intent);
				finish();
			}
		});
	}
	
	///注意：setResult(100, intent);
	///意思：设定回传值100;intent是包含回传数据的,intent对象

	class ContactAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return lists.size();
		}

		@Override
		public Object getItem(int position) {
			// getItem and getItemId return fixed values; the click handler reads the contact from
			// lists by position, not through the adapter.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			// A recycled row view is reused, and its two TextViews are looked up again and
			// overwritten on every call, so no stale text remains.
			if (convertView != null) {
				v = convertView;
			} else {
				v = View.inflate(SelectContactActivity.this, R.layout.activity_selectcontact_item, null);	
			}
			TextView tv_selectcontact_item_name = (TextView) v.findViewById(R.id.tv_selectcontact_item_name);
			TextView tv_selectcontact_item_phone = (TextView) v.findViewById(R.id.tv_selectcontact_item_phone);
			
			tv_selectcontact_item_phone.setText(lists.get(position).getPhone());
			tv_selectcontact_item_name.setText(lists.get(position).getName());
			return v;
		}
		
	}
}
