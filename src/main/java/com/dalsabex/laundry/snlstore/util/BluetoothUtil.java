package com.dalsabex.laundry.snlstore.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

public class BluetoothUtil {

    /** The serial port profile that ESC/POS printers speak. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * A connected socket to the printer, or null when it cannot be reached.
     */
    public static BluetoothSocket connectDevice(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        BluetoothSocket socket = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            return socket;
        } catch (IOException | SecurityException e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }
}
