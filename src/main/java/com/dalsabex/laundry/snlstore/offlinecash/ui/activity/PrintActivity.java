/*
 * Prints sale-card, order and into-factory receipts on a Bluetooth printer. onCreate decodes
 * whichever print payloads arrived as JSON extras. It then picks the first bonded device and
 * connects to it in ConnectBlueDeviceAsynvTask, which shows a connecting dialog while it works. A
 * connected socket leads to printDevice, which passes the device to the base class's connectDevice
 * with TASK_TYPE_PRINT, and onConnected prints each payload that is present. When Bluetooth is
 * off, no bonded device exists or the connection fails, ConnectBluetoothActivity is opened for a
 * result, and the device it returns is connected the same way.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.utils.ToastUtil;
import com.common.viewinject.annotation.ViewInject;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.BasePrintActivity;
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.membermanager.entity.RechargePrintEntity;
import com.dalsabex.laundry.snlstore.membermanager.entity.SaleCardPrintEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.IntoFactoryBackEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OrderPrintingEntity;
import com.dalsabex.laundry.snlstore.setting.entity.BlueToothBean;
import com.dalsabex.laundry.snlstore.setting.ui.activity.ConnectBluetoothActivity;
import com.dalsabex.laundry.snlstore.util.BluetoothUtil;
import com.dalsabex.laundry.snlstore.util.PrintUtil;
import com.dalsabex.laundry.snlstore.util.ViewInjectUtils;
import com.dalsabex.laundry.snlstore.view.CommonDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.Set;

public class PrintActivity extends BasePrintActivity implements View.OnClickListener {
    /**
     * Sent as extra_from so ConnectBluetoothActivity is told which screen opened it.
     */
    public static final int FROM_PRINT_ACT = 3;
    @ViewInject(R.id.left_button)
    private ImageView leftButton;
    private BluetoothAdapter mBluetoothAdapter;
    @ViewInject(R.id.print)
    private TextView print;
    @ViewInject(R.id.complete)
    private TextView complete;
    /**
     * Device returned by ConnectBluetoothActivity; when set, it is used for printing ahead of
     * blueDevice.
     */
    private BluetoothDevice device;
    /**
     * First bonded device found when the screen starts.
     */
    private BluetoothDevice blueDevice;
    private RechargePrintEntity rechargePrintEntity;
    private static final int REQUEST_CODE_CONNECT_BLUE = 2;
    private CommonDialog dialog;

    private ConnectBlueDeviceAsynvTask asynvTask;
    /**
     * Socket from the latest connection attempt; the background task writes it, and it is closed
     * before each new attempt and on destroy.
     */
    private BluetoothSocket bluetoothSocket;
    private Bitmap qrCodeBitmap;

    //储值卡管理
    private RechargePrintEntity printEntity;

    //销售会员卡
    private SaleCardPrintEntity saleCardPrintEntity;

    //订单打印
    private OrderPrintingEntity orderPrintingEntity;

    //入厂凭证
    private IntoFactoryBackEntity intoFactoryBackEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_act);
        ViewInjectUtils.inject(this);
        // Registered here and unregistered in onDestroy; while registered, any BlueToothBean event
        // finishes this screen.
        EventBus.getDefault().register(this);
        Intent in = getIntent();
        // Gson returns null for a null string, so a missing print_entity extra leaves this payload
        // null and onConnected skips it.
        intoFactoryBackEntity = new Gson().fromJson(in.getStringExtra("print_entity"), IntoFactoryBackEntity.class);
        String params = in.getStringExtra("params");
        String orderPrint = in.getStringExtra("orderprint");
        if (params != null) {
            saleCardPrintEntity = new Gson().fromJson(params, SaleCardPrintEntity.class);
        }
        if (orderPrint != null) {
            orderPrintingEntity = new Gson().fromJson(orderPrint, OrderPrintingEntity.class);
        }
        qrCodeBitmap = in.getParcelableExtra("qrCode_bitmap");
        // initView must run first because it assigns mBluetoothAdapter, which
        // conectBluetoothDevice reads.
        initView();
        conectBluetoothDevice();
    }

    /**
     * 连接已匹配蓝牙设备
     */
    private void conectBluetoothDevice() {
        if (mBluetoothAdapter.isEnabled()) {
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            // Takes the first device in the bonded set whose state is BOND_BONDED and stops there.
            for (BluetoothDevice deviceItem : pairedDevices) {
                if (BluetoothDevice.BOND_BONDED == deviceItem.getBondState()) {
                    blueDevice = deviceItem;
                    break;
                }
            }
            if (blueDevice != null) {

                // Only this first task is kept in asynvTask, so it is the only one that back,
                // close and onDestroy can cancel; tasks started later are not tracked.
                asynvTask = new ConnectBlueDeviceAsynvTask();
                asynvTask.execute(blueDevice);
            } else {
                gotoConnectDevice();
            }
        } else {
            // With Bluetooth off, or with no bonded device in the branch above, the user is sent
            // to pick a device instead.
            gotoConnectDevice();
        }
    }

    private void initView() {
        setCenterTitle("订单支付");
        dialog = new CommonDialog(this);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        print.setOnClickListener(this);
        complete.setOnClickListener(this);
        leftButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.print:
                if (mBluetoothAdapter.isEnabled()) {
                    // A manual print connects to the bonded device if one was found, otherwise to
                    // the device picked on the connect screen.
                    if (blueDevice != null)
                        new ConnectBlueDeviceAsynvTask().execute(blueDevice);
                    else
                        new ConnectBlueDeviceAsynvTask().execute(device);
                } else {
                    gotoConnectDevice();
                }
                break;
            case R.id.complete:
                // There is no break, so completing also runs the left_button case: after
                // MainActivity is started it cancels a running first task and finishes this
                // screen.
                Intent in = new Intent(getBaseContext(), MainActivity.class);
                startActivity(in);
            case R.id.left_button:
                if (asynvTask != null &&
                        asynvTask.getStatus() == AsyncTask.Status.RUNNING &&
                        !asynvTask.isCancelled()) {
                    asynvTask.cancel(true);
                    asynvTask = null;
                }
                finish();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        if (asynvTask != null &&
                asynvTask.getStatus() == AsyncTask.Status.RUNNING &&
                !asynvTask.isCancelled()) {
            asynvTask.cancel(true);
            asynvTask = null;
        }
        // finishAffinity closes this activity together with the others below it in the same task;
        // MainActivity is then started fresh.
        finishAffinity();
        Intent in = new Intent(getBaseContext(), MainActivity.class);
        startActivity(in);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CONNECT_BLUE:
                // A cancelled or empty result leaves the screen as it is.
                if (resultCode == RESULT_OK && data != null) {
                    if (dialog.isShowing()) dialog.dismiss();
                    device = data.getParcelableExtra("device");
                    new ConnectBlueDeviceAsynvTask().execute(device);
                }
                break;
        }
    }

    /**
     * 连接蓝牙设备
     */
    private void printDevice(BluetoothDevice device, int taskType) {
        if (device != null) {
            super.connectDevice(device, taskType);
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }

    static final int TASK_TYPE_PRINT = 4;

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int taskType) {
        switch (taskType) {
            // Prints each decoded payload over the same socket in a fixed order: sale card, order,
            // then factory voucher.
            case TASK_TYPE_PRINT:
                if (saleCardPrintEntity != null && bluetoothSocket != null) {
                    // temp defaults to 0 when the caller did not pass it.
                    int temp = getIntent().getIntExtra("temp", 0);
                    PrintUtil.printTest(this, saleCardPrintEntity, bluetoothSocket, temp);
                }
                if (orderPrintingEntity != null && bluetoothSocket != null) {
                    Bitmap qrc = null;
                    // A failed barcode build is caught, so the order still prints with a null
                    // barcode instead of being skipped.
                    try {
                        qrc = CreateOneDCode(orderPrintingEntity.getResult().getOrdersn());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PrintUtil.printOrder(this, orderPrintingEntity, bluetoothSocket, qrc);
                }
                if (intoFactoryBackEntity != null && bluetoothSocket != null) {
                    PrintUtil.InFactoryPrint(this, intoFactoryBackEntity, bluetoothSocket, null);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed so the connecting dialog does not stay up while the screen is hidden.
        if (dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (asynvTask != null &&
                asynvTask.getStatus() == AsyncTask.Status.RUNNING &&
                !asynvTask.isCancelled()) {
            asynvTask.cancel(true);
            asynvTask = null;
        }
        closeBluetoothSocket();
    }

    private void closeBluetoothSocket() {
        if (bluetoothSocket != null) {
            try {
                // A failure while closing is ignored, and the field is cleared either way so the
                // next attempt starts without a socket.
                bluetoothSocket.close();
            } catch (IOException ignored) {
            }
            bluetoothSocket = null;
        }
    }

    /**
     * 连接蓝牙设备异步任务
     */
    private class ConnectBlueDeviceAsynvTask extends AsyncTask<BluetoothDevice, Integer, BluetoothSocket> {

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the connection attempt, so the dialog is visible while
            // doInBackground blocks.
            dialog.setContent("连接中");
            dialog.show();
        }


        @Override
        protected void onProgressUpdate(Integer... values) {
            if (isCancelled()) {
                asynvTask.cancel(true);
                asynvTask = null;
            }
        }

        @Override
        protected BluetoothSocket doInBackground(BluetoothDevice... params) {
            if (isCancelled()) {
                cancel(true);
                asynvTask = null;
                return null;
            }
            if (params != null) {
                // The previous socket is closed first so one connection at a time stays open; the
                // new socket is stored in the shared field and also returned.
                closeBluetoothSocket();
                bluetoothSocket = BluetoothUtil.connectDevice(params[0]);
            }
            return bluetoothSocket;
        }

        @Override
        protected void onPostExecute(BluetoothSocket bluetoothSocket) {
            if (isCancelled()) {
                asynvTask.cancel(true);
                asynvTask = null;
                return;
            }
            if (dialog.isShowing()) dialog.dismiss();
            if (bluetoothSocket != null) {
                // A socket that exists but is not connected is handled like a failed connection: a
                // toast, then the device picker.
                if (bluetoothSocket.isConnected()) {
                    // Printing uses the device picked on the connect screen when there is one,
                    // even if this task connected to blueDevice.
                    if (device != null)
                        printDevice(device, TASK_TYPE_PRINT);
                    else
                        printDevice(blueDevice, TASK_TYPE_PRINT);
                } else {
                    ToastUtil.shortShow(PrintActivity.this, "打印机未连接");
                    gotoConnectDevice();
                }
            } else {
                ToastUtil.shortShow(PrintActivity.this, "打印机未连接");
                gotoConnectDevice();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BlueToothBean event) {
        finish();
    }

    /**
     * 跳转到连接设备界面
     */
    private void gotoConnectDevice() {
        Intent intent = new Intent(PrintActivity.this, ConnectBluetoothActivity.class);
        intent.putExtra("extra_from", FROM_PRINT_ACT);
        startActivityForResult(intent, REQUEST_CODE_CONNECT_BLUE);
    }

    /**
     * Draws content as a CODE_128 barcode bitmap requested at 150 by 80 pixels; the pixel array
     * uses the matrix's own width and height.
     */
    public Bitmap CreateOneDCode(String content) {
        BitMatrix matrix = null;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            matrix = writer.encode(content, BarcodeFormat.CODE_128, 150, 80);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major buffer: pixel (x, y) is at y * width + x, so with width 150, x = 3 and y = 2
        // land at index 303.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Set modules become opaque black; unset ones stay 0, which is fully
                    // transparent in ARGB_8888.
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
