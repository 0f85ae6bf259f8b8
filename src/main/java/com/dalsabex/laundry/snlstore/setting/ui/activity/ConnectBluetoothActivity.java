package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.common.utils.ToastUtil;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.ToolBarActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.PrintActivity;
import com.dalsabex.laundry.snlstore.setting.entity.BlueToothBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 连接打印机: lists the paired printers. Opened from the print screen, the chosen printer goes back as
 * "device"; leaving without one also closes the print screen.
 */
public class ConnectBluetoothActivity extends ToolBarActivity implements AdapterView.OnItemClickListener {

    private final List<BluetoothDevice> devices = new ArrayList<>();
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect_bluetooth_act);
        setCenterTitle("连接打印机");
        from = getIntent().getIntExtra("extra_from", 0);
        List<String> names = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                devices.add(device);
                names.add(device.getName() + "\n" + device.getAddress());
            }
        } else {
            ToastUtil.shortShow(this, "请先打开蓝牙");
        }
        ListView list = (ListView) findViewById(R.id.lv_paired_devices);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BluetoothDevice device = devices.get(position);
        if (from == PrintActivity.FROM_PRINT_ACT) {
            setResult(RESULT_OK, new Intent().putExtra("device", device));
            finish();
        } else {
            ToastUtil.shortShow(this, "已选择打印机 " + device.getName());
        }
    }

    @Override
    public void onBackPressed() {
        if (from == PrintActivity.FROM_PRINT_ACT) {
            EventBus.getDefault().post(new BlueToothBean());
        }
        super.onBackPressed();
    }
}
