/*
 * Runs a bound Android service that holds one GATT connection and turns its callbacks into local
 * broadcast intents with string actions, attaching characteristic data as extras. onBind calls
 * initialize(), which gets the manager and adapter and registers adapterStateReceiver; onUnbind
 * closes the connection and unregisters that receiver. connectAttempts is shared by the
 * connection-state callback and connectionTimer, so GATT errors and timeouts both count against
 * one retry limit. The code here reads bluetoothGatt and sets it to null, but never assigns a
 * connection to it.
 */
package com.zenvetra.nixsensor_lib;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Service for managing bluetooth connections
 */
public class BluetoothLeService extends Service {
    
    // Tracking variables
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt bluetoothGatt;
    
    // Connection tracking
    public short connectAttempts = 0;
    /**
     * Timeout of 10 s with ignored ticks, started only after a connect succeeds, so it limits how
     * long service discovery may take; any state change, successful discovery or disconnectGatt()
     * cancels it.
     */
    public final CountDownTimer connectionTimer = new CountDownTimer(10000, 2500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Post-increment compares the old count, so counts 0 to 4 retry: at count 4 the test
            // passes, the count becomes 5 and the log shows attempt 5; at the next timeout 5 < 5
            // fails and the count is reset to 0.
            if(connectAttempts++ < 5) {
                Log.e("BluetoothLeService", String.format(Locale.CANADA,"Connection timeout on attempt %d...", connectAttempts));

                // The connection is closed before RECONNECT is sent, so a listener that reconnects
                // does not find the old GATT still open.
                disconnectGatt();
                broadcastAction("com.zenvetra.sensorlib.ACTION_GATT_RECONNECT");
                return;
            }

            connectAttempts = 0;
            broadcastAction("com.zenvetra.sensorlib.ACTION_GATT_DISCONNECTED");
        }
    };
    
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Cancelled first so a timer left over from an earlier state cannot fire after this
            // change.
            connectionTimer.cancel();
            try {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (bluetoothAdapter != null) {
                        bluetoothAdapter.stopLeScan(leScanCallback);
                    }

                    broadcastAction("com.zenvetra.sensorlib.ACTION_GATT_CONNECTED");
                    // Discovery runs on the bluetoothGatt field, not the gatt argument, and the
                    // restarted timer gives it 10 s before a retry.
                    bluetoothGatt.discoverServices();
                    connectionTimer.start();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    String intentAction = "com.zenvetra.sensorlib.ACTION_GATT_DISCONNECTED";

                    // Only status 133 is retried, and it uses the same counter as timeouts; any
                    // other status, or a count of five or more, resets the counter and reports a
                    // plain disconnect.
                    if(status == 133 && connectAttempts++ < 5) {
                        Log.e("BluetoothLeService", String.format(Locale.CANADA,"GATT error on connection attempt %d...", connectAttempts));

                        intentAction = "com.zenvetra.sensorlib.ACTION_GATT_RECONNECT";
                    } else
                        connectAttempts = 0;

                    broadcastAction(intentAction);
                }

            }
            catch(SecurityException e) {
                // A missing-permission exception from stopLeScan or discoverServices is only
                // logged, so no broadcast is sent for that state change.
                Log.e("BluetoothLeService", "Missing Bluetooth permissions encountered in onConnectionStateChange()");
                e.printStackTrace();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only successful discovery clears the retry count and stops the timeout; on failure
            // the timer keeps running and can still trigger a retry.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connectAttempts = 0;
                connectionTimer.cancel();
                broadcastAction("com.zenvetra.sensorlib.ACTION_GATT_SERVICES_DISCOVERED");
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Failed reads and writes send nothing, so listeners get no failure broadcast.
            if (status == BluetoothGatt.GATT_SUCCESS)
                broadcastCharacteristic("com.zenvetra.sensorlib.ACTION_DATA_READ", characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS)
                broadcastCharacteristic("com.zenvetra.sensorlib.ACTION_DATA_CHARACTERISTIC_WRITE", characteristic);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications carry no status and are always forwarded.
            broadcastCharacteristic("com.zenvetra.sensorlib.ACTION_DATA_CHANGED", characteristic);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS)
                broadcastAction("com.zenvetra.sensorlib.ACTION_DATA_DESCRIPTOR_WRITE");
        }
    };
    
    // Intents to provided callers with data
    public final void broadcastAction(String action) {
        // Local-only broadcast with no extras; listeners match on the action string alone.
        final Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
    
    public final void broadcastCharacteristic(String action, BluetoothGattCharacteristic characteristic) {
        final Intent intent = new Intent(action);

        final byte[] data = characteristic.getValue();
        if (data != null && data.length > 0) {
            // Each byte becomes two uppercase hex digits, e.g. {0x0A, 0xFF} gives "0AFF".
            final StringBuilder hexString = new StringBuilder(data.length);
            for (byte byteChar : data)
                hexString.append(String.format("%02X", byteChar));
            // The text extra decodes the bytes with the platform default charset.
            intent.putExtra("com.zenvetra.sensorlib.EXTRA_DATA", new String(data));
            intent.putExtra("com.zenvetra.sensorlib.EXTRA_DATA_HEX", hexString.toString());
            intent.putExtra("com.zenvetra.sensorlib.EXTRA_DATA_BYTE_ARRAY", data);
        }

        // The UUID extra is always set, even when a null or empty value leaves out all three data
        // extras.
        intent.putExtra("com.zenvetra.sensorlib.EXTRA_UUID", characteristic.getUuid().toString());

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
    
    // Sensor service binder
    public class LocalBinder extends Binder {
        
    }
    
    /**
     * LocalBinder has no members, so a bound client only learns that binding succeeded.
     */
    public final IBinder binder = new LocalBinder();
    
    // Disconnect and close GATT
    public void disconnectGatt() {
        // Two separate try blocks make a failure to stop scanning leave the GATT teardown still
        // running.
        connectionTimer.cancel();

        try{
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        catch(SecurityException e) {
            Log.e("BluetoothLeService", "Missing Bluetooth permissions encountered when calling close()");
        }
        catch(Exception ignored) {}

        try {
            // The cache is refreshed while the GATT is still open; with a null bluetoothGatt the
            // refresh logs and returns false, then disconnect() throws and is logged as already
            // closed.
            this.refreshDeviceCache(bluetoothGatt);
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        } catch (SecurityException e) {
            Log.e("BluetoothLeService", "Missing Bluetooth permissions encountered when calling disconnect()");
        } catch (Exception e) {
            Log.e("BluetoothLeService", "GATT already closed");
        }
    }
    
    public final boolean refreshDeviceCache(BluetoothGatt gatt) {
        boolean result = false;
        try {
            // Reflection looks up a public no-argument method named refresh; if it is absent, the
            // exception is caught and false is returned.
            Method refresh = gatt.getClass().getMethod("refresh");

            if (refresh != null)
                result = (boolean) refresh.invoke(gatt);
        } catch (Exception e) {
            Log.e("BluetoothLeService", "An exception occurred while refreshing device");
        }
        return result;
    }

    // Initialize any bluetooth objects
    public final void initialize() {
        // The receiver is registered on every call, and onBind calls this only while the adapter
        // or manager is null.
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null)
                Log.e("BluetoothLeService", "Unable to initialize BluetoothManager.");
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null)
            Log.e("BluetoothLeService", "Unable to obtain a BluetoothAdapter.");

        final IntentFilter adapterIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(adapterStateReceiver, adapterIntentFilter);
    }
    
    /**
     * Empty callback; the same instance is passed to each stopLeScan call here.
     */
    public final BluetoothAdapter.LeScanCallback leScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

                }
            };

    // Service lifecycle and receiver
    public final BroadcastReceiver adapterStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The adapter's current state is read rather than the intent's extras, and only the
            // off state is forwarded.
            if (action == null || !action.contentEquals(BluetoothAdapter.ACTION_STATE_CHANGED))
                return;

            if (bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF)
                broadcastAction("com.zenvetra.sensorlib.ACTION_ADAPTER_OFF");
        }
    };
    
    @Override
    public IBinder onBind(Intent intent) {
        if(bluetoothAdapter == null || bluetoothManager == null)
            initialize();
        
        return binder;
    }
    
    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding tears the connection down and undoes the receiver registration made in
        // initialize().
        disconnectGatt();

        unregisterReceiver(adapterStateReceiver);

        return super.onUnbind(intent);
    }
}
