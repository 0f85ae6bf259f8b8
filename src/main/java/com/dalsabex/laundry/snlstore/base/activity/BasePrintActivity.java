package com.dalsabex.laundry.snlstore.base.activity;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;

import com.dalsabex.laundry.snlstore.util.BluetoothUtil;

import java.io.IOException;

/**
 * A screen that prints: connects to the Bluetooth printer off the main thread and hands the connected
 * socket to onConnected, still off the main thread, so the receipt is written there.
 */
public class BasePrintActivity extends ToolBarActivity {

    private BluetoothSocket socket;

    public void connectDevice(final BluetoothDevice device, final int taskType) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                closeSocket();
                socket = BluetoothUtil.connectDevice(device);
                onConnected(socket, taskType);
                return null;
            }
        }.execute();
    }

    public void onConnected(BluetoothSocket bluetoothSocket, int taskType) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        closeSocket();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeSocket();
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }
}
