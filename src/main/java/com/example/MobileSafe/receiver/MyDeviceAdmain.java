package com.example.MobileSafe.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * 功能：设备管理员，用于远程锁屏和远程销毁数据
 *
 */
public class MyDeviceAdmain extends DeviceAdminReceiver {
}
